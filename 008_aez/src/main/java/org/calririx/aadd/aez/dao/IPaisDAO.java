/*
 * Country storage contract: list all, find by numeric id, filter by continent code, and append
 * one.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Pais;

public interface IPaisDAO {
    List<Pais> obtenerTodos();
    Pais obtenerPorId(int identificador);
    List<Pais> obtenerPorContinente(String codigoContinente);
    boolean insertar(Pais pais);
}
