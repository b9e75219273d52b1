/*
 * Pruebas de Fichero1: cada línea que no empieza por # pasa a ser los valores de un INSERT en
 * T_PAISES; el fichero se escribe en la carpeta de trabajo de las pruebas.
 */
package org.calririx.aadd.fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;

class Fichero1Test {

	/** Deja informacion_paises.txt en la carpeta de trabajo (sin él si es null) y ejecuta main. */
	private static String ejecutar(String contenido) throws Exception {
		Ficheros.escribir("informacion_paises.txt", contenido);
		return Consola.capturar(() -> Fichero1.main(new String[0]));
	}

	@Test
	void imprimeUnInsertPorLineaQueNoEsComentario() throws Exception {
		assertEquals("INSERT INTO T_PAISES VALUES('04',152,'Portugal','Lisboa');\nINSERT INTO T_PAISES VALUES('01',70,'Côte d''Ivoire','Yamusukro');\n",
				ejecutar("# cod_continente,identificador,nombre_pais,capital\n\"04\",152,\"Portugal\",\"Lisboa\"\n\n"
						+ "\"01\",70,\"Côte d'Ivoire\",\"Yamusukro\"\n"));
	}

	@Test
	void sinFicheroImprimeError() throws Exception {
		assertEquals("ERROR\n", ejecutar(null));
	}
}
