/*
 * Stores countries as delimited lines of id, name, capital and continent code, rebuilding each
 * country with its Continente by asking a ContinenteDaoCSV for that code. Path and separator come
 * from GestorConfiguracion at construction, "#" by default. obtenerPorId and obtenerPorContinente
 * filter a fresh full read. insertar writes only the continent code, so a continent's name is kept
 * only in the continent file.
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
import org.calririx.aadd.aez.dao.IPaisDAO;
import org.calririx.aadd.aez.gestores.GestorConfiguracion;
import org.calririx.aadd.aez.model.Continente;
import org.calririx.aadd.aez.model.Pais;

public class PaisDaoFichero implements IPaisDAO {
    private final Path rutaFichero;
    private final String separador;
    private final IContinenteDAO continenteDAO;

    public PaisDaoFichero() {
        String ruta = GestorConfiguracion.getProperty("pais.ruta.fichero", "config/informacion_paises.txt");
        this.rutaFichero = Paths.get(ruta);
        this.separador = GestorConfiguracion.getProperty("pais.txt.separador", "#");
        // Each instance owns its own continent DAO, configured by the continent keys.
        this.continenteDAO = new ContinenteDaoCSV(); // Para obtener la info del continente
    }

    @Override
    public List<Pais> obtenerTodos() {
        List<Pais> paises = new ArrayList<>();
        if (!Files.exists(rutaFichero)) return paises;

        try {
            List<String> lineas = Files.readAllLines(rutaFichero, StandardCharsets.UTF_8);
            // Blank lines and lines starting with "#" are skipped, even though "#" is also the
            // default separator.
            for (String linea : lineas) {
                // Ignoramos líneas vacías o comentarios si los hubiera
                if (linea.trim().isEmpty() || linea.trim().startsWith("#")) continue;

                String[] datos = linea.split(separador);
                // Formato: ID#NOMBRE#CAPITAL#CODIGO_CONTINENTE
                if (datos.length >= 4) {
                    // A non-numeric id is reported and only that line is skipped; the later
                    // countries are still read.
                    int id;
                    try {
                        id = Integer.parseInt(datos[0].trim());
                    } catch (NumberFormatException e) {
                        System.err.println("Error en formato numérico: " + e.getMessage());
                        continue;
                    }
                    String nombre = datos[1].trim();
                    String capital = datos[2].trim();
                    String codContinente = datos[3].trim();

                    // Relación Clase Asociación: Recuperamos el objeto Continente
                    Continente c = continenteDAO.obtenerPorCodigo(codContinente);
                    // The continent file is reread once per country line. An unknown code such as
                    // "XX" still yields a Continente holding that code and a null name, so
                    // obtenerPorContinente can match it.
                    if (c == null) c = new Continente(codContinente, null); // Fallback por si no existe en el CSV

                    paises.add(new Pais(id, nombre, capital, c));
                }
            }
        } catch (IOException e) {
            System.err.println("Error al leer el fichero de países: " + e.getMessage());
        }
        return paises;
    }

    @Override
    public Pais obtenerPorId(int identificador) {
        return obtenerTodos().stream()
                .filter(p -> p.getIdentificador() == identificador)
                .findFirst()
                .orElse(null);
    }

    @Override
    public List<Pais> obtenerPorContinente(String codigoContinente) {
        // Countries with no continent or a null code are excluded; the comparison ignores case.
        return obtenerTodos().stream()
                .filter(p -> p.getContinente() != null &&
                        p.getContinente().getCodigo() != null &&
                        p.getContinente().getCodigo().equalsIgnoreCase(codigoContinente))
                .collect(java.util.stream.Collectors.toList());
    }

    @Override
    public boolean insertar(Pais pais) {
        // Only a missing country or continent is rejected; ids are not checked for duplicates.
        if (pais == null || pais.getContinente() == null) return false;

        // Extraemos solo el código del continente para la relación
        String codContinente = pais.getContinente().getCodigo();
        // With "#", id 5, "Peru", "Lima" and continent "SA" give the line "5#Peru#Lima#SA".
        String nuevaLinea = pais.getIdentificador() + separador +
                pais.getNombre() + separador +
                pais.getNombreCapital() + separador +
                codContinente + System.lineSeparator();

        try {
            // Appends or creates the file; on failure the error is printed and false returned.
            Files.writeString(rutaFichero, nuevaLinea, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return true;
        } catch (IOException e) {
            System.err.println("Error al insertar país: " + e.getMessage());
            return false;
        }
    }
}
