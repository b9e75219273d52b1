/*
 * Keeps continents as code and name lines in a text file, read and appended with java.nio. Path
 * and separator are read from GestorConfiguracion once, in the constructor, with defaults for
 * missing keys. Every lookup rereads the whole file, so appended lines show up at once.
 */
package org.calririx.aadd.aez.dao.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aez.dao.IContinenteDAO;
import org.calririx.aadd.aez.gestores.GestorConfiguracion;
import org.calririx.aadd.aez.model.Continente;

public class ContinenteDaoCSV implements IContinenteDAO {

    private final Path rutaFichero; // Ruta del fichero para operaciones de lectura y escritura
    private final String separadorCsv; // Separador leído desde la configuración

    public ContinenteDaoCSV() {
        String ruta = GestorConfiguracion.getProperty("continente.fichero.ruta", "config/informacion_continentes.csv");
        this.rutaFichero = Paths.get(ruta);

        this.separadorCsv = GestorConfiguracion.getProperty("continente.fichero.separador", ";");
    }

    @Override
    public List<Continente> obtenerTodos() {
        List<Continente> continentes = new ArrayList<>();
        // A missing file gives an empty list, so reading before the first insert works.
        if (!Files.exists(rutaFichero)) return continentes;

        try {
            List<String> lineas = Files.readAllLines(rutaFichero, StandardCharsets.UTF_8);
            for (String linea : lineas) {
                if (linea.trim().isEmpty()) continue;
                // split takes the separator as a regular expression; "EU;Europa" gives two fields,
                // and lines with fewer than two are dropped.
                String[] datos = linea.split(separadorCsv);
                if (datos.length >= 2) {
                    Continente c = new Continente(datos[0].trim(), datos[1].trim());
                    continentes.add(c);
                }
            }
        } catch (IOException e) {
            // Only readAllLines throws here, so a failure is printed and an empty list is
            // returned.
            System.err.println("Error al leer el fichero CSV con java.nio: " + e.getMessage());
        }
        return continentes;
    }

    @Override
    public Continente obtenerPorCodigo(String codigo) {
        // Matches ignoring case, so "an" finds "AN"; returns null when no line matches.
        return obtenerTodos().stream()
                .filter(c -> c.getCodigo().equalsIgnoreCase(codigo))
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean insertar(Continente continente) {
        if (continente == null || continente.getCodigo() == null) return false;

        // A null name is written as the text "null"; each record ends with the platform line
        // separator.
        String nuevaLinea = continente.getCodigo() + separadorCsv + continente.getNombre() + System.lineSeparator();

        // CREATE with APPEND makes the file on first use and otherwise adds at its end.
        try {
            // Files.writeString (Java 11+) es la forma moderna de "Append"
            Files.writeString(rutaFichero, nuevaLinea, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND);
            return true;
        } catch (IOException e) {
            System.err.println("Error al insertar con java.nio: " + e.getMessage());
            return false;
        }
    }
}
