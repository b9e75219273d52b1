/*
 * Turns each line of a text file, except blank lines and lines starting with #, into a printed
 * INSERT statement for T_PAIS.
 */
package org.calririx.aadd.tma;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class appPrincipal {

	public static void main(String[] args) {

		try {
			BufferedReader bfr = new BufferedReader(new FileReader("informacion_paises.txt"));
			String linea;
			while ((linea=bfr.readLine())!=null) {
				if (!linea.startsWith("#") && !linea.trim().isEmpty()) {
					// The line is used as the whole value list, with single quotes doubled and
					// double quotes swapped for single quotes so that text values become SQL
					// string literals.
					System.out.println("INSERT INTO T_PAIS VALUES("+linea.replace("'", "''").replace('\"', '\'') +");");
				}
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

}
