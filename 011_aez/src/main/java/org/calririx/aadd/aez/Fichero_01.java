/*
 * Turns each usable line of a comma-separated country file in the user's home folder into an
 * INSERT statement for T_PAIS printed on standard output. Errors go to standard error and are not
 * rethrown.
 */
package org.calririx.aadd.aez;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Fichero_01 {

    public static void main(String[] args) {
        
        String userHome = System.getProperty("user.home");
        // Ruta al archivo original
        File archivo = new File(userHome + "/aadd/fic01/informacion_paises.txt");
        
        // A missing file ends the program after one message, before any reader is opened.
        if (!archivo.exists()) {
            System.err.println("Error: No se encontró el fichero en " + archivo.getAbsolutePath());
            return;
        }

        try (BufferedReader br = new BufferedReader(new FileReader(archivo))) {
            String linea;
            
            while ((linea = br.readLine()) != null) {
                linea = linea.trim();

                // filtro para ignorar líneas vacías o de comentario (empiezan por #)
                if (linea.isEmpty() || linea.startsWith("#")) {
                    continue; 
                }

                // Splits on every comma, so a quoted field that itself contains a comma gives more
                // than four parts, and the line is skipped without notice.
                String[] datos = linea.split(",");

                // Verificamos que tenga exactamente los 4 campos necesarios
                // (Continente, Id, Nombre, Capital)
                if (datos.length == 4) {
                    
                    // Limpiamos espacios y comillas
                    String continente = datos[0].trim().replace("\"", "");
                    // A non-numeric ID throws to the catch outside the loop, so all later lines
                    // are left unread, while statements already printed remain.
                    int idPais = Integer.parseInt(datos[1].trim());
                    String nombre = datos[2].trim().replace("\"", "");
                    String capital = datos[3].trim().replace("\"", "");

                    // inserción en la tabla T_PAIS; las comillas simples se duplican
                    // para que el literal SQL quede bien formado
                    String sql = String.format(
                        "INSERT INTO T_PAIS VALUES ('%s', %d, '%s', '%s');",
                        continente.replace("'", "''"), idPais,
                        nombre.replace("'", "''"), capital.replace("'", "''")
                    );

                    // For example, the line Europa, 1, "España", Madrid prints INSERT INTO T_PAIS
                    // VALUES ('Europa', 1, 'España', 'Madrid');
                    System.out.println(sql);
                }
            }

        } catch (IOException e) {
            System.err.println("Error en la lectura del archivo: " + e.getMessage());
        } catch (NumberFormatException e) {
            // Por si el ID de país no es un número (ej. "España")
            System.err.println("Error al procesar formato numérico: " + e.getMessage());
        }
    }
}
