/*
 * Reads a text file line by line and prints, for each line neither blank nor starting with #, an
 * SQL INSERT into T_PAISES whose values are the line with single quotes doubled and double quotes
 * turned into single quotes.
 */
package org.calririx.aadd.fgm;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Fichero1 {

	public static void main(String[] args) {
	    try (BufferedReader bfr = new BufferedReader(new FileReader("informacion_paises.txt"))) {
		    String linea;
		    // readLine returns null at end of file, which ends the loop.
		    while ((linea = bfr.readLine()) != null) {
		    	//ignoramos las líneas que empiezan por # y las vacías
		    	if (!linea.startsWith("#") && !linea.trim().isEmpty())
		        System.out.println("INSERT INTO T_PAISES VALUES(" + linea.replace("'", "''").replace('"', '\'') + ");");
		    }
	    } catch (IOException ioe) {
	        // A missing file or a failed read prints only ERROR, and no later lines are processed.
	        System.out.println("ERROR");
	    }
	}
	
}
