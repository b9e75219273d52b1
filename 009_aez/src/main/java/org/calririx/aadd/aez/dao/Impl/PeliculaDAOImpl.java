/*
 * Guarda las películas en un fichero de texto, una línea id;titulo cada una, como
 * DirectorDAOFicheroImpl guarda los directores. obtenerTodos lee el fichero entero, la búsqueda
 * recorre esa lista y crear añade una línea tras comprobar que el id no está guardado. Un fichero
 * que aún no existe se lee como lista vacía, y la primera película lo crea.
 */
package org.calririx.aadd.aez.dao.Impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aez.dao.IPeliculaDAO;
import org.calririx.aadd.aez.model.Pelicula;

public class PeliculaDAOImpl implements IPeliculaDAO {

    private final String rutaFichero;
    private static final String SEPARADOR = ";";

    public PeliculaDAOImpl(String rutaFichero) {
        this.rutaFichero = rutaFichero;
    }

    @Override
    public boolean crear(Pelicula pelicula) {
        // Un identificador que ya está guardado no se repite
        if (obtenerPorId(pelicula.getIdentificador()) != null) return false;

        try (BufferedWriter writer = new BufferedWriter(new FileWriter(rutaFichero, true))) {
            writer.write(pelicula.getIdentificador() + SEPARADOR + pelicula.getTitulo());
            writer.newLine();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Pelicula obtenerPorId(int identificador) {
        for (Pelicula p : obtenerTodos()) {
            if (p.getIdentificador() == identificador) {
                return p;
            }
        }
        return null;
    }

    @Override
    public List<Pelicula> obtenerTodos() {
        List<Pelicula> peliculas = new ArrayList<>();
        if (!new File(rutaFichero).exists()) return peliculas;

        try (BufferedReader reader = new BufferedReader(new FileReader(rutaFichero))) {
            String linea;
            while ((linea = reader.readLine()) != null) {
                // Se saltan las líneas vacías y las que empiezan por '#'
                if (linea.trim().isEmpty() || linea.startsWith("#")) continue;

                // El título va tras el primer separador, así que puede llevar ';'
                String[] partes = linea.split(SEPARADOR, 2);
                if (partes.length == 2) {
                    // Una línea con un identificador que no es un número se salta, como en los
                    // directores, y se siguen leyendo las demás
                    try {
                        peliculas.add(new Pelicula(Integer.parseInt(partes[0].trim()), partes[1].trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return peliculas;
    }
}
