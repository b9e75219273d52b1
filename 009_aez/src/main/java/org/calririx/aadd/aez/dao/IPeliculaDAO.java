/*
 * Declares creation, lookup by integer id and full listing of Pelicula records.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Pelicula;

public interface IPeliculaDAO {
    boolean crear(Pelicula pelicula);
    Pelicula obtenerPorId(int identificador);
    List<Pelicula> obtenerTodos();
}
