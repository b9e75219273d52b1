/*
 * Looks up countries by numeric identifier or by continent code.
 */
package org.calririx.aadd.lmga.dao;

import java.util.List;

import org.calririx.aadd.lmga.model.Pais;

public interface IPaisDAO {
	
	Pais obtenerPaisPorID(int idPais);
	
	List<Pais> obtenerPaisesPorContinente(String codContinente);
	
}
