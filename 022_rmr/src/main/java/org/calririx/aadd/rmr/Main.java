/*
 * Reads a fixed text file line by line and prints SQL on standard output. Blank lines and lines
 * starting with # are skipped. Every other line has its single quotes doubled and its double
 * quotes swapped for single quotes, and is used as the value list of an INSERT INTO T_PAIS
 * statement, so the output has one statement per data line.
 */
package org.calririx.aadd.rmr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Main {

    public static void main(String[] args) {
        try {
            //1.Crear un buffer lector
            BufferedReader br = new BufferedReader(
                    new FileReader("informacion_paises.txt"));
            //2.Variable para la línea leída
            String linea = "";
            //3.Mientras la línea leída no sea nula
            while (((linea = br.readLine()) != null)) {
                //a.No tengo en cuenta todo aquello que empiece por # ni las líneas vacías
                if (!linea.startsWith("#") && !linea.trim().isEmpty()) {
                    //Duplica las comillas simples y cambia las comillas dobles por simples
                    String lineabien = linea.replace("'", "''").replace('"', '\'');
                    //b.A la línea le imprimo insert bla bla bla inicio y fin del valores
                    System.out.println("INSERT INTO T_PAIS VALUES (" + lineabien + ");");
                }
            }
            br.close(); //Cierra el fichero

        } catch (FileNotFoundException e) {
            // A missing file is reported on standard output, while a read error goes to standard
            // error.
            System.out.println("No se encuentra el fichero información_");
        } catch (IOException e) {
            System.err.println("No se puede leer el fichero");
        }
    }

}
