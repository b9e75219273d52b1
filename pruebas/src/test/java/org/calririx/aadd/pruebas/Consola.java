/*
 * Apoyo de las pruebas: ejecuta un trozo de código con la salida estándar y la de errores
 * desviadas a un búfer, y devuelve lo que se escribió en las dos.
 */
package org.calririx.aadd.pruebas;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public final class Consola {

	/** Código que se ejecuta con la consola capturada. */
	@FunctionalInterface
	public interface Ejecucion {
		void ejecutar() throws Exception;
	}

	private Consola() {
	}

	public static String capturar(Ejecucion ejecucion) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		PrintStream captura = new PrintStream(salida, true, StandardCharsets.UTF_8);
		System.setOut(captura);
		System.setErr(captura);
		try {
			ejecucion.ejecutar();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return salida.toString(StandardCharsets.UTF_8);
	}
}
