/*
 * Pruebas de PaisDaoFichero con sus ajustes de config/application.properties: los ficheros que
 * nombra se escriben en la carpeta de trabajo antes de crear cada DAO.
 */
package org.calririx.aadd.lmga.dao.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts from freshly written data files and a new DAO, so nothing written by one test
 * carries over to the next.
 */
class PaisDaoFicheroTest {

	/**
	 * The path is relative, so it resolves in the working directory where the DAO looks for it,
	 * and the tests read the same path back to check what the DAO wrote.
	 */
	private static final Path CONTINENTES = Path.of("informacion_continentes.csv");
	private PaisDaoFichero dao;

	@BeforeEach
	void escribirFicheros() throws Exception {
		// Europa lleva su código entre comillas, y los países una cabecera sin '#': el DAO acepta las dos
		Ficheros.escribir(CONTINENTES.toString(), "anyo#codigo_continente#nombre_continente\n2026#03#Asia\n2026#\"04\"#\"Europa\"\n");
		// Australia's code "05" has no row in the continents file, which consultasDePaises relies
		// on for the "Desconocido" fallback.
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "cod_continente,identificador,nombre_pais,capital\n\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n\"05\",10,\"Australia\",\"Canberra\"\n");
		dao = new PaisDaoFichero();
	}

	@Test
	void insertarBorrarYRenombrarContinentes() throws Exception {
		// Only the two data rows count, so the header line is not returned as a continent.
		assertEquals(2, dao.obtenerTodosLosContinentes().size());
		assertTrue(dao.insertarContinente("06", "Antártida"));
		assertFalse(dao.insertarContinente("06", "Otra"));
		assertTrue(dao.actualizarNombreContinente("04", "Paneuropa"));
		// Renaming rewrites Europe's row without its quotes and keeps year 2026. The inserted row
		// follows an empty line, right after the original trailing newline.
		assertEquals(List.of("anyo#codigo_continente#nombre_continente", "2026#03#Asia", "2026#04#Paneuropa", "",
				"2026#06#Antártida"), Files.readAllLines(CONTINENTES));
		assertTrue(dao.eliminarContinente("03"));
		// Deleting "03" removes only Asia's row, while the empty line and the later rows stay
		// where they were.
		assertEquals(List.of("anyo#codigo_continente#nombre_continente", "2026#04#Paneuropa", "", "2026#06#Antártida"),
				Files.readAllLines(CONTINENTES));
		assertNull(dao.obtenerContinentePorCodigo("03"));
		// A second DAO reads "06" back from the file, which shows the insert was written to disk
		// and not just kept in the first DAO.
		assertEquals("Continente [codigo=06, nombre=Antártida]", new PaisDaoFichero().obtenerContinentePorCodigo("06").toString());
	}

	@Test
	void borrarORenombrarUnCodigoQueNoExisteDevuelveFalse() throws Exception {
		assertFalse(dao.eliminarContinente("99"));
		assertFalse(dao.actualizarNombreContinente("99", "Nada"));
		// Three lines means the header plus the two original rows, so failed operations leave the
		// file untouched.
		assertEquals(3, Files.readAllLines(CONTINENTES).size());
	}

	@Test
	void consultasDePaises() {
		// Country 152 is joined to continent "04" and shows Europe's name without the quotes it
		// has in the file.
		assertEquals("Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]",
				dao.obtenerPaisPorID(152).toString());
		// Only Afganistán (identifier 1) carries code "03", so the list holds that one identifier.
		assertEquals(List.of(1), dao.obtenerPaisesPorContinente("03").stream().map(p -> p.getIdentificador()).toList());
		assertNull(dao.obtenerPaisPorID(999));
		// Oceanía no está en el fichero de continentes
		assertEquals("Desconocido", dao.obtenerPaisPorID(10).getContinente().getNombre());
	}
}
