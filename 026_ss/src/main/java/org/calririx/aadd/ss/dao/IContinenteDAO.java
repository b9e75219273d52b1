/*
 * Declares the continent data operations: list all, look up by code, and delete, insert or update
 * returning an int. Every method reports failure as MapaMundiException.
 */
package org.calririx.aadd.ss.dao;

import java.util.List;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.model.Continente;

public interface IContinenteDAO {

	public List<Continente> obtenerListaContinentes() throws MapaMundiException;
	public Continente obtenerContinente(String codigo) throws MapaMundiException;
	public int borrarContinente(String codigo) throws MapaMundiException;
	public int insertarContinente(Continente continente) throws MapaMundiException;
	public int actuaizarContinente(Continente continente) throws MapaMundiException;
	
}
