/*
 * Opens a new JDBC connection on every call, built from the settings GestorConfiguracion loads
 * from application.properties. The caller owns the returned connection and must close it, as the
 * services do with try-with-resources.
 */
package org.calririx.aadd.aqv.gestores;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Clase para obtener conexions a base de datos.
 *
 */
public class GestorConexionesBBDD {

    // Constructores

    /**
     * Constructor privado para ocultar por defecto el constructor.
     */
    private GestorConexionesBBDD() {
    }

    /**
     * Lee los parametros para realizar la conexión a base de datos. Inicializa la
     * conexión.
     *
     * @return Conexión.
     */
    public static Connection obtenerConexion() throws SQLException {

        Connection conexion = null;

        // Obtener los parámetros de conexión a la BBDD
        String urlConexionCompleta = GestorConfiguracion.getConexionURL() + GestorConfiguracion.getNombreBBDD();
        String usuarioBBDD = GestorConfiguracion.getUsuarioBBDD();
        String claveBBDD = GestorConfiguracion.getClaveBBDD();

        // Driver or network failures surface as SQLException and are not wrapped here.
        conexion = DriverManager.getConnection(urlConexionCompleta, usuarioBBDD, claveBBDD);

        return conexion;

    }
}
