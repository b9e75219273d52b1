/*
 * Pruebas de AppPrincipal y PaisService contra la base de datos mapamundi, que cada prueba
 * devuelve antes a las filas de bbdd/mapamundi.sql.
 */
package org.calririx.aadd.lmga;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;
import org.calririx.aadd.lmga.service.PaisService;
import org.calririx.aadd.pruebas.BaseDatos;
import org.calririx.aadd.pruebas.Consola;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * All tests share one database, so restaurar runs before each one and the capital that main
 * changes does not reach the next test.
 */
class AppPrincipalTest {

	@BeforeEach
	void restaurar() throws Exception {
		BaseDatos.restaurar();
	}

	@Test
	void elRecorridoListaLosPaisesYCambiaLaCapitalDel152() throws Exception {
		// The whole console output of main is captured; the checks look at its start (country 1),
		// a middle block (country 152 followed by the end marker of obtenerPaisPorIdentificador)
		// and the final actualizarPais marker.
		String salida = Consola.capturar(() -> AppPrincipal.main(new String[0]));
		assertTrue(salida.startsWith("Pais [identificador=1, nombre=Afganistán, capital=Kabul, "
				+ "continente=Continente [codigo=03, nombre=Asia]]\n"), salida);
		assertTrue(salida.contains("Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente "
				+ "[codigo=04, nombre=Europa]]\n--------Fin---obtenerPaisPorIdentificador"), salida);
		assertTrue(salida.endsWith("---------Fin---actualizarPais--------------\n"), salida);
		// After main, row 152 keeps its continent, id and name while the capital becomes "Capital
		// City", and the table holds 10 rows.
		assertEquals(List.of("04;152;Portugal;Capital City"),
				BaseDatos.filas("SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS WHERE identificador = 152"));
		assertEquals(List.of("10"), BaseDatos.filas("SELECT COUNT(*) FROM T_PAIS"));
	}

	@Test
	void unIdentificadorQueNoExisteDaNull() {
		// An id with no row gives null rather than an exception.
		assertNull(new PaisService().obtenerPaisPorID(999));
	}

	@Test
	void unCambioQueLaBaseDeDatosRechazaLanzaUnaExcepcion() {
		PaisService servicio = new PaisService();
		Pais portugal = servicio.obtenerPaisPorID(152);
		// Inserting the already stored country 152 is refused by the database and reaches the
		// caller as a RuntimeException; an update to the continent code "99" fails the same way.
		assertThrows(RuntimeException.class, () -> servicio.insertarPais(portugal));
		portugal.setContinente(new Continente("99", "Ninguno"));
		assertThrows(RuntimeException.class, () -> servicio.actualizarPais(portugal));
	}
}
