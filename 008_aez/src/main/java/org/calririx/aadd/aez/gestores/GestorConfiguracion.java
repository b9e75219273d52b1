/*
 * Loads config/application.properties, relative to the working directory, once when the class is
 * first used, and serves its values through static lookups shared by the DAOs. If the file cannot
 * be opened the error is printed and the Properties stay empty, so callers get null or their own
 * default.
 */
package org.calririx.aadd.aez.gestores;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GestorConfiguracion {

    // El objeto Properties almacena la configuración de la aplicación
    private static final Properties properties = new Properties();

    // Constante para la ruta del fichero de configuración
    private static final String RUTA_CONFIG = "config/application.properties";

    static {
        // Bloque estático: se ejecuta una sola vez cuando la clase es cargada por la JVM
        try (InputStream input = new FileInputStream(RUTA_CONFIG)) {
            properties.load(input);
        } catch (IOException e) {
            System.err.println("Error al cargar el archivo de configuración: " + e.getMessage());
        }
    }

    /**
     * Obtiene un valor por su clave.
     * @param clave La llave del parámetro en el archivo .properties
     * @return El valor en forma de cadena o null si no existe
     */
    public static String getProperty(String clave) {
        return properties.getProperty(clave);
    }

    /**
     * Obtiene un valor por su clave con un valor por defecto.
     */
    public static String getProperty(String clave, String valorPorDefecto) {
        // The default applies only when the key is absent; a key present with an empty value
        // returns that empty value.
        return properties.getProperty(clave, valorPorDefecto);
    }
}
