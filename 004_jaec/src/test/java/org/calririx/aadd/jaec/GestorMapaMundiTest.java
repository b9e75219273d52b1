/*
 * Pruebas de GestorMapaMundi: las cinco opciones de continentes y las consultas fijas de países
 * que siguen al menú, sobre ficheros que cada prueba escribe en la carpeta de trabajo.
 */
package org.calririx.aadd.jaec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.calririx.aadd.jaec.dao.impl.ContinenteDaoCsv;
import org.calririx.aadd.jaec.dao.impl.PaisDaoText;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each run of main reads a menu option and its parameters from args and prints that option's
 * result; in every test the fixed country queries are printed afterwards.
 */
class GestorMapaMundiTest {

	/**
	 * Header line of the continents file, whose fields are year, code and name separated by '#'.
	 */
	private static final String CABECERA = "anyo#codigo_continente#nombre_continente\n";
	private static final String CONTINENTES = CABECERA + "2026#03#Asia\n2026#04#Europa\n";
	/**
	 * Expected tail of every run: country 1 as toString and as its imprimir line, a dashed
	 * separator, then each country of continent 04 printed both ways.
	 */
	private static final String CONSULTAS_FIJAS = "Pais [identificador=1, nombre=Afganistán, capital=Kabul, "
			+ "continente=Continente [codigo=03, nombre=Asia]]\n"
			+ "Afganistán (1) con capital en Kabul pertenece al continente Asia (03)\n"
			+ "----------------------------------------------------\n"
			+ "Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]\n"
			+ "Portugal (152) con capital en Lisboa pertenece al continente Europa (04)\n";

	@BeforeEach
	void escribirFicheros() throws Exception {
		// The files are rewritten before each test so that inserts from one test do not leak into
		// the next.
		Ficheros.escribir("informacion_continentes.csv", CONTINENTES);
		// Country lines use commas, with quoted code, name and capital and an unquoted id; the
		// first line starts with '#'.
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n");
		// Null content resets the V2 file, so the delete and rename tests read only what that run
		// wrote.
		Ficheros.escribir("informacion_continentesV2.csv", null);
	}

	private static String ejecutar(String... args) throws Exception {
		return Consola.capturar(() -> GestorMapaMundi.main(args));
	}

	@Test
	void listarMuestraLosContinentesYDespuesLasConsultasFijas() throws Exception {
		assertEquals("Continente [codigo=03, nombre=Asia]\nContinente [codigo=04, nombre=Europa]\n" + CONSULTAS_FIJAS,
				ejecutar("1"));
	}

	@Test
	void buscarMuestraElContinenteDelCodigo() throws Exception {
		assertEquals("Continente [codigo=04, nombre=Europa]\n" + CONSULTAS_FIJAS, ejecutar("2", "04"));
		assertTrue(ejecutar("2", "99").startsWith("No se ha encontrado al continente con código: 99\n"));
	}

	@Test
	void insertarAnadeUnaLineaYRechazaUnCodigoQueExiste() throws Exception {
		// The inserted line takes the year 2026 seen in the existing lines, and a code already
		// present, such as "04", is refused.
		assertTrue(ejecutar("3", "06", "Antártida").startsWith("Continente insertado correctamente.\n"));
		assertEquals(CONTINENTES + "2026#06#Antártida\n", Files.readString(Path.of("informacion_continentes.csv")));
		assertTrue(ejecutar("3", "04", "Otra").startsWith("Error: No se pudo insertar.\n"));
	}

	@Test
	void borrarEscribeElFicheroV2SinElContinente() throws Exception {
		// Deleting writes the full result, header included, to the V2 file and leaves the original
		// file untouched.
		assertTrue(ejecutar("4", "03").startsWith("Continente eliminado.\n"));
		assertEquals(CABECERA + "2026#04#Europa\n", Files.readString(Path.of("informacion_continentesV2.csv")));
		assertEquals(CONTINENTES, Files.readString(Path.of("informacion_continentes.csv")));
		assertTrue(ejecutar("4", "99").startsWith("Error: No se pudo eliminar.\n"));
	}

	@Test
	void renombrarEscribeElFicheroV2ConElNombreNuevo() throws Exception {
		// Renaming also writes the whole list to the V2 file, with only continent 04 changed.
		assertTrue(ejecutar("5", "04", "Paneuropa").startsWith("Se actualizó el nombre del continente.\n"));
		assertEquals(CABECERA + "2026#03#Asia\n2026#04#Paneuropa\n",
				Files.readString(Path.of("informacion_continentesV2.csv")));
		assertTrue(ejecutar("5", "99", "Nada").startsWith("Error: No se pudo modificar el nombre.\n"));
	}

	@Test
	void sinOpcionSinArgumentosOConOpcionDesconocidaSoloAvisa() throws Exception {
		// Without args only the warning is printed; option 3 with two of its three values gives
		// "Faltan parámetros."; "01" is rejected, so options are matched as exact text.
		assertEquals("Debe indicar la opción a ejecutar en los Program Arguments (1 a 5).\n" + CONSULTAS_FIJAS, ejecutar());
		assertTrue(ejecutar("3", "06").startsWith("Faltan parámetros.\n"));
		assertTrue(ejecutar("01").startsWith("Opción no válida.\n"));
	}

	@Test
	void sinElPais1SiguenLosPaisesDeEuropa() throws Exception {
		// This file has no header line and no country 1, so the first fixed query prints just
		// "null" in place of both country lines, with no imprimir line, before the separator and
		// Portugal.
		Ficheros.escribir("informacion_paises.txt", "\"04\",152,\"Portugal\",\"Lisboa\"\n");
		assertEquals("Opción no válida.\nnull\n" + CONSULTAS_FIJAS.substring(CONSULTAS_FIJAS.indexOf("---")),
				ejecutar("0"));
	}

	@Test
	void sinFicherosNoHayContinentesNiPaises() throws Exception {
		Ficheros.escribir("informacion_continentes.csv", null);
		Ficheros.escribir("informacion_paises.txt", null);
		ContinenteDaoCsv continentes = new ContinenteDaoCsv();
		// With no continents file the list comes back null, not empty, and insert returns false
		// without creating the file.
		assertNull(continentes.obtenerListaContinentes());
		assertFalse(continentes.insertarContinentePorCodigo("06", "Antártida"));
		assertFalse(Files.exists(Path.of("informacion_continentes.csv")));
		// Countries by continent gives an empty list when the file is missing; the console output
		// of that call is captured and dropped.
		Consola.capturar(() -> assertTrue(new PaisDaoText().obtenerPaisesPorContinente("04").isEmpty()));
	}
}
