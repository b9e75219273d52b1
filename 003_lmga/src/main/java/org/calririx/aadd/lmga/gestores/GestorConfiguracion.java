/*
 * Loads application.properties from the classpath once, when the class is first initialised, and
 * exposes individual settings through static getters. If the file is missing or unreadable,
 * initialisation fails with a RuntimeException. The first caller sees it wrapped in
 * ExceptionInInitializerError, and the class is unusable after that.
 */
package org.calririx.aadd.lmga.gestores;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GestorConfiguracion {
	
	private static final String RUTA_FICHERO_CONFIGURACION = "application.properties";
	
	private static final Properties PROPIEDADES_CONFIGURACION;
	
	static {
		
		PROPIEDADES_CONFIGURACION = new Properties();
		
		// The stream comes from the class loader, so the file must sit at the root of the
		// classpath; getResourceAsStream returns null when it is absent.
		try (InputStream inputStream = 
				GestorConfiguracion.class.getClassLoader().getResourceAsStream(RUTA_FICHERO_CONFIGURACION);
				){
			if (inputStream != null) {
				PROPIEDADES_CONFIGURACION.load(inputStream);
			}
			else {
				throw new IOException("No se encuentra " + RUTA_FICHERO_CONFIGURACION + " en el classpath");
			}
		} catch (IOException e) {
			throw new RuntimeException("No se ha podido cargar el fichero de configuración", e);
		}
		
	}
	
	private GestorConfiguracion() {		
	}
	
	public static String getClaseDriver() {
		// Properties.getProperty returns null for a missing key, which reaches callers such as
		// Class.forName unchecked.
		return PROPIEDADES_CONFIGURACION.getProperty("sgdb.clase.driver");
	}
	
	public static String getConexionURL(){
		return PROPIEDADES_CONFIGURACION.getProperty("sgdb.conexion.url");
	}
	
	public static String getNombreBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.nombre");
	}
	
	public static String getUsuarioBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.usuario");
	}
	
	public static String getClaveBBDD() {
		return PROPIEDADES_CONFIGURACION.getProperty("bbdd.clave");
	}

}
