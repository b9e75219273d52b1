/*
 * Loads continents from a delimited text file and rereads the whole file on every call.
 * obtenerTodos parses the file line by line. obtenerTodosComoMapa indexes that list by code, and
 * obtenerPorCodigo looks one code up in that map, so each single lookup costs a full file read.
 */
package org.calririx.aadd.aez.dao.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.calririx.aadd.aez.dao.ContinenteDAO;
import org.calririx.aadd.aez.model.Continente;

public class ContinenteDAOImpl implements ContinenteDAO {

    private static final String RUTA_DEFECTO = "informacion_continentes.csv";

    private final String rutaFichero;

    public ContinenteDAOImpl() {
        this.rutaFichero = RUTA_DEFECTO;
    }

    public ContinenteDAOImpl(String rutaFichero) {
        this.rutaFichero = rutaFichero;
    }

    @Override
    public List<Continente> obtenerTodos() {
        List<Continente> continentes = new ArrayList<>();

        // The file is read as UTF-8. An IOException is reported on standard error, and the
        // continents parsed before it are still returned, possibly none.
        try (BufferedReader br = new BufferedReader(new FileReader(rutaFichero, StandardCharsets.UTF_8))) {
            String linea;
            while ((linea = br.readLine()) != null) {

                if (linea.trim().isEmpty() || linea.startsWith("#")) {
                    continue;
                }

                // Commas and semicolons both split fields, so "EU;Europa" gives code EU and name
                // Europa. Lines with fewer than two fields are skipped, and extra fields are
                // ignored.
                String[] datos = linea.split("[,;]");

                if (datos.length >= 2) {
                    String codigo = datos[0].trim();
                    String nombre = datos[1].trim();

                    continentes.add(new Continente(codigo, nombre));
                }
            }

        } catch (IOException e) {
            System.err.println("Error al leer el fichero CSV de continentes en (" + rutaFichero + "): " + e.getMessage());
        }

        return continentes;
    }

    @Override
    public Map<String, Continente> obtenerTodosComoMapa() {
        Map<String, Continente> mapa = new HashMap<>();
        for (Continente c : obtenerTodos()) {
            // If a code repeats, the later line's continent wins, since put overwrites the earlier
            // entry.
            mapa.put(c.getCodigo(), c);
        }
        return mapa;
    }

    @Override
    public Continente obtenerPorCodigo(String codigo) {
        // Returns null for a code that no line in the file defines.
        return obtenerTodosComoMapa().get(codigo);
    }
}
