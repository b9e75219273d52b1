/*
 * Pruebas de AppPrincipal: lo que la introspección encuentra en Continente y lo que la reflexión
 * le cambia.
 */
package org.calririx.aadd.npz;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.calririx.aadd.pruebas.Consola;
import org.junit.jupiter.api.Test;

class AppPrincipalTest {

	@Test
	void muestraLaClaseYCambiaSuCodigo() throws Exception {
		// Standard output and standard error go into the same buffer, so any trace printed by main
		// also ends up in salida.
		String salida = Consola.capturar(() -> AppPrincipal.main(new String[0]));
		// One field and two methods are expected, so the no-argument constructor is not counted
		// among the methods, and setCodigo is listed without parameter types.
		assertTrue(salida.contains("Estoy mirando la clase: Continente\n\nTiene 1 atributos:\n"
				+ "  - codigo de tipo String\n\nTiene 2 métodos:\n"), salida);
		assertTrue(salida.contains("  - setCodigo() devuelve void\n"), salida);
		assertTrue(salida.contains("  - toString() devuelve String\n"), salida);
		// The last lines show the object first with a null codigo, then "01" set through the
		// setter, then "02" written straight into the private field.
		assertTrue(salida.endsWith("Clase cargada: org.calririx.aadd.npz.model.Continente\n"
				+ "Objeto recién creado: Continente [codigo=null]\n"
				+ "Con setCodigo(\"01\"): Continente [codigo=01]\n"
				+ "Con el atributo = \"02\": Continente [codigo=02]\n"), salida);
	}
}
