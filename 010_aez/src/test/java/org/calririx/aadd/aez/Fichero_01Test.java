/*
 * Pruebas de Fichero_01: lee ~/aadd/fic01/informacion_paises.txt, con user.home apuntando a una
 * carpeta temporal, y comprueba los INSERT que imprime.
 */
package org.calririx.aadd.aez;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Fichero_01 builds its path from the user.home system property, so the test points that property
 * at a temporary folder and restores it afterwards.
 */
class Fichero_01Test {

	@Test
	void imprimeUnInsertPorCadaLineaQueEmpiezaPorComillas(@TempDir Path home) throws Exception {
		// The first line begins with '#' and gives no INSERT; the other three begin with a double
		// quote and give one INSERT each.
		Ficheros.escribir(home + "/aadd/fic01/informacion_paises.txt", "# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"04\",152,\"Portugal\",\"Lisboa\"\n\"03\",107,\"Japón\",\"Tokio\"\n\"01\",70,\"Côte d'Ivoire\",\"Yamusukro\"\n");
		String homeOriginal = System.getProperty("user.home");
		System.setProperty("user.home", home.toString());
		try {
			assertEquals("INSERT INTO T_PAIS VALUES ('04',152,'Portugal','Lisboa');\n"
					+ "INSERT INTO T_PAIS VALUES ('03',107,'Japón','Tokio');\n"
					+ "INSERT INTO T_PAIS VALUES ('01',70,'Côte d''Ivoire','Yamusukro');\n",
					Consola.capturar(() -> Fichero_01.main(new String[0])));
		} finally {
			// Restored in finally so that a failed assertion does not leave later tests reading
			// from the temporary folder.
			System.setProperty("user.home", homeOriginal);
		}
	}
}
