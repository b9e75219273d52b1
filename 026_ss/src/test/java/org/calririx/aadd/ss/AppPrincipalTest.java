/*
 * Pruebas de AppPrincipal, ContinenteService y PaisDaoJDBC contra la base de datos mapamundi, que
 * cada prueba devuelve antes a las filas de bbdd/mapamundi.sql.
 */
package org.calririx.aadd.ss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.List;

import org.calririx.aadd.pruebas.BaseDatos;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.ss.dao.impl.PaisDaoJDBC;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.gestores.GestroConexionBBDD;
import org.calririx.aadd.ss.model.Continente;
import org.calririx.aadd.ss.model.Pais;
import org.calririx.aadd.ss.service.ContinenteService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The tables are restored before every test because the AppPrincipal run and the DAO tests delete
 * and change rows, so the order in which tests run does not matter.
 */
class AppPrincipalTest {

	@BeforeEach
	void restaurar() throws Exception {
		BaseDatos.restaurar();
	}

	@Test
	void elRecorridoBorraEuropaConSusPaisesYLaRenombra() throws Exception {
		// This runs the whole of main, which deletes Europe and later brings it back renamed, as
		// the final check shows.
		String salida = Consola.capturar(() -> AppPrincipal.main(new String[0]));
		assertTrue(salida.contains("Continente obtenido: Continente [codContinente=04, nombreContinente=Europa]\n"), salida);
		assertTrue(salida.endsWith("--- COMPROBACIÓN FINAL ---\nContinente [codContinente=04, nombreContinente=Paneuropa]\n"),
				salida);
		// BaseDatos.filas joins the columns with ';', so "04;Paneuropa" is the code and name of a
		// single row.
		assertEquals(List.of("04;Paneuropa"), BaseDatos.filas("SELECT * FROM T_CONTINENTE WHERE codigo = '04'"));
		// Country 60, which the next test reads under "04", is not among the identifiers left
		// after the run.
		assertEquals(List.of("1", "8", "10", "50", "107"),
				BaseDatos.filas("SELECT identificador FROM T_PAIS ORDER BY identificador"));
	}

	@Test
	void paisDaoJDBCConsultaInsertaActualizaYBorra() throws Exception {
		// The DAO works on the connection it is given, and try-with-resources closes that
		// connection at the end of the test.
		try (Connection conexion = GestroConexionBBDD.obtenerConexion()) {
			PaisDaoJDBC dao = new PaisDaoJDBC(conexion);
			// The restored script has 10 countries.
			assertEquals(10, dao.obtenerListaPaises().size());
			assertEquals("Pais [codContinente=04, identificador=60, nombrePais=España, capital=Madrid]",
					dao.obtenerPaisPorIdentificador(60).toString());

			// Insert, update and delete each return the number of affected rows, 1 for the single
			// Andorra row.
			assertEquals(1, dao.insertarPais(new Pais("04", 20, "Andorra", "Andorra")));
			assertEquals(1, dao.actualizarPais(new Pais("04", 20, "Andorra", "Andorra la Vieja")));
			assertEquals(List.of("04;20;Andorra;Andorra la Vieja"),
					BaseDatos.filas("SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS WHERE identificador = 20"));
			assertEquals(1, dao.borrarPais(20));
			// Two of the script's countries are in "03", so the count goes 10 + 1 − 1 − 2 = 8.
			assertEquals(2, dao.borrarPorContinente("03"));
			assertEquals(8, dao.obtenerListaPaises().size());
		}
	}

	@Test
	void codigoEIdentificadorQueNoExistenNoDanNadaNiBorranNada() throws Exception {
		// An unknown code gives null, not an exception.
		assertNull(new ContinenteService().obtenerContinente("99"));
		try (Connection conexion = GestroConexionBBDD.obtenerConexion()) {
			PaisDaoJDBC dao = new PaisDaoJDBC(conexion);
			assertNull(dao.obtenerPaisPorIdentificador(999));
			// Deleting an identifier that does not exist affects 0 rows and does not throw.
			assertEquals(0, dao.borrarPais(999));
		}
	}

	@Test
	void unaClaveRepetidaLlegaComoMapaMundiException() throws Exception {
		// Continent "01" already exists in the script, so a second insert breaks the key and
		// arrives as MapaMundiException.
		assertThrows(MapaMundiException.class,
				() -> new ContinenteService().insertarContinente(new Continente("01", "Otra")));
		try (Connection conexion = GestroConexionBBDD.obtenerConexion()) {
			PaisDaoJDBC dao = new PaisDaoJDBC(conexion);
			MapaMundiException e = assertThrows(MapaMundiException.class,
					() -> dao.insertarPais(new Pais("04", 60, "España", "Madrid")));
			// The database's "Duplicate entry" text is carried over in the exception's message.
			assertTrue(e.getMessage().contains("Duplicate entry"), e.getMessage());
		}
	}
}
