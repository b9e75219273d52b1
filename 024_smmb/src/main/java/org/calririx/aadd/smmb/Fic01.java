/*
 * Prints one SQL INSERT into T_PAIS for each line of a comma-separated country file, skipping
 * blank lines and lines that begin with "#". Fields are taken by position: continent, id, name,
 * capital.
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
			while((linea = br.readLine())!=null) {
				if (!(linea.isEmpty()) && !(linea.startsWith("#"))) {					
					// Single quotes are doubled first so they stay inside their literal
					String split[] = linea.replace("'", "''").split(",");
					// Double quotes become single quotes so the text fields are valid SQL literals
					String continente = split[0].trim().replace("\"", "'");
					// The id is only trimmed, so it goes into the statement exactly as the file
					// holds it.
					String id = split[1].trim();
					String nombre = split[2].trim().replace("\"", "'");
					String capital = split[3].trim().replace("\"", "'");
					System.out.println("INSERT INTO T_PAIS VALUES ("+continente+", "+id+", "+nombre+", "+capital+");");
					}
				}
		}catch(IOException ioe) {
			System.out.println(ioe.getMessage());
		}catch(Exception e) {
			// Also catches the index error from a line with fewer than four fields, which ends the
			// whole loop.
			System.out.println(e.getMessage());
		}
		
	}


}
