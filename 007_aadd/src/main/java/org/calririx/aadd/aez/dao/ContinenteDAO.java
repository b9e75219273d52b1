/*
 * Reads continents as a list, as a map keyed by code, or singly by code.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;
import java.util.Map;

import org.calririx.aadd.aez.model.Continente;

public interface ContinenteDAO {
    List<Continente> obtenerTodos();

    Map<String, Continente> obtenerTodosComoMapa();

    Continente obtenerPorCodigo(String codigo);
}
