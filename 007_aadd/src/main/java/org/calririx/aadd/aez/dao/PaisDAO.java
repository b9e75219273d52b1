/*
 * Reads countries, linking each to a continent looked up in a caller-supplied map.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;
import java.util.Map;

import org.calririx.aadd.aez.model.Continente;
import org.calririx.aadd.aez.model.Pais;

public interface PaisDAO {

    List<Pais> obtenerTodos(Map<String, Continente> mapaContinentes);

}
