/*
 * Pruebas de DirectorDaoText sobre directores.txt en la carpeta de trabajo, que cada prueba
 * empieza sin fichero.
 */
package org.calririx.aadd.ama.dao.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.ama.model.Director;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Lookups here go by name, not by identifier, and each call except CreateDirector returns the
 * matched stored line as text, or null when no line matches.
 */
class DirectorDaoTextTest {

	private static final Path FICHERO = Path.of("directores.txt");
	private final DirectorDaoText dao = new DirectorDaoText();

	@BeforeEach
	void sinFichero() throws Exception {
		Ficheros.escribir(FICHERO.toString(), null);
	}

	@Test
	void creaLeeActualizaYBorraPorNombre() throws Exception {
		dao.CreateDirector(new Director(1, "Pedro Almodóvar"));
		dao.CreateDirector(new Director(2, "Icíar Bollaín"));
		assertEquals("2;Icíar Bollaín", dao.ReadDirector("Icíar Bollaín"));
		// UpdateDiector returns the stored line for the name; the final file check shows the line
		// itself is left as it was.
		assertEquals("1;Pedro Almodóvar", dao.UpdateDiector("Pedro Almodóvar"));
		// Delete returns the removed line, and the null read right after confirms it is gone.
		assertEquals("2;Icíar Bollaín", dao.DeleteDirector("Icíar Bollaín"));
		assertNull(dao.ReadDirector("Icíar Bollaín"));
		assertEquals(List.of("1;Pedro Almodóvar"), Files.readAllLines(FICHERO));
	}

	@Test
	void unNombreQueNoEstaDaNull() throws Exception {
		assertNull(dao.ReadDirector("Nadie"));
		// None of these calls creates the file when no name matches, as the notExists check below
		// shows.
		assertNull(dao.UpdateDiector("Nadie"));
		assertNull(dao.DeleteDirector("Nadie"));
		assertTrue(Files.notExists(FICHERO));
		dao.CreateDirector(new Director(1, "Pedro Almodóvar"));
		// "Pedro" is only the start of the stored name, so null and the unchanged file show that
		// the whole name must match.
		assertNull(dao.DeleteDirector("Pedro"));
		assertEquals(List.of("1;Pedro Almodóvar"), Files.readAllLines(FICHERO));
	}
}
