/*
 * Reads a comma-separated country file line by line and prints one INSERT statement into T_PAIS
 * per data line, with the values in the order continent, id, country, capital.
 */
package org.calririx.aadd.anp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class main {

    public static void main(String[] args) {

        String ruta = "informacion_paises.txt";

        try(BufferedReader br = new BufferedReader(new FileReader(ruta))){
            String linea;

            while((linea = br.readLine()) != null){
                 // Lines starting with # produce no statement.
                 if(linea.startsWith("#")) continue;

                 String[] datos = linea.split(",");
                 // Lines with fewer than four fields, blank ones included, produce no statement.
                 if(datos.length < 4) continue;

                 // Single quotes are doubled so the values stay valid SQL string literals
                 String continente = datos[0].replace("\"", "").trim().replace("'", "''");
                 // The id keeps any double quotes and is left unquoted in the statement, so a
                 // field like " 34" is inserted as the bare literal 34.
                 String id = datos[1].trim();
                 String pais = datos[2].replace("\"", "").trim().replace("'", "''");
                 String capital = datos[3].replace("\"", "").trim().replace("'", "''");
                 
                 System.out.println("INSERT INTO T_PAIS VALUES ('"+ continente +"'," + id + ",'" + pais + "','" + capital + "');");
            }
        }catch (IOException e) {
            // Statements printed before a read failure stay on the output, and this message
            // follows them.
            System.out.println("Error al leer el fichero.");
        }

    }

}
