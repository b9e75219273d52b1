/*
 * Declares create, find by id, list, update and delete for directors, with boolean success
 * results.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Director;

public interface IDirectorDAO {
    boolean crear(Director director);
    Director obtenerPorId(int identificador);
    List<Director> obtenerTodos();
    boolean actualizar(Director director);
    boolean eliminar(int identificador);
}
