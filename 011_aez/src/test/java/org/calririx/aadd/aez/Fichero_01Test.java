/*
 * Pruebas de Fichero_01: cada línea de ~/aadd/fic01/informacion_paises.txt con cuatro campos se
 * convierte en un INSERT; user.home apunta a una carpeta temporal.
 */
package org.calririx.aadd.aez;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Fichero_01Test {

	/**
	 * JUnit injects a fresh temporary folder for each test, so each call to ejecutar writes under
	 * its own home.
	 */
	@TempDir
	Path home;

	/** Deja el fichero bajo el home temporal (sin él si es null) y ejecuta main. */
	private String ejecutar(String contenido) throws Exception {
		Ficheros.escribir(home + "/aadd/fic01/informacion_paises.txt", contenido);
		String homeOriginal = System.getProperty("user.home");
		// user.home is changed only around the call to main and is restored in finally, even when
		// main throws.
		System.setProperty("user.home", home.toString());
		try {
			return Consola.capturar(() -> Fichero_01.main(new String[0]));
		} finally {
			System.setProperty("user.home", homeOriginal);
		}
	}

	@Test
	void imprimeUnInsertPorLineaDeCuatroCampos() throws Exception {
		// The empty line and the three-field Andorra line give no INSERT; only lines with four
		// fields are printed.
		String salida = ejecutar("# cod_continente,identificador,nombre_pais,capital\n\n"
				+ "\"04\",152,\"Portugal\",\"Lisboa\"\n"
				+ "\"04\",153,\"Andorra\"\n"
				+ "\"01\",70,\"Côte d'Ivoire\",\"Yamusukro\"\n");
		// In this version the values are separated by ', ', and the apostrophe in the name is
		// doubled as SQL string literals require.
		assertEquals("INSERT INTO T_PAIS VALUES ('04', 152, 'Portugal', 'Lisboa');\n"
				+ "INSERT INTO T_PAIS VALUES ('01', 70, 'Côte d''Ivoire', 'Yamusukro');\n", salida);
	}

	@Test
	void unIdentificadorNoNumericoDetieneLaLectura() throws Exception {
		// The second data line has X where the identifier should be.
		String salida = ejecutar("\"04\",152,\"Portugal\",\"Lisboa\"\n\"04\",X,\"España\",\"Madrid\"\n"
				+ "\"04\",105,\"Italia\",\"Roma\"\n");
		// The Portugal INSERT appears before the error message, so each line is printed as soon as
		// it is read.
		assertTrue(salida.startsWith("INSERT INTO T_PAIS VALUES ('04', 152, 'Portugal', 'Lisboa');\n"
				+ "Error al procesar formato numérico"), salida);
		// Nothing after the bad line is processed, so the Italia line never reaches the output.
		assertTrue(!salida.contains("Italia"), salida);
	}

	@Test
	void sinFicheroSoloAvisa() throws Exception {
		// With no file, the message names a path under the temporary home; only the start of the
		// output is checked.
		assertTrue(ejecutar(null).startsWith("Error: No se encontró el fichero en " + home));
	}
}
