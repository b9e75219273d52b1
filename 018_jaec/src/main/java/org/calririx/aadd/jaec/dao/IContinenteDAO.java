/*
 * Declares the single lookup that turns a continent code into a Continente, or null when none has
 * it.
 */
package org.calririx.aadd.jaec.dao;

import org.calririx.aadd.jaec.model.Continente;

public interface IContinenteDAO {
	

	/**
	 * Buscar Continente por su identificador
	 * @param codContinente identificador del continente a buscar
	 * @return Continente con ese identificador y null en caso de no existir
	 */
    public Continente obtenerContinentePorID(String codContinente);
}
