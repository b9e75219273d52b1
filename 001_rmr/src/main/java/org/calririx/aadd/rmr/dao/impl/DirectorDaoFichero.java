/*
 * Implements IDirectorDAO, supplying the four Director operations the interface requires, so
 * callers can hold an instance through the IDirectorDAO type and stay independent of this class.
 */
package org.calririx.aadd.rmr.dao.impl;

import java.util.List;

import org.calririx.aadd.rmr.dao.IDirectorDAO;
import org.calririx.aadd.rmr.model.Director;

public class DirectorDaoFichero implements IDirectorDAO {
	
	@Override
	public void insertarDirector(Director director) {
	}
	
	@Override
	public List<Director> listaDirectores() {
		return null;
	}
	
	@Override
	public void modificarDirector(Director director) {
		
	}
	
	@Override
	public void eliminarDirector( int identificacor) {
		
	}
	
}
