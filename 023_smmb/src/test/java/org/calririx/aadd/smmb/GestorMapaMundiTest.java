/*
 * Pruebas de GestorMapaMundi (las cinco operaciones con continentes) y de PaisDaoFichero, sobre
 * ficheros que cada prueba escribe en la carpeta de trabajo.
 */
package org.calririx.aadd.smmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.calririx.aadd.smmb.dao.impl.ContinenteDaoFichero;
import org.calririx.aadd.smmb.dao.impl.PaisDaoFichero;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The first argument to main picks the operation from 1 to 5, and the later arguments are its code
 * and name.
 */
class GestorMapaMundiTest {

	private static final Path CONTINENTES = Path.of("informacion_continentes.csv");
	/**
	 * The header is kept in a constant so the line-by-line checks can prove it survives every
	 * rewrite.
	 */
	private static final String CABECERA = "anyo#codigo_continente#nombre_continente";

	@BeforeEach
	void escribirFicheros() throws Exception {
		Ficheros.escribir(CONTINENTES.toString(), CABECERA + "\n2026#03#Asia\n2026#04#Europa\n");
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",60,\"España\",\"Madrid\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n");
	}

	/**
	 * Files are written once per test, so successive runs within a test see each other's changes
	 * to the continents file.
	 */
	private static String ejecutar(String... args) throws Exception {
		return Consola.capturar(() -> GestorMapaMundi.main(args));
	}

	@Test
	void listaYBuscaContinentes() throws Exception {
		// Each continent is printed through its toString, for example "Europa (04)".
		assertEquals("Asia (03)\nEuropa (04)\n", ejecutar("1"));
		assertEquals("Europa (04)\n", ejecutar("2", "04"));
		// A missing code prints the literal "null".
		assertEquals("null\n", ejecutar("2", "99"));
	}

	@Test
	void insertaUnCodigoNuevoYRechazaUnoQueExiste() throws Exception {
		assertEquals("Antártida insertado correctamente\n", ejecutar("3", "06", "Antártida"));
		// As with the other DAO, the new continent is appended after an empty line.
		assertEquals(List.of(CABECERA, "2026#03#Asia", "2026#04#Europa", "", "2026#06#Antártida"),
				Files.readAllLines(CONTINENTES));
		assertEquals("Ese continente ya existe\n", ejecutar("3", "04", "Otra"));
	}

	@Test
	void borraYRenombraConservandoLaCabecera() throws Exception {
		// The rename reports one changed line. After "03" is deleted, the file is just the header
		// and the renamed row, with no empty line.
		assertEquals("Se han cambiado 1 lineas\n", ejecutar("5", "04", "Paneuropa"));
		assertEquals("Continente eliminado correctamente\n", ejecutar("4", "03"));
		assertEquals(List.of(CABECERA, "2026#04#Paneuropa"), Files.readAllLines(CONTINENTES));
		assertEquals("No se ha podido eliminar el continente\n", ejecutar("4", "99"));
		// An unknown code fails both operations, each with its own message and no exception.
		assertEquals("No se ha actualizado ninguna linea\n", ejecutar("5", "99", "Nada"));
	}

	@Test
	void paisDaoFicheroBuscaPorIdentificadorYPorContinente() {
		// The country DAO gets a continent DAO to fill each country's continent, and that
		// continent's toString ends the country's sentence.
		PaisDaoFichero dao = new PaisDaoFichero(new ContinenteDaoFichero());
		assertEquals("España (60) con capital en Madrid pertenece al continente Europa (04)", dao.obtenerPaisPorID(60).toString());
		assertEquals(List.of(60, 152), dao.obtenerPaisesPorContinente("04").stream().map(p -> p.getIdentificador()).toList());
		assertNull(dao.obtenerPaisPorID(999));
	}
}
