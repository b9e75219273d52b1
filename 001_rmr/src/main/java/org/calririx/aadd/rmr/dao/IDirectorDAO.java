/*
 * Defines the data-access contract for Director: insert one, list all, modify one, and delete by
 * int identifier.
 */
package org.calririx.aadd.rmr.dao;

import java.util.List;

import org.calririx.aadd.rmr.model.Director;

public interface IDirectorDAO {
	void insertarDirector(Director persona);
	List<Director> listaDirectores();
	void modificarDirector(Director personaNueva);
	void eliminarDirector( int identificacor);
	
}
