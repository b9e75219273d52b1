/*
 * Apoyo de las pruebas JDBC: devuelve las tablas de mapamundi a las filas de bbdd/mapamundi.sql,
 * pase lo que pase antes, y lee filas para comprobar cómo quedaron. Las pruebas se ejecutan en la
 * carpeta target/ de su parte, así que el script está dos carpetas más arriba.
 */
package org.calririx.aadd.pruebas;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public final class BaseDatos {

	private static final String URL = "jdbc:mysql://localhost:3306/mapamundi";
	private static final Path SCRIPT = Path.of("../../bbdd/mapamundi.sql");

	private BaseDatos() {
	}

	private static Connection conectar() throws SQLException {
		return DriverManager.getConnection(URL, "aadd", "aadd");
	}

	/** Borra las filas de las dos tablas y vuelve a ejecutar los INSERT del script. */
	public static void restaurar() throws Exception {
		try (Connection conexion = conectar(); Statement sentencia = conexion.createStatement()) {
			sentencia.executeUpdate("DELETE FROM T_PAIS");
			sentencia.executeUpdate("DELETE FROM T_CONTINENTE");
			for (String linea : Files.readAllLines(SCRIPT)) {
				if (linea.startsWith("INSERT")) {
					sentencia.executeUpdate(linea.substring(0, linea.lastIndexOf(';')));
				}
			}
		}
	}

	/** Cada fila de la consulta, con sus columnas unidas por ';'. */
	public static List<String> filas(String consulta) throws SQLException {
		List<String> filas = new ArrayList<>();
		try (Connection conexion = conectar(); Statement sentencia = conexion.createStatement();
				ResultSet resultado = sentencia.executeQuery(consulta)) {
			int columnas = resultado.getMetaData().getColumnCount();
			while (resultado.next()) {
				StringBuilder fila = new StringBuilder(resultado.getString(1));
				for (int i = 2; i <= columnas; i++) {
					fila.append(';').append(resultado.getString(i));
				}
				filas.add(fila.toString());
			}
		}
		return filas;
	}
}
