/*
 * Pruebas de Main: carga los continentes y después los países enlazados con ellos, desde ficheros
 * que cada prueba escribe en la carpeta de trabajo.
 */
package org.calririx.aadd.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;

/**
 * The continents file mixes ',' and ';' between fields, and country lines use ',', ';' or a tab,
 * so these tests cover each separator.
 */
class MainTest {

	/**
	 * Both files are rewritten on each call before main runs, so each test sees only its own
	 * countries.
	 */
	private static String ejecutar(String paises) throws Exception {
		Ficheros.escribir("informacion_continentes.csv", "# codigo,nombre_continente\n03,Asia\n04;Europa\n");
		Ficheros.escribir("informacion_paises.txt", "# identificador,nombre_pais,capital,cod_continente\n" + paises);
		return Consola.capturar(() -> Main.main(new String[0]));
	}

	@Test
	void describeCadaPaisConSuContinente() throws Exception {
		// Both separators are read, and the quoted "152" is taken as the number 152.
		assertEquals("Afganistán (1) con capital en Kabul pertenece al continente Asia (03)\n"
				+ "Portugal (152) con capital en Lisboa pertenece al continente Europa (04)\n",
				ejecutar("1,Afganistán,Kabul,03\n\"152\";Portugal;Lisboa;04\n"));
	}

	@Test
	void unContinenteDesconocidoUnaLineaCortaOUnaCabeceraNoDetienenLaCarga() throws Exception {
		// Codes 05 and 01 are missing from the continents file and print as Desconocido (XX); the
		// repeated header and the three-field Spain line are skipped without stopping the load,
		// and the tab-separated line is read.
		assertEquals("Australia (10) con capital en Canberra pertenece al continente Desconocido (XX)\n"
				+ "Egipto (50) con capital en El Cairo pertenece al continente Desconocido (XX)\n",
				ejecutar("identificador,nombre_pais,capital,cod_continente\n10,Australia,Canberra,05\n60,España,Madrid\n50\tEgipto\tEl Cairo\t01\n"));
	}
}
