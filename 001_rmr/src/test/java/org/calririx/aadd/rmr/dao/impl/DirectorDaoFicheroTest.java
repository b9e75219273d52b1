/*
 * Pruebas de DirectorDaoFichero sobre directores.txt en la carpeta de trabajo, que cada prueba
 * empieza sin fichero.
 */
package org.calririx.aadd.rmr.dao.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.pruebas.Ficheros;
import org.calririx.aadd.rmr.model.Director;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test gets its own DAO from this field, because JUnit creates a new test instance per test
 * method, so the only state carried between calls is the file on disk.
 */
class DirectorDaoFicheroTest {

	private static final Path FICHERO = Path.of("directores.txt");
	private final DirectorDaoFichero dao = new DirectorDaoFichero();

	@BeforeEach
	void sinFichero() throws Exception {
		// Writing null content is the reset step; the notExists check in the second test relies on
		// this call leaving no directores.txt behind.
		Ficheros.escribir(FICHERO.toString(), null);
	}

	@Test
	void insertaListaModificaYElimina() throws Exception {
		dao.insertarDirector(new Director(1, "Pedro Almodóvar"));
		dao.insertarDirector(new Director(2, "Icíar Bollaín"));
		// The expected text is the list's own toString, so the DAO must return rows in insertion
		// order, each printed through Director.toString.
		assertEquals("[Director [identificador=1, nombre=Pedro Almodóvar], Director [identificador=2, nombre=Icíar Bollaín]]",
				dao.listaDirectores().toString());
		dao.modificarDirector(new Director(1, "Pedro Almodóvar Caballero"));
		dao.eliminarDirector(2);
		// After id 1 is renamed and id 2 deleted, one line remains in the stored form
		// identifier;name, with a semicolon between the two fields.
		assertEquals(List.of("1;Pedro Almodóvar Caballero"), Files.readAllLines(FICHERO));
	}

	@Test
	void unIdentificadorQueNoEstaNoCambiaNada() throws Exception {
		// With no file, listing gives an empty list, and modifying or deleting id 9 must neither
		// fail nor create the file.
		assertTrue(dao.listaDirectores().isEmpty());
		dao.modificarDirector(new Director(9, "Nadie"));
		dao.eliminarDirector(9);
		assertTrue(Files.notExists(FICHERO));
		dao.insertarDirector(new Director(1, "Pedro Almodóvar"));
		// With one row stored, id 9 still matches nothing, so the single line survives unchanged.
		dao.modificarDirector(new Director(9, "Nadie"));
		dao.eliminarDirector(9);
		assertEquals(List.of("1;Pedro Almodóvar"), Files.readAllLines(FICHERO));
	}
}
