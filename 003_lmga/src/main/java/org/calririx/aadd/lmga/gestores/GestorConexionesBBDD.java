/*
 * Opens a new JDBC connection on each call, using the driver class, URL, database name and
 * credentials read from GestorConfiguracion. The caller owns the returned Connection and must
 * close it.
 */
package org.calririx.aadd.lmga.gestores;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class GestorConexionesBBDD {
	
	/**
	 * A private constructor stops instances; only the static method is used.
	 */
	private GestorConexionesBBDD() {
		
	}
	
	public static Connection obtenerConexion() {
		
		Connection conexion = null;
		
		try {
			// cargar el driver
			Class.forName(GestorConfiguracion.getClaseDriver());
			
			// URL de conexión
			String urlConexionCompleta = GestorConfiguracion.getConexionURL()
					+ GestorConfiguracion.getNombreBBDD();
			
			// datos para autenticar al usuario
			String usuarioBBDD = GestorConfiguracion.getUsuarioBBDD();
			String claveBBDD = GestorConfiguracion.getClaveBBDD();
			
			// crear la conexion
			conexion = DriverManager.getConnection(
					urlConexionCompleta, 
					usuarioBBDD, 
					claveBBDD);		
		} catch (ClassNotFoundException | SQLException e) {
			// Driver-loading and connection failures are rethrown unchecked with the cause kept,
			// so this method never returns null.
			throw new RuntimeException(
					"No se ha podido obtener una conexión con el SGDB", 
					e);
		}
		
		
		return conexion;		
		
	}

}
