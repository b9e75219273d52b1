/*
 * Pruebas de GestorMapaMundi: el país 1 y los países del continente "04", cada uno impreso con
 * imprimir, sobre ficheros que cada prueba escribe en la carpeta de trabajo.
 */
package org.calririx.aadd.jaec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.calririx.aadd.jaec.dao.impl.ContinenteDaoCsv;
import org.calririx.aadd.jaec.dao.impl.PaisDaoText;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Two files are read: continents from a CSV separated by '#' with a header and a year column, and
 * countries from a comma-separated text file with a '#' comment line.
 */
class GestorMapaMundiTest {

	@BeforeEach
	void escribirFicheros() throws Exception {
		// The header and the year column do not reach Continente; the expected output shows only
		// the code and the name.
		Ficheros.escribir("informacion_continentes.csv", "anyo#codigo_continente#nombre_continente\n"
				+ "2026#03#Asia\n2026#04#Europa\n");
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",60,\"España\",\"Madrid\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n");
	}

	@Test
	void imprimeElPais1YLosPaisesDeEuropa() throws Exception {
		// Each country prints twice, first through toString and then through imprimir, with its
		// quotes removed. The dashed line separates the lookup of country 1 from the list for
		// continent 04, which follows file order.
		assertEquals("Pais [identificador=1, nombre=Afganistán, capital=Kabul, continente=Continente [codigo=03, nombre=Asia]]\n"
				+ "Afganistán (1) con capital en Kabul pertenece al continente Asia (03)\n"
				+ "----------------------------------------------------\n"
				+ "Pais [identificador=60, nombre=España, capital=Madrid, continente=Continente [codigo=04, nombre=Europa]]\n"
				+ "España (60) con capital en Madrid pertenece al continente Europa (04)\n"
				+ "Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]\n"
				+ "Portugal (152) con capital en Lisboa pertenece al continente Europa (04)\n",
				Consola.capturar(() -> GestorMapaMundi.main(new String[0])));
	}

	@Test
	void sinElPais1SiguenLosPaisesDeEuropa() throws Exception {
		Ficheros.escribir("informacion_paises.txt", "\"04\",152,\"Portugal\",\"Lisboa\"\n");
		// An absent country 1 prints as null, so main prints the lookup result as it is; the list
		// for 04 still follows.
		assertEquals("null\n----------------------------------------------------\n"
				+ "Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]\n"
				+ "Portugal (152) con capital en Lisboa pertenece al continente Europa (04)\n",
				Consola.capturar(() -> GestorMapaMundi.main(new String[0])));
	}

	@Test
	void unCodigoDesconocidoNoTieneContinente() {
		// An unknown continent code and an unknown country identifier both give null.
		assertNull(new ContinenteDaoCsv().obtenerContinentePorID("99"));
		assertNull(new PaisDaoText().obtenerPaisPorID(999));
	}

	@Test
	void sinFicherosNoHayContinenteNiPaises() throws Exception {
		Ficheros.escribir("informacion_continentes.csv", null);
		Ficheros.escribir("informacion_paises.txt", null);
		// With both files absent, the continent lookup gives null and the country list is empty,
		// rather than an exception.
		assertNull(new ContinenteDaoCsv().obtenerContinentePorID("04"));
		String salida = Consola.capturar(() -> assertTrue(new PaisDaoText().obtenerPaisesPorContinente("04").isEmpty()));
		// The country reader prints the error text, which starts with the file name and an opening
		// parenthesis, the form used by the JDK's FileNotFoundException messages.
		assertTrue(salida.startsWith("informacion_paises.txt ("), salida);
	}
}
