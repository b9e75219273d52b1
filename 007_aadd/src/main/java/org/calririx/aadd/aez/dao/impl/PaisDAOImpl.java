/*
 * Loads countries from a delimited text file and attaches each to a Continente taken from the map
 * passed in, so the continents must be loaded first. Each call rereads the file, and a read failure
 * is reported on standard error while the countries parsed so far are still returned.
 */
package org.calririx.aadd.aez.dao.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.calririx.aadd.aez.dao.PaisDAO;
import org.calririx.aadd.aez.model.Continente;
import org.calririx.aadd.aez.model.Pais;

public class PaisDAOImpl implements PaisDAO {

    private static final String RUTA_DEFECTO = "informacion_paises.txt";

    private final String rutaFichero;

    public PaisDAOImpl() {
        this.rutaFichero = RUTA_DEFECTO;
    }

    public PaisDAOImpl(String rutaFichero) {
        this.rutaFichero = rutaFichero;
    }

    @Override
    public List<Pais> obtenerTodos(Map<String, Continente> mapaContinentes) {
        List<Pais> paises = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new FileReader(rutaFichero, StandardCharsets.UTF_8))) {
            String linea;
            while ((linea = br.readLine()) != null) {

                if (linea.trim().isEmpty() || linea.startsWith("#")) {
                    continue;
                }

                // Comma, semicolon or tab separate the fields. A line like 7;Peru;Lima;SA yields
                // id 7, name Peru, capital Lima and continent code SA. Lines with fewer than four
                // fields are skipped.
                String[] datos = linea.split("[,;\t]");

                if (datos.length >= 4) {

                    // Quotes are removed after trimming, so "7" parses as 7.
                    String idStr = datos[0].trim().replace("\"", "");
                    String nombre = datos[1].trim().replace("\"", "");
                    String capital = datos[2].trim().replace("\"", "");
                    String codContinente = datos[3].trim().replace("\"", "");

                    // A line with a non-numeric id, such as a header row, is skipped like a short
                    // line, and the read goes on.
                    int id;
                    try {
                        id = Integer.parseInt(idStr);
                    } catch (NumberFormatException e) {
                        continue;
                    }

                    // An unknown code leaves continente null, which Pais.toString prints as a
                    // placeholder.
                    Continente continente = mapaContinentes.get(codContinente);

                    paises.add(new Pais(id, nombre, capital, continente));
                }
            }

        } catch (IOException e) {
            System.err.println("Error al leer el fichero TXT de países en (" + rutaFichero + "): " + e.getMessage());
        }

        return paises;
    }
}
