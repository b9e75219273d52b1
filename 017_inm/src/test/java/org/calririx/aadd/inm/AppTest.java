/*
 * Pruebas de App: las tres operaciones con continentes sobre config/application.properties y el
 * CSV que nombra, escritos en la carpeta de trabajo antes de que se cargue la configuración.
 */
package org.calririx.aadd.inm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * App reads its arguments as an operation number followed by a code and a name, prints one message
 * per run, and keeps continents in the CSV named by the properties file.
 */
class AppTest {

	/**
	 * A relative path, resolved against the working folder; the same path is also written into the
	 * properties file, so both point to one CSV.
	 */
	private static final Path CONTINENTES = Path.of("config/informacion_continentes.csv");

	@BeforeAll
	static void escribirConfiguracion() throws Exception {
		// The ';' separator matches the CSV lines written before each test.
		Ficheros.escribir("config/application.properties",
				"continente.fichero.ruta=" + CONTINENTES + "\ncontinente.fichero.separador=;\n");
	}

	@BeforeEach
	void escribirContinentes() throws Exception {
		// Rewritten before each test so that the AN line inserted in one test does not appear in
		// the others.
		Ficheros.escribir(CONTINENTES.toString(), "03;Asia\n\nEU;Europa\n");
	}

	private static String ejecutar(String... args) throws Exception {
		return Consola.capturar(() -> App.main(args));
	}

	@Test
	void listaLosContinentes() throws Exception {
		// The listing skips the empty line and keeps the order of the file.
		assertEquals("--- Lista de Continentes ---\nContinente [codigo=03, nombre=Asia]\n"
				+ "Continente [codigo=EU, nombre=Europa]\n", ejecutar("1"));
	}

	@Test
	void buscaPorCodigoSinDistinguirMayusculas() throws Exception {
		// Codes are compared without regard to case, but the code is printed as stored (EU).
		assertEquals("Continente encontrado: Continente [codigo=EU, nombre=Europa]\n", ejecutar("2", "eu"));
		// An unknown code prints a message instead of failing.
		assertEquals("No se encontró ningún continente con código: 99\n", ejecutar("2", "99"));
	}

	@Test
	void insertaUnCodigoNuevoYRechazaUnoQueExiste() throws Exception {
		assertEquals("Continente insertado con éxito.\n", ejecutar("3", "AN", "Antártida"));
		// The new line is appended after the existing ones and the empty line is kept, so the file
		// is not rewritten from the parsed list.
		assertEquals(List.of("03;Asia", "", "EU;Europa", "AN;Antártida"), Files.readAllLines(CONTINENTES));
		// eu matches EU without regard to case, so it counts as existing; the message repeats the
		// code as it was typed.
		assertEquals("El continente con código eu ya existe o no se pudo insertar.\n", ejecutar("3", "eu", "Otra"));
	}

	@Test
	void sinArgumentosOConUnaOperacionNoValidaSoloAvisa() throws Exception {
		assertEquals("Debe indicar la operación a realizar (1: Listar, 2: Buscar, 3: Insertar).\n", ejecutar());
		// Arguments are checked per operation: 2 needs a code, and 3 needs a code and a name.
		assertEquals("Falta el código del continente.\n", ejecutar("2"));
		assertEquals("Faltan parámetros (Código y Nombre).\n", ejecutar("3", "AN"));
		assertEquals("Operación no válida.\n", ejecutar("4"));
		// A non-numeric operation is not caught, so the NumberFormatException escapes main.
		assertThrows(NumberFormatException.class, () -> App.main(new String[] { "uno" }));
	}
}
