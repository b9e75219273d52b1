/*
 * Pruebas de AppPricipal y PaisDAOImpl contra la base de datos mapamundi, que cada prueba devuelve
 * antes a las filas de bbdd/mapamundi.sql. ConexionBD lee config/application.properties de la
 * carpeta de trabajo: se copia allí el de la parte.
 */
package org.calririx.aadd.aqv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.aqv.dao.impl.PaisDAOImpl;
import org.calririx.aadd.aqv.model.Pais;
import org.calririx.aadd.pruebas.BaseDatos;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AppPricipalTest {

	@BeforeAll
	static void copiarConfiguracion() throws Exception {
		// The file is copied once before all tests, from one folder above the working folder into
		// config/ under it, where ConexionBD reads it.
		Ficheros.escribir("config/application.properties", Files.readString(Path.of("../config/application.properties")));
	}

	@BeforeEach
	void restaurar() throws Exception {
		// Each test starts from the script rows, so the capital change made in the first test does
		// not reach the second.
		BaseDatos.restaurar();
	}

	@Test
	void elRecorridoCambiaLaCapitalDel152() throws Exception {
		String salida = Consola.capturar(() -> AppPricipal.main(new String[0]));
		// The run opens with the country list, and its first row must be country 1.
		assertTrue(salida.startsWith("--- 1. Lista de países ---\n"
				+ "Pais [codContinente=03, identificador=1, nombrePais=Afganistán, capital=Kabul]\n"), salida);
		// The last step reads country 152 again after the update, and it must show the new
		// capital.
		assertTrue(salida.endsWith("Capital actualizada correctamente.\n"
				+ "Comprobación: Pais [codContinente=04, identificador=152, nombrePais=Portugal, capital=Capital city]\n"), salida);
		// Only the capital changes; the continent and the name stay as restored.
		assertEquals(List.of("04;Portugal;Capital city"),
				BaseDatos.filas("SELECT cod_continente, nombre_pais, capital FROM T_PAIS WHERE identificador = 152"));
	}

	@Test
	void lasOperacionesQueNoCambianNingunaFilaDevuelvenFalse() throws Exception {
		PaisDAOImpl dao = new PaisDAOImpl();
		// eliminar and actualizar return false when no row has identifier 999, rather than
		// throwing.
		assertFalse(dao.eliminar(999));
		assertFalse(dao.actualizar(new Pais("04", 999, "Nadie", "Ninguna")));
		// insertar on an existing identifier prints a message and returns false; the output is
		// captured so the start of that message can be checked.
		String salida = Consola.capturar(() -> assertFalse(dao.insertar(new Pais("04", 60, "España", "Madrid"))));
		assertTrue(salida.startsWith("Error al insertar país: Duplicate entry"), salida);
	}
}
