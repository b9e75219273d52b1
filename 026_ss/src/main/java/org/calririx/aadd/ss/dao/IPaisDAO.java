/*
 * Declares the country data operations keyed by an int identifier, plus borrarPorContinente, which
 * removes countries by their continent code; every method reports failure as MapaMundiException.
 */
package org.calririx.aadd.ss.dao;

import java.util.List;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.model.Pais;

public interface  IPaisDAO {
	
	public List<Pais> obtenerListaPaises() throws MapaMundiException;
	public Pais obtenerPaisPorIdentificador(int idPais) throws MapaMundiException;
	public int borrarPais(int idPais) throws MapaMundiException;
	public int insertarPais(Pais pais) throws MapaMundiException;
	public int actualizarPais(Pais pais) throws MapaMundiException;
	public int borrarPorContinente(String codContinente) throws MapaMundiException;
	

}
