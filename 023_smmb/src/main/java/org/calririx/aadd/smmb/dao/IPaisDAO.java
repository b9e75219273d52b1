/*
 * Contract for loading countries by numeric id or continent code.
 */
package org.calririx.aadd.smmb.dao;

import java.util.List;

import org.calririx.aadd.smmb.model.Pais;

public interface IPaisDAO {

	Pais obtenerPaisPorID(int id);
	List<Pais> obtenerPaisesPorContinente(String id);
}
