/*
 * Declares only creation and full listing of Reparto records, with no lookup.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Reparto;

public interface IRepartoDAO {

    boolean crear(Reparto reparto);
    List<Reparto> obtenerTodos();
}
