/*
 * Pruebas de Main, del almacén de directores y del de películas, sobre ficheros de texto en la
 * carpeta de trabajo.
 */
package org.calririx.aadd.aez;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.aez.dao.Impl.DirectorDAOFicheroImpl;
import org.calririx.aadd.aez.dao.Impl.PeliculaDAOImpl;
import org.calririx.aadd.aez.model.Director;
import org.calririx.aadd.aez.model.Pelicula;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;

/**
 * The tests share the working folder, so each one first rewrites the text file it reads instead of
 * relying on what an earlier test left there.
 */
class MainTest {

	@Test
	void creaListaActualizaYBorraDirectores() throws Exception {
		// The content is null, so the run starts with no earlier directors and the step 2 listing
		// can hold only the two directors that Main creates itself.
		Ficheros.escribir("directores.txt", null);
		String salida = Consola.capturar(() -> Main.main(new String[0]));
		// Step 2 must list identifiers 1 and 2 in that order, each printed through
		// Director.toString with the birth date in ISO form.
		assertTrue(salida.contains("=== 2. OBTENER TODOS LOS DIRECTORES ===\n"
				+ "Director [identificador=1, nombre=Christopher Nolan, fechaNacimiento=1970-07-30]\n"
				+ "Director [identificador=2, nombre=Steven Spielberg, fechaNacimiento=1946-12-18]\n"), salida);
		// The output must end with step 5, where only director 1 is left, under its new name; the
		// failure message is the whole captured output.
		assertTrue(salida.endsWith("=== 5. LISTA FINAL DE DIRECTORES ===\n"
				+ "Director [identificador=1, nombre=Christopher Edward Nolan, fechaNacimiento=1970-07-30]\n"), salida);
		// The file must hold exactly one line of the form id;name;date, so Main has rewritten it
		// after the update and the delete.
		assertEquals(List.of("1;Christopher Edward Nolan;1970-07-30"), Files.readAllLines(Path.of("directores.txt")));
	}

	@Test
	void unIdentificadorRepetidoOQueNoEstaNoCambiaNada() throws Exception {
		Ficheros.escribir("directores_prueba.txt", "1;Christopher Nolan;1970-07-30\n");
		DirectorDAOFicheroImpl dao = new DirectorDAOFicheroImpl("directores_prueba.txt");
		// crear rejects identifier 1 because it is already stored, and actualizar and eliminar
		// reject identifier 9 because it is absent; each call returns false.
		assertFalse(dao.crear(new Director(1, "Otro", null)));
		assertFalse(dao.actualizar(new Director(9, "Nadie", null)));
		assertFalse(dao.eliminar(9));
		// The single line stays exactly as it was written.
		assertEquals(List.of("1;Christopher Nolan;1970-07-30"), Files.readAllLines(Path.of("directores_prueba.txt")));
	}

	@Test
	void unaLineaIlegibleNoBorraLosDirectoresQueLaSiguen() throws Exception {
		// The middle line cannot be read as a director: its first field is not a number and its
		// third is not a date.
		Ficheros.escribir("directores_prueba.txt", "1;Christopher Nolan;1970-07-30\nidentificador;nombre;fecha\n"
				+ "2;Steven Spielberg;1946-12-18\n");
		DirectorDAOFicheroImpl dao = new DirectorDAOFicheroImpl("directores_prueba.txt");
		// Console output is captured so that anything printed while reading the bad line stays out
		// of the log; eliminar(1) must still return true.
		Consola.capturar(() -> assertTrue(dao.eliminar(1)));
		// Director 2, which comes after the bad line, survives, and the bad line is gone from the
		// rewritten file.
		assertEquals(List.of("2;Steven Spielberg;1946-12-18"), Files.readAllLines(Path.of("directores_prueba.txt")));
	}

	@Test
	void guardaYLeePeliculas() throws Exception {
		Ficheros.escribir("peliculas.txt", null);
		PeliculaDAOImpl dao = new PeliculaDAOImpl("peliculas.txt");
		assertTrue(dao.obtenerTodos().isEmpty());
		assertTrue(dao.crear(new Pelicula(1, "Origen")));
		// A title that contains ';' is stored whole on one line, after the identifier and the
		// first ';'.
		assertTrue(dao.crear(new Pelicula(2, "Tiburón; edición especial")));
		// A repeated identifier 1 returns false and adds no line.
		assertFalse(dao.crear(new Pelicula(1, "Otra")));
		assertEquals(List.of("1;Origen", "2;Tiburón; edición especial"), Files.readAllLines(Path.of("peliculas.txt")));
		assertEquals("Pelicula [identificador=2, titulo=Tiburón; edición especial]", dao.obtenerPorId(2).toString());
		// An absent identifier gives null, not an exception.
		assertNull(dao.obtenerPorId(3));
		// A fresh instance reads both films back from the file, so stored data does not depend on
		// the instance that wrote it.
		assertEquals(2, new PeliculaDAOImpl("peliculas.txt").obtenerTodos().size());
	}
}
