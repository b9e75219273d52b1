/*
 * Pruebas de main: cada línea que no empieza por # se convierte en un INSERT con las comillas
 * simples duplicadas; el fichero se escribe en la carpeta de trabajo de las pruebas.
 */
package org.calririx.aadd.anp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.Test;

class MainTest {

	/** Deja informacion_paises.txt en la carpeta de trabajo (sin él si es null) y ejecuta main. */
	private static String ejecutar(String contenido) throws Exception {
		Ficheros.escribir("informacion_paises.txt", contenido);
		return Consola.capturar(() -> main.main(new String[0]));
	}

	@Test
	void imprimeUnInsertPorLineaQueNoEsComentario() throws Exception {
		String salida = ejecutar("# cod_continente,identificador,nombre_pais,capital\n"
				+ "\"04\",152,\"Portugal\",\"Lisboa\"\n\"01\",70,\"Côte d'Ivoire\",\"Yamusukro\"\n");
		assertEquals("INSERT INTO T_PAIS VALUES ('04',152,'Portugal','Lisboa');\n"
				+ "INSERT INTO T_PAIS VALUES ('01',70,'Côte d''Ivoire','Yamusukro');\n", salida);
	}

	@Test
	void sinFicheroAvisaDelError() throws Exception {
		assertEquals("Error al leer el fichero.\n", ejecutar(null));
	}
}
