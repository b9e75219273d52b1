/*
 * Reads a text file under the user's home folder and prints one T_PAIS INSERT statement for each
 * line that starts with a double quote.
 */
package org.calririx.aadd.aez;

import java.io.BufferedReader;
import java.io.FileReader;

public class Fichero_01 {

	public static void main(String[] args) throws Exception {
		String ruta = System.getProperty("user.home") + "/aadd/fic01/informacion_paises.txt";
		BufferedReader br = new BufferedReader(new FileReader(ruta));
		String linea;
		
		while ((linea = br.readLine()) != null) {
			if (linea.startsWith("\"")) {
				// Single quotes in the text are doubled so they stay inside their literal, then
				// double quotes become single quotes, the SQL string delimiter, so the line can
				// serve as the VALUES list.
				linea = linea.replace("'", "''").replace('"', '\'');
				System.out.println("INSERT INTO T_PAIS VALUES (" + linea + ");");
			}
		}

		br.close();
	}
}
