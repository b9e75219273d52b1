/*
 * Declares creation, lookup by string code and full listing of Continente records.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Continente;

public interface IContinenteDAO {
    boolean crear(Continente continente);
    Continente obtenerPorCodigo(String codigo);
    List<Continente> obtenerTodos();
}
