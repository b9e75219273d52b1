/*
 * Loads key-value settings once from a properties file, whose path is resolved against the working
 * directory, and serves read-only lookups from a shared static table.
 */
package org.calririx.aadd.inm.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Cargador de la configuración de la aplicación.
 * Maneja la carga centralizada desde application.properties.
 */
public class ConfigLoader {
    private static final Properties properties = new Properties();
    private static final String RUTA_CONFIG = "config/application.properties";

    // Bloque estático: se ejecuta automáticamente una sola vez al cargar la clase
    static {
        try (InputStream input = new FileInputStream(RUTA_CONFIG)) {
            properties.load(input);
        } catch (IOException ex) {
            System.err.println("Error al cargar el archivo de configuración: " + ex.getMessage());
        }
    }

    /**
     * Obtiene el valor de una propiedad.
     */
    public static String getProperty(String clave) {
        // Returns null when the key is absent.
        return properties.getProperty(clave);
    }

    /**
     * Obtiene el valor de una propiedad con un valor por defecto.
     */
    public static String getProperty(String clave, String valorPorDefecto) {
        return properties.getProperty(clave, valorPorDefecto);
    }
}
