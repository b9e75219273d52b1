/*
 * Pruebas de GestorMapaMundi: el país 105 y los países del continente '04', sobre ficheros
 * escritos en la carpeta de trabajo antes de que la clase cargue los continentes.
 */
package org.calririx.dam2.aadd.lmga;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GestorMapaMundiTest {

	@BeforeAll
	static void escribirContinentes() throws Exception {
		Ficheros.escribir("informacion_continentes.csv", "# anyo#codigo_continente#nombre_continente\n2026#04#Europa\n");
	}

	private static String ejecutar(String paises) throws Exception {
		Ficheros.escribir("informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n" + paises);
		return Consola.capturar(() -> GestorMapaMundi.main(new String[0]));
	}

	@Test
	void muestraElPais105YLosPaisesDeEuropa() throws Exception {
		assertEquals("A: Obtener país con identificador 105\n\n"
				+ "Pais [identificador=105, nombre=Italia, capital=Roma, continente=Continente [codigo=04, nombre=Europa]]\n"
				+ "\nB: Obtener países del continente '04' \n\n"
				+ "Pais [identificador=105, nombre=Italia, capital=Roma, continente=Continente [codigo=04, nombre=Europa]]\n"
				+ "Pais [identificador=152, nombre=Portugal, capital=Lisboa, continente=Continente [codigo=04, nombre=Europa]]\n",
				ejecutar("\"04\",105,\"Italia\",\"Roma\"\n\"03\",1,\"Afganistán\",\"Kabul\"\n\"04\",152,\"Portugal\",\"Lisboa\"\n"));
	}

	@Test
	void sinPaisNiPaisesDeEuropaLoDice() throws Exception {
		// Asia no está en el fichero de continentes: el país queda en un continente "Desconocido"
		assertEquals("A: Obtener país con identificador 105\n\n"
				+ "No se encontró ningún país con ese identificador.\n"
				+ "\nB: Obtener países del continente '04' \n\n"
				+ "No se encontraron países para el continente especificado.\n",
				ejecutar("\"03\",1,\"Afganistán\",\"Kabul\"\n"));
		assertEquals("Continente [codigo=03, nombre=Desconocido]",
				GestorMapaMundi.obtenerPaisPorIdentificador(1).getContinente().toString());
	}
}
