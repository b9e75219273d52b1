/*
 * Pruebas de AppPrincipal y de los servicios de países y continentes contra la base de datos
 * mapamundi, que cada prueba devuelve antes a las filas de bbdd/mapamundi.sql.
 */
package org.calririx.aadd.aqv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLIntegrityConstraintViolationException;
import java.util.List;

import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Continente;
import org.calririx.aadd.aqv.service.ContinenteService;
import org.calririx.aadd.aqv.service.PaisService;
import org.calririx.aadd.pruebas.BaseDatos;
import org.calririx.aadd.pruebas.Consola;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The tests run against a shared database, so each one relies on the restore that runs before it,
 * not on the order in which the tests run.
 */
class AppPrincipalTest {

	@BeforeEach
	void restaurar() throws Exception {
		// Without this restore, the first test's deletion and renaming of continent 04 would
		// change the rows the other tests see.
		BaseDatos.restaurar();
	}

	@Test
	void elRecorridoBorraEuropaConSusPaisesYLaRenombra() throws Exception {
		// main runs the whole sequence of service calls, and its captured console output is
		// checked at selected steps.
		String salida = Consola.capturar(() -> AppPrincipal.main(new String[0]));
		// Country 152 is looked up before the deletion, so it still appears in the output.
		assertTrue(salida.contains("Pais [codContinente=04, identificador=152, nombrePais=Portugal, capital=Lisboa]\n"
				+ "--------Fin---obtenerPaisPorIdentificador"), salida);
		assertTrue(salida.contains("Continente [codigo=04, nombreContinente=Europa]\n"
				+ "--------Fin---obtenerContinentePorCodigo"), salida);
		assertTrue(salida.endsWith("---------Fin---actualizarContinente--------------\n"), salida);
		// Code 04 still exists after the run, renamed to Paneuropeo; BaseDatos.filas joins each
		// row's columns with ';'.
		assertEquals(List.of("04;Paneuropeo"), BaseDatos.filas("SELECT * FROM T_CONTINENTE WHERE codigo = '04'"));
		// Five countries remain, listed in identifier order.
		assertEquals(List.of("1", "8", "10", "50", "107"),
				BaseDatos.filas("SELECT identificador FROM T_PAIS ORDER BY identificador"));
	}

	@Test
	void codigoEIdentificadorQueNoExistenDanNull() throws Exception {
		// Unknown keys give null rather than an exception.
		assertNull(new ContinenteService().obtenerContinentePorCodigo("99"));
		assertNull(new PaisService().obtenerPaisPorID(999));
	}

	@Test
	void unCodigoRepetidoLlegaComoMapaMundiException() {
		// Code 01 is already present in the restored rows.
		MapaMundiException e = assertThrows(MapaMundiException.class,
				() -> new ContinenteService().insertarContinente(new Continente("01", "Otra")));
		// The service wraps the driver's exception and keeps it as the cause, so a constraint
		// violation can still be told apart from other failures.
		assertInstanceOf(SQLIntegrityConstraintViolationException.class, e.getCause());
	}
}
