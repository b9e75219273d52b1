/*
 * Contract for reading and changing continents by code; delete and update report how many records
 * they affected.
 */
package org.calririx.aadd.smmb.dao;

import java.util.List;

import org.calririx.aadd.smmb.model.Continente;

public interface IContinenteDAO {

	Continente obtenerContinentePorID(String id);
	List<Continente> obtenerContinentes();
	void insertarContinente(String codContinente, String nombre);
	int eliminarContinente(String codContinente);
	int actualizarContinente(String codContinente, String nombre);
}
