/*
 * Loads application.properties from the classpath once, when the class is initialised, and exposes
 * each database setting through a static getter. All getters read one shared Properties instance,
 * which is written only during that static load. GestorConexionesBBDD combines these values to
 * open connections. A missing or unreadable file makes class initialisation fail, so the first
 * call to any getter throws instead of returning empty settings.
 */
package org.calririx.aadd.aqv.gestores;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Clase que implementa la carga del fichero de configuración y obtener los
 * distintos parametros.
 *
 */

public class GestorConfiguracion {

	private static final String RUTA_FICHERO_CONFIGURACION = "application.properties";
	private static final Properties PROPIEDADES_CONFIGURACION = new Properties();

	// bloque de instrucciones static {} que se ejecuta una vez
	// cuando se ejecuta por primera vez cualquier método de la clase.
	// Cargar el fichero de configuración
	static {
		// getResourceAsStream returns null rather than throwing when the resource is absent, hence
		// the explicit check that turns it into an IOException.
		try (InputStream input = GestorConfiguracion.class.getClassLoader()
				.getResourceAsStream(RUTA_FICHERO_CONFIGURACION)) {
			if (input == null) {
				throw new IOException("No se encuentra " + RUTA_FICHERO_CONFIGURACION + " en el classpath");
			}
			PROPIEDADES_CONFIGURACION.load(input);
		} catch (IOException ioe) {
			// Rethrown unchecked because a static initialiser cannot throw checked exceptions; the
			// JVM reports it as ExceptionInInitializerError.
			throw new RuntimeException("No se ha podido cargar el fichero de configuración", ioe);
		}

	}

	// Constructores

	/**
	 * Constructor para ocultar el constructor por defecto.
	 */
	private GestorConfiguracion() {
	}

	// Métodos

	/**
	 * Devuelve la clase del driver de base de datos.
	 * 
	 * @return String con la calse del driver.
	 */
	public static String getClaseDriver() {
		// getProperty returns null for a key missing from the file, and no default is applied.
		return PROPIEDADES_CONFIGURACION.getProperty("sgdb.clase.driver");
	}

	/**
	 * Devuelve la ruta URL con la dirección del software gestor de base de datos.
	 * 
	 * @return String con la URL del servidor software gestor de base de datos.
	 */
	public static String getConexionURL() {
		return PROPIEDADES_CONFIGURACION.getProperty("sgdb.conexion.url");
	}

	/**
	 * Nombre de la base de datos.
	 * 
	 * @return String con el nombre de la base de datos.
	 */
	public static String getNombreBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.nombre");
	}

	/**
	 * Devuelve el usuario para realizar la conexión a base de datos.
	 * 
	 * @return Usuario de la base de datos.
	 */
	public static String getUsuarioBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.usuario");
	}

	/**
	 * Devuelve la clave de acceso para realizar la conexión a base de datos.
	 * 
	 * @return Clave de acceso de la base de datos.
	 */
	public static String getClaveBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.clave");
	}

}
