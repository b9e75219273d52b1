/*
 * Pruebas de AppPrincipal: cada línea de al menos cuatro campos separados por ; se convierte en un
 * INSERT; el fichero se escribe en la carpeta de trabajo de las pruebas.
 */
package org.calririx.aadd.ss;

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
	void imprimeUnInsertPorLineaDeCuatroCampos() throws Exception {
		String salida = ejecutar("# cod_continente,identificador,nombre_pais,capital\n"
				+ "04;152;Portugal;Lisboa\n04;153;Andorra\n01;70;Côte d'Ivoire;Yamusukro\n");
		assertEquals("INSERT INTO T_PAIS VALUES ('04', 152, 'Portugal', 'Lisboa');\n"
				+ "INSERT INTO T_PAIS VALUES ('01', 70, 'Côte d''Ivoire', 'Yamusukro');\n", salida);
	}

	@Test
	void unPrefijoNoNumericoDetieneLaLectura() throws Exception {
		String salida = ejecutar("04;152;Portugal;Lisboa\n04;X;España;Madrid\n04;105;Italia;Roma\n");
		assertTrue(salida.startsWith("INSERT INTO T_PAIS VALUES ('04', 152, 'Portugal', 'Lisboa');\n"
				+ "Error al formatear un número"), salida);
		assertTrue(!salida.contains("Italia"), salida);
	}

	@Test
	void sinFicheroAvisaYTermina() throws Exception {
		assertEquals("El fichero no existe en la ruta: informacion_paises.txt\n", ejecutar(null));
	}
}
