/*
 * Declares the five country-table operations the demo calls, keyed by the integer identificador.
 */
package org.calririx.aadd.aqv.dao;

import java.util.List;

import org.calririx.aadd.aqv.model.Pais;

public interface PaisDAO {
	 List<Pais> obtenerTodos();
	 Pais obtenerPorId(int identificador);
	 boolean eliminar(int identificador);
	 boolean insertar(Pais pais);
	 boolean actualizar(Pais pais);
}
