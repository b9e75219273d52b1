/*
 * Declares creation, lookup by integer id and full listing of Pais records.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Pais;

public interface IPaisDAO {
    boolean crear(Pais pais);
    Pais obtenerPorId(int identificador);
    List<Pais> obtenerTodos();
}
