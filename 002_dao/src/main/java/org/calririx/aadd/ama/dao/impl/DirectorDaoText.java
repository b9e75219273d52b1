/*
 * Implements IDirectorDao, giving a body to each of its four operations with the same signatures,
 * so callers can hold it through the interface type and call create, read, update or delete.
 */
package org.calririx.aadd.ama.dao.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.ama.dao.IDirectorDao;
import org.calririx.aadd.ama.model.Director;

public class DirectorDaoText implements IDirectorDao {

    /**
     * Fichero de la carpeta de trabajo con una línea identificador;nombre por director. Leer,
     * actualizar y borrar buscan al director por su nombre y devuelven su línea, o null si no hay
     * ninguna con ese nombre; mientras el fichero no existe no guarda ninguno.
     */
    private static final Path FICHERO = Path.of("directores.txt");
    private static final String SEPARADOR = ";";

    // Create
    @Override
    public void CreateDirector(Director direct) {
        escribirLineas(List.of(direct.getIdentificador() + SEPARADOR + direct.getNombre()),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    // Read
    @Override
    public String ReadDirector(String name) {
        List<String> lineas = leerLineas();
        int posicion = buscar(lineas, name);
        return (posicion < 0) ? null : lineas.get(posicion);
    }

    // Update
    @Override
    public String UpdateDiector(String name) {
        // Solo llega el nombre, así que la línea del director se vuelve a escribir tal como está
        List<String> lineas = leerLineas();
        int posicion = buscar(lineas, name);
        if (posicion < 0) {
            return null;
        }
        escribirLineas(lineas);
        return lineas.get(posicion);
    }

    // Delete
    @Override
    public String DeleteDirector(String name) {
        List<String> lineas = leerLineas();
        int posicion = buscar(lineas, name);
        if (posicion < 0) {
            return null;
        }
        String borrada = lineas.remove(posicion);
        escribirLineas(lineas);
        return borrada;
    }

    private static List<String> leerLineas() {
        try {
            return Files.exists(FICHERO) ? new ArrayList<>(Files.readAllLines(FICHERO)) : new ArrayList<>();
        } catch (IOException e) {
            System.err.println("Error al leer los directores: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    private static void escribirLineas(List<String> lineas, OpenOption... opciones) {
        try {
            Files.write(FICHERO, lineas, opciones);
        } catch (IOException e) {
            System.err.println("Error al guardar los directores: " + e.getMessage());
        }
    }

    /** Posición de la primera línea cuyo nombre es el dado, o -1. */
    private static int buscar(List<String> lineas, String nombre) {
        for (int i = 0; i < lineas.size(); i++) {
            String[] campos = lineas.get(i).split(SEPARADOR, 2);
            if (campos.length == 2 && campos[1].equals(nombre)) {
                return i;
            }
        }
        return -1;
    }
}
