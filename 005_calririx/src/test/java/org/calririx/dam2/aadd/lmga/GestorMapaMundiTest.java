/*
 * Pruebas de GestorMapaMundi: las cinco opciones de continentes y las dos consultas de países,
 * sobre ficheros escritos en la carpeta de trabajo antes de que la clase cargue los continentes.
 * El DAO es estático, así que cada prueba deja los continentes como los encontró.
 */
package org.calririx.dam2.aadd.lmga;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * State carries over between tests both in the static DAO and in the continents file, so each test
 * that changes a continent undoes it: delete after insert, rename back after rename.
 */
class GestorMapaMundiTest {

	private static final Path CONTINENTES = Path.of("informacion_continentes.csv");

	@BeforeAll
	static void escribirFicheros() throws Exception {
		// Continents file: a header line, then year, code and name separated by '#'.
		Ficheros.escribir(CONTINENTES.toString(), "anyo#codigo_continente#nombre_continente\n2026#03#Asia\n2026#04#Europa\n");
		// Australia uses code 05, which the continents file lacks; consultasDePaises relies on
		// this.
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n\"05\",10,\"Australia\",\"Canberra\"\n");
	}

	private static String ejecutar(String... args) throws Exception {
		return Consola.capturar(() -> GestorMapaMundi.main(args));
	}

	@Test
	void listarYBuscarContinentes() throws Exception {
		// Option 1 prints a blank line, its title and another blank line before the list.
		assertEquals("\nC: Obtener todos los continentes\n\nContinente [codigo=03, nombre=Asia]\n"
				+ "Continente [codigo=04, nombre=Europa]\n", ejecutar("1"));
		assertEquals("Continente [codigo=04, nombre=Europa]\n", ejecutar("2", "04"));
		assertEquals("No se encontró ningún continente con el código: 99\n", ejecutar("2", "99"));
	}

	@Test
	void insertarYBorrarUnContinente() throws Exception {
		// After the insert the file holds an empty line before the new entry "2026#06#Antártida".
		assertEquals("Insertado correctamente.\n", ejecutar("3", "06", "Antártida"));
		assertEquals(List.of("anyo#codigo_continente#nombre_continente", "2026#03#Asia", "2026#04#Europa", "",
				"2026#06#Antártida"), Files.readAllLines(CONTINENTES));
		// A second insert with code 06 is refused with a message that covers both a duplicate and
		// an error.
		assertEquals("El continente ya existe o ha ocurrido un error.\n", ejecutar("3", "06", "Otra"));
		// Deleting removes the entry but leaves the empty line in place.
		assertEquals("Continente eliminado correctamente.\n", ejecutar("4", "06"));
		assertEquals(List.of("anyo#codigo_continente#nombre_continente", "2026#03#Asia", "2026#04#Europa", ""),
				Files.readAllLines(CONTINENTES));
		assertEquals("El continente no existe o ha ocurrido un error.\n", ejecutar("4", "06"));
	}

	@Test
	void renombrarUnContinente() throws Exception {
		// El código entre comillas, que el cargador también acepta
		Files.writeString(CONTINENTES, Files.readString(CONTINENTES).replace("2026#04#Europa", "2026#\"04\"#\"Europa\""));
		assertEquals("Nombre actualizado correctamente\n", ejecutar("5", "04", "Paneuropa"));
		assertEquals("2026#04#Paneuropa", Files.readAllLines(CONTINENTES).get(2));
		// A later search through main already returns the new name.
		assertEquals("Continente [codigo=04, nombre=Paneuropa]\n", ejecutar("2", "04"));
		// Setting the name back to Europa keeps other tests valid whatever order JUnit runs them
		// in.
		ejecutar("5", "04", "Europa");
		assertEquals("El continente no existe o ha ocurrido un error.\n", ejecutar("5", "99", "Nada"));
	}

	@Test
	void consultasDePaises() {
		// These static queries are called directly, without going through main.
		assertEquals("Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]",
				GestorMapaMundi.obtenerPaisPorIdentificador(152).toString());
		assertEquals("[Pais [identificador=1, nombre=Afganistán, capital=Kabul, continente=Continente [codigo=03, nombre=Asia]]]",
				GestorMapaMundi.obtenerListaPaisesPorContinente("03").toString());
		// An id absent from the country file gives null.
		assertNull(GestorMapaMundi.obtenerPaisPorIdentificador(999));
		// Oceanía no está en el fichero de continentes
		assertEquals("Continente [codigo=05, nombre=Desconocido]",
				GestorMapaMundi.obtenerPaisPorIdentificador(10).getContinente().toString());
	}
}
