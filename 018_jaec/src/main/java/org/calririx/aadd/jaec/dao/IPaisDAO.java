/*
 * Read-only contract for countries: look up by numeric identifier and list by continent code.
 */
package org.calririx.aadd.jaec.dao;

import java.util.List;

import org.calririx.aadd.jaec.model.Pais;

public interface IPaisDAO {
	
	// Funciones relacionadas con un país
	// 1.- Obtener un país por identificador.
	// 2.- Obtener la lista de países que pertenecen a un continente
	
	Pais obtenerPaisPorID(int identificador);
	
	/**
	 * The parameter is a continent code, not a name.
	 */
	List<Pais> obtenerPaisesPorContinente(String continente);
	

}
