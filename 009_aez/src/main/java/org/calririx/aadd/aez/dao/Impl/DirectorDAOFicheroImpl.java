/*
 * Stores directors in a text file, one line each, as id;name;yyyy-MM-dd, with an empty date field
 * when none is set. Every operation starts from obtenerTodos, which parses the whole file. Lookups
 * scan that list, creation appends one line, and update or delete rewrite the file from the
 * changed list. Only the path is kept between calls, so the file is the sole record of state.
 */
package org.calririx.aadd.aez.dao.Impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aez.dao.IDirectorDAO;
import org.calririx.aadd.aez.model.Director;

public class DirectorDAOFicheroImpl implements IDirectorDAO {

    private final String rutaFichero;
    private static final String SEPARADOR = ";";

    /**
     * One static pattern both writes and parses dates, so a stored date comes back as that day at
     * midnight.
     */
    private static final SimpleDateFormat FORMATO_FECHA = new SimpleDateFormat("yyyy-MM-dd");

    public DirectorDAOFicheroImpl(String rutaFichero) {
        this.rutaFichero = rutaFichero;
        asegurarFicheroExiste();
    }

    /**
     * Creates missing parent directories and an empty file so later reads can open it. Failures
     * are only printed, and reads then return an empty list.
     */
    private void asegurarFicheroExiste() {
        File f = new File(rutaFichero);
        try {
            if (!f.exists()) {
                if (f.getParentFile() != null) f.getParentFile().mkdirs();
                f.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean crear(Director director) {
        // Duplicates are rejected by parsing the whole file before appending.
        if (obtenerPorId(director.getIdentificador()) != null) return false;

        // The true flag opens in append mode, so existing lines are kept.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(rutaFichero, true))) {
            String fechaStr = (director.getFechaNacimiento() != null) ? FORMATO_FECHA.format(director.getFechaNacimiento()) : "";
            // For example, id 1 with date 1970-07-30 becomes "1;name;1970-07-30", and with no date
            // "1;name;".
            String linea = director.getIdentificador() + SEPARADOR + director.getNombre() + SEPARADOR + fechaStr;
            writer.write(linea);
            writer.newLine();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Director obtenerPorId(int identificador) {
        List<Director> lista = obtenerTodos();
        for (Director d : lista) {
            if (d.getIdentificador() == identificador) {
                return d;
            }
        }
        return null;
    }

    @Override
    public List<Director> obtenerTodos() {
        List<Director> directores = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(rutaFichero))) {
            String linea;
            while ((linea = reader.readLine()) != null) {
                // Se saltan las líneas vacías y las que empiezan por '#'
                if (linea.trim().isEmpty() || linea.startsWith("#")) continue;

                // split drops trailing empty strings, so "1;name;" gives two parts and the date
                // stays null. Lines with fewer than two fields are skipped.
                String[] partes = linea.split(SEPARADOR);
                if (partes.length >= 2) {
                    Director d = new Director();
                    // A line with a non-numeric id or a bad date is reported and skipped, and the
                    // directors after it are still read.
                    try {
                        d.setIdentificador(Integer.parseInt(partes[0].trim()));
                        d.setNombre(partes[1].trim());
                        if (partes.length >= 3 && !partes[2].trim().isEmpty()) {
                            d.setFechaNacimiento(FORMATO_FECHA.parse(partes[2].trim()));
                        }
                    } catch (NumberFormatException | ParseException e) {
                        e.printStackTrace();
                        continue;
                    }
                    directores.add(d);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return directores;
    }

    @Override
    public boolean actualizar(Director director) {
        List<Director> lista = obtenerTodos();
        boolean encontrado = false;

        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).getIdentificador() == director.getIdentificador()) {
                // Only the first entry with this id is replaced. An unknown id leaves the file
                // untouched and returns false.
                lista.set(i, director);
                encontrado = true;
                break;
            }
        }

        if (encontrado) {
            reescribirFichero(lista);
        }
        return encontrado;
    }

    @Override
    public boolean eliminar(int identificador) {
        List<Director> lista = obtenerTodos();
        // removeIf drops every entry with this id, duplicates included.
        boolean eliminado = lista.removeIf(d -> d.getIdentificador() == identificador);

        if (eliminado) {
            reescribirFichero(lista);
        }
        return eliminado;
    }

    private void reescribirFichero(List<Director> directores) {
        // false truncates the file, so the rewrite keeps only what obtenerTodos parsed and drops
        // blank lines, '#' lines and skipped short or unreadable lines.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(rutaFichero, false))) {
            for (Director d : directores) {
                String fechaStr = (d.getFechaNacimiento() != null) ? FORMATO_FECHA.format(d.getFechaNacimiento()) : "";
                writer.write(d.getIdentificador() + SEPARADOR + d.getNombre() + SEPARADOR + fechaStr);
                writer.newLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
