/*
 * Meets IPeliculaDAO without storing anything: crear always returns false, obtenerPorId always
 * returns null and obtenerTodos returns a new empty list each call.
 */
package org.calririx.aadd.aez.dao.Impl;

import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aez.dao.IPeliculaDAO;
import org.calririx.aadd.aez.model.Pelicula;

public class PeliculaDAOImpl implements IPeliculaDAO {

    @Override
    public boolean crear(Pelicula pelicula) {
        return false;
    }

    @Override
    public Pelicula obtenerPorId(int identificador) {
        return null;
    }

    @Override
    public List<Pelicula> obtenerTodos() {
        return new ArrayList<Pelicula>();
    }
}
