/*
 * Reads a semicolon-separated file of country records line by line and prints one INSERT statement
 * for T_PAIS per usable line, so the output can be pasted as SQL.
 */
package org.calririx.aadd.ss;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class AppPrincipal {
	public static void main(String[] args) {
		String rutaFichero="informacion_paises.txt";
		File fichero=new File(rutaFichero);
		// A missing file ends the program before any reader is opened.
		if(!fichero.exists()) {
			System.err.println("El fichero no existe en la ruta: "+rutaFichero);
			return;
		}
		// The reader is closed automatically, even when parsing fails partway.
		try(BufferedReader br=new BufferedReader(new FileReader(fichero))){
			String linea;
			while((linea=br.readLine())!=null) {
				//Dividir la linea por punto y coma
				String[] datos=linea.split(";");
				// Lines with fewer than four fields are skipped silently, and fields after the
				// fourth are ignored.
				if(datos.length>=4) {
					//Las comillas simples se duplican para que no rompan el literal SQL
					String codigo=datos[0].trim().replace("'", "''");
					// A non-numeric identifier throws here, and the exception stops the whole
					// loop, leaving only the statements already printed.
					int identificador=Integer.parseInt(datos[1].trim());
					String pais=datos[2].trim().replace("'", "''");
					String capital=datos[3].trim().replace("'", "''");
					//Generar la sentencia SQL
					String sql=String.format("INSERT INTO T_PAIS VALUES ('%s', %d, '%s', '%s');", codigo, identificador, pais, capital);
					//Mostrar la sentencia SQL
					System.out.println(sql);
				}
			}
		}catch(IOException e) {
			System.err.println("Error al leer el archivo: "+ e.getMessage());
		}catch(NumberFormatException e) {
			System.err.println("Error al formatear un número: "+e.getMessage());
		}
	}
}
