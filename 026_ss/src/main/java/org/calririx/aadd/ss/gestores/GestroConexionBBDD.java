/*
 * Opens a new JDBC connection on every call, using the URL, user and password from
 * GestorConfiguracion; the caller owns the connection and must close it.
 */
package org.calririx.aadd.ss.gestores;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

 /**
  * Clase para gestionar las conexiones a la base de datos
  *
  */

public class GestroConexionBBDD {

	private GestroConexionBBDD() {
		
	}

	/**
	 * Metodo para obtener la conexion
	 * 
	 * @return la conexion con la base de datos
	 * @throws SQLException
	 */
	public static Connection obtenerConexion() throws SQLException {

		// The database name is appended directly, so the configured base URL must already end with
		// whatever separator precedes the name.
		String URL = GestorConfiguracion.getConexionURL() + GestorConfiguracion.getNombreBBDD();

		String USUARIO = GestorConfiguracion.getUsuarioBBDD();
		String CLAVE = GestorConfiguracion.getClaveBBDD();

		return DriverManager.getConnection(URL, USUARIO, CLAVE);

	}

}
