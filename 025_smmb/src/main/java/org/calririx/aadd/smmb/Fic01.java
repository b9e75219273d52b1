/*
 * Reads a comma-separated country file line by line and prints one SQL INSERT statement per data
 * line, skipping blank lines and lines starting with "#".
 */
package org.calririx.aadd.smmb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Fic01 {

	public static void main(String[] args) {

		File paises = new File("informacion_paises.txt");

		try (BufferedReader br = new BufferedReader(new FileReader(paises))) {
			String linea = "";
			while ((linea = br.readLine()) != null) {
				if(!linea.isEmpty() && !linea.startsWith("#")) {
					// A line with fewer than four fields throws ArrayIndexOutOfBoundsException,
					// which the general catch handles, ending the whole read.
					String[] campos = linea.replace("'", "''").split(",");
					
					// Single quotes were doubled above and double quotes become single quotes, so
					// "Europa" prints as the SQL literal 'Europa'; the id field is emitted unchanged.
					String continente = campos[0].trim().replace("\"", "'");
					String id = campos[1].trim();
					String nombre = campos[2].trim().replace("\"", "'");
					String capital = campos[3].trim().replace("\"", "'");
					
					System.out.println("INSERT INTO T_PAIS VALUES ("+continente+","+id+","+nombre+","+capital+");");
				}
			}

		} catch (IOException ioe) {
			System.out.println(ioe.getMessage());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
