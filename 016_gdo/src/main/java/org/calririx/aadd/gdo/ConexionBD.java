/*
 * Opens a new JDBC connection on every call, using settings read from a properties file at a path
 * relative to the working directory. The file is read again on each call, so a change to it
 * applies to the next connection. The caller owns each returned Connection and must close it. The
 * URL is the base URL followed directly by the database name, with no separator added. A missing
 * key becomes the text "null" inside the URL, through string concatenation.
 */
package org.calririx.aadd.gdo;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Clase utilitaria para obtener conexiones a la base de datos.
 * Lee los parámetros de conexión desde un fichero .properties.
 */
public class ConexionBD {

    // Ruta del fichero de configuración con los datos de acceso a la BD
    private static final String RUTA_CONFIG = "config/application.properties";

    /**
     * Crea y devuelve una nueva conexión con la base de datos.
     * Los parámetros se leen del fichero indicado en RUTA_CONFIG:
     *   - bbdd.nombre    → nombre de la BD
     *   - bbdd.usuario   → nombre de usuario
     *   - bbdd.clave     → contraseña
     *
     * @return Connection lista para usar
     * @throws SQLException si no se puede leer el fichero o abrir la conexión
     */
    public static Connection getConexion() throws SQLException {

        // 1. Cargar los parámetros del fichero .properties
        // La URL JDBC se construye agregando el nombre de la BD a sgdb.conexion.url
        Properties props = new Properties();
        // Try-with-resources closes the stream whether load succeeds or throws.
        try (FileInputStream fis = new FileInputStream(RUTA_CONFIG)) {
            props.load(fis);
        } catch (IOException e) {
            // Read errors are turned into SQLException, with the IOException kept as cause, so
            // callers handle a single exception type.
            throw new SQLException("Error cargando la configuración: " + e.getMessage(), e);
        }

        // Construir la URL completa: URL base del SGBD seguida del nombre de la BD
        String url = props.getProperty("sgdb.conexion.url") + props.getProperty("bbdd.nombre");

        // DriverManager gestiona las conexiones disponibles
        return DriverManager.getConnection(
                url,
                props.getProperty("bbdd.usuario"),
                props.getProperty("bbdd.clave")
        );
    }
}
