/*
 * Continent storage contract: list all, find one by code, append one and report success.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Continente;

public interface IContinenteDAO {
    List<Continente> obtenerTodos();
    Continente obtenerPorCodigo(String codigo);
    boolean insertar(Continente continente);
}
