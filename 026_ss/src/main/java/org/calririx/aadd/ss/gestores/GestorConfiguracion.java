/*
 * Reads the application.properties classpath resource once, at class initialisation, into a shared
 * Properties object whose database connection keys the static getters return.
 */
package org.calririx.aadd.ss.gestores;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Gestor para obtener los datos de conexion a la base de datos a partir del
 * fichero de configuracion
 *
 */
public class GestorConfiguracion {

	private final static String RUTA_CONFIG = "application.properties";

	private final static Properties PROPIEDADES = new Properties();

	static {

		try (InputStream inputStream = GestorConfiguracion.class.getClassLoader()
				.getResourceAsStream(RUTA_CONFIG)) {

			if (inputStream == null) {
				throw new IOException("No se ha podido encontrar el archivo de configuracion");
			}
			PROPIEDADES.load(inputStream);
		} catch (IOException e) {
			// A static initializer cannot throw checked exceptions, so a missing or unreadable
			// file surfaces as an initialisation error on the first use of any getter.
			throw new RuntimeException("No ha podido cargar el archivo" + e);
		}

	}

	/**
	 * Each getter returns null for a key that is absent from the file.
	 */
	public static String getConexionURL() {
		return PROPIEDADES.getProperty("sgdb.conexion.url");
	}

	public static String getNombreBBDD() {
		return PROPIEDADES.getProperty("bbdd.nombre");
	}

	public static String getUsuarioBBDD() {
		return PROPIEDADES.getProperty("bbdd.usuario");
	}

	public static String getClaveBBDD() {
		return PROPIEDADES.getProperty("bbdd.clave");
	}

}
