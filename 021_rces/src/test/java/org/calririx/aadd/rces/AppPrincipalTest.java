/*
 * Pruebas de AppPrincipal: cada línea que no está vacía ni es comentario se convierte en un
 * INSERT; el fichero se escribe en la carpeta de trabajo de las pruebas.
 */
package org.calririx.aadd.rces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;

class AppPrincipalTest {

	/** Deja informacion_paises.txt en la carpeta de trabajo (sin él si es null) y ejecuta main. */
	private static String ejecutar(String contenido) throws Exception {
		Ficheros.escribir("informacion_paises.txt", contenido);
		return Consola.capturar(() -> AppPrincipal.main(new String[0]));
	}

	@Test
	void imprimeUnInsertPorLineaDeDatos() throws Exception {
		String salida = ejecutar("# cod_continente,identificador,nombre_pais,capital\n\n"
				+ "\"04\",152,\"Portugal\",\"Lisboa\"\n\"01\",70,\"Côte d'Ivoire\",\"Yamusukro\"\n");
		assertEquals("INSERT INTO T_PAIS VALUES ('04',152,'Portugal','Lisboa')\n"
				+ "INSERT INTO T_PAIS VALUES ('01',70,'Côte d''Ivoire','Yamusukro')\n", salida);
	}

	@Test
	void sinFicheroAvisaDelError() throws Exception {
		assertTrue(ejecutar(null).startsWith("informacion_paises.txt ("));
	}
}
