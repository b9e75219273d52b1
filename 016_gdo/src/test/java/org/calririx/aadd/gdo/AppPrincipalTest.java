/*
 * Pruebas de AppPrincipal, ContinenteService y PaisJDBC contra la base de datos mapamundi, que
 * cada prueba devuelve antes a las filas de bbdd/mapamundi.sql. ConexionBD lee
 * config/application.properties de la carpeta de trabajo: se copia allí el de la parte.
 */
package org.calririx.aadd.gdo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.List;

import org.calririx.aadd.gdo.dao.impl.PaisJDBC;
import org.calririx.aadd.gdo.model.Continente;
import org.calririx.aadd.gdo.model.Pais;
import org.calririx.aadd.gdo.service.ContinenteService;
import org.calririx.aadd.pruebas.BaseDatos;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test first returns the database to the script rows, so tests that change rows, such as the
 * first two, cannot affect the others.
 */
class AppPrincipalTest {

	@BeforeAll
	static void copiarConfiguracion() throws Exception {
		// Copied once before all tests, because ConexionBD reads config/application.properties
		// from the working folder while the file sits one folder up.
		Ficheros.escribir("config/application.properties", Files.readString(Path.of("../config/application.properties")));
	}

	@BeforeEach
	void restaurar() throws Exception {
		BaseDatos.restaurar();
	}

	@Test
	void elRecorridoBorraEuropaConSusPaisesYLaRenombra() throws Exception {
		// The run must show continent 04 as Europa before it is changed.
		String salida = Consola.capturar(() -> AppPrincipal.main(new String[0]));
		assertTrue(salida.contains("=== 2. Continente 04 ===\nContinente [codigo=04, nombre=Europa]\n"), salida);
		// The output ends with the renamed continent, read back after the update.
		assertTrue(salida.endsWith("Actualizado: Continente [codigo=04, nombre=Paneuropa]\n"), salida);
		// Row 04 exists at the end under its new name.
		assertEquals(List.of("04;Paneuropa"), BaseDatos.filas("SELECT * FROM T_CONTINENTE WHERE codigo = '04'"));
		assertEquals(List.of("0"), BaseDatos.filas("SELECT COUNT(*) FROM T_PAIS WHERE cod_continente = '04'"));
		// The ten restored countries minus the five of continent 04 leaves five.
		assertEquals(List.of("5"), BaseDatos.filas("SELECT COUNT(*) FROM T_PAIS"));
	}

	@Test
	void paisJDBCConsultaInsertaActualizaYBorra() throws Exception {
		// The test owns the connection and closes it through try-with-resources; PaisJDBC only
		// receives it.
		try (Connection conexion = ConexionBD.getConexion()) {
			PaisJDBC dao = new PaisJDBC(conexion);
			// The restored script holds ten countries.
			assertEquals(10, dao.consultarTodos().size());
			Pais espana = dao.consultarPorId(60);
			// consultarPorId fills in the continent's name as well as its code.
			assertEquals("España Madrid 04 Europa", espana.getNombre() + " " + espana.getCapital() + " "
					+ espana.getContinente().getCodigo() + " " + espana.getContinente().getNombre());

			// Only the continent's code appears in the T_PAIS row checked below; the name passed
			// here is not part of it.
			dao.insertar(new Pais(20, "Andorra", "Andorra", new Continente("04", "Europa")));
			dao.actualizarCapital(20, "Andorra la Vieja");
			assertEquals(List.of("04;20;Andorra;Andorra la Vieja"),
					BaseDatos.filas("SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS WHERE identificador = 20"));
			dao.borrar(20);
			// After removing 20 and continent 03, eight of the ten restored rows remain, so
			// continent 03 held two of them.
			dao.borrarPorContinente("03");
			assertEquals(List.of("2", "3", "8", "10", "50", "60", "105", "152"),
					BaseDatos.filas("SELECT identificador FROM T_PAIS ORDER BY identificador"));
		}
	}

	@Test
	void codigoEIdentificadorQueNoExistenDanNull() throws Exception {
		// An unknown code and an unknown identifier give null, both through the service and
		// through the DAO directly.
		assertNull(new ContinenteService().consultarContinente("99"));
		try (Connection conexion = ConexionBD.getConexion()) {
			assertNull(new PaisJDBC(conexion).consultarPorId(999));
		}
	}

	@Test
	void unCodigoRepetidoLlegaComoMapaMundiException() {
		MapaMundiException e = assertThrows(MapaMundiException.class,
				() -> new ContinenteService().insertarContinente(new Continente("01", "Otra")));
		// Code 01 already exists in the script rows, and the driver's exception is kept as the
		// cause.
		assertInstanceOf(SQLIntegrityConstraintViolationException.class, e.getCause());
	}
}
