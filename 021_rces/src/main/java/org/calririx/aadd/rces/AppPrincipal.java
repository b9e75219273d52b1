/*
 * Reads a comma-separated country file and prints one INSERT INTO T_PAIS statement per line,
 * skipping blank lines and lines starting with #.
 */
package org.calririx.aadd.rces;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppPrincipal {

    public static void main(String[] args) {
    	try(BufferedReader br = new BufferedReader(new FileReader("informacion_paises.txt"))){//lector
    		//Variables
    		String linea;//almacena cada línea del fichero
    		String[]informacion;				
    		
    		//Se lee hasta el final del fichero
    		while((linea=br.readLine())!=null){
    			//Se ignoran las líneas vacías y los comentarios
    			if(!linea.isEmpty() && linea.charAt(0)!='#'){
    				// Single quotes are doubled, then double quotes become single quotes so quoted
    				// fields print as SQL string literals.
    				linea=linea.replace("'", "''").replace("\"", "'");
    				informacion = linea.split(",");
        			// Only the first four fields are used; the second must parse as an integer,
        			// otherwise NumberFormatException escapes main.
        			System.out.println("INSERT INTO T_PAIS VALUES ("+informacion[0]+","
        			+Integer.parseInt(informacion[1])+","+informacion[2]+","+informacion[3]+")");
    	}
    		}

    	}catch(IOException e){
    		System.err.println(e.getMessage());
    	}
    }
}
