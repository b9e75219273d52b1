/*
 * Apoyo de las pruebas: deja un fichero de datos con el contenido dado, creando sus carpetas, o lo
 * borra cuando el contenido es null, para probar el caso del fichero que falta.
 */
package org.calririx.aadd.pruebas;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Ficheros {

	private Ficheros() {
	}

	public static Path escribir(String ruta, String contenido) throws IOException {
		Path fichero = Path.of(ruta);
		if (contenido == null) {
			Files.deleteIfExists(fichero);
		} else {
			if (fichero.getParent() != null) {
				Files.createDirectories(fichero.getParent());
			}
			Files.writeString(fichero, contenido);
		}
		return fichero;
	}
}
