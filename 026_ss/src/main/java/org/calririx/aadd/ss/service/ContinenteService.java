/*
 * Each public method opens its own connection through GestroConexionBBDD, builds the DAO it needs
 * on that connection, delegates one operation and lets try-with-resources close the connection.
 * SQLExceptions are rethrown as MapaMundiException, so callers handle a single checked type. Only
 * borrarContinenteyPaises shares one connection between two DAOs, and it does so inside a
 * transaction.
 */
package org.calririx.aadd.ss.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.calririx.aadd.ss.dao.IContinenteDAO;
import org.calririx.aadd.ss.dao.IPaisDAO;
import org.calririx.aadd.ss.dao.impl.ContinenteDaoJDBC;
import org.calririx.aadd.ss.dao.impl.PaisDaoJDBC;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.gestores.GestroConexionBBDD;
import org.calririx.aadd.ss.model.Continente;

public class ContinenteService {

	 public List<Continente> obtenerListaContinentes() throws MapaMundiException {
	      
		 
		 // The DAO is bound to this connection, so its result must be fully built before the block
		 // ends and the connection closes.
		 try (Connection connection = GestroConexionBBDD.obtenerConexion()){
			 
			 IContinenteDAO continenteDao = new ContinenteDaoJDBC(connection);
			 
			 return continenteDao.obtenerListaContinentes();
			 
		 }catch (SQLException e) {
			throw new MapaMundiException("Error de conexión al obtener los continentes", e); 
		 }
		 
	 }

	  public Continente obtenerContinente(String codContinente) throws MapaMundiException{
		  
		  try (Connection connection = GestroConexionBBDD.obtenerConexion()){
				 
				 IContinenteDAO continenteDao = new ContinenteDaoJDBC(connection);
				 
				 return continenteDao.obtenerContinente(codContinente);
				 
			 }catch (SQLException e) {
				throw new MapaMundiException("Error de conexión al obtener el continente " + codContinente , e); 
			 }
	  } 
	  public int insertarContinente(Continente continente) throws MapaMundiException{

		  try (Connection connection = GestroConexionBBDD.obtenerConexion()){
				 
				 IContinenteDAO continenteDao = new ContinenteDaoJDBC(connection);
				 
				 return continenteDao.insertarContinente(continente);
				 
			 }catch (SQLException e) {
				throw new MapaMundiException("Error de conexión al insertar el continente " + e);
			 }
		  }
	  
	  public int actualizarContinente (Continente continente) throws MapaMundiException {
		  
		  try (Connection connection = GestroConexionBBDD.obtenerConexion()){
				 
				 IContinenteDAO continenteDao = new ContinenteDaoJDBC(connection);
				 
				 return continenteDao.actuaizarContinente(continente);
				 
			 }catch (SQLException e) {
				throw new MapaMundiException("Error al insertar el continente " + continente.getCodContinente(), e);
			 }
		  }
	 
	  public void borrarContinenteyPaises(String codContinente) throws MapaMundiException{
		  
		  try (Connection connection = GestroConexionBBDD.obtenerConexion()){
				 
				 try {
					// Borrado de países y continente en una única transacción
					connection.setAutoCommit(false);
					
					IPaisDAO paisDao = new PaisDaoJDBC(connection);
					IContinenteDAO continenteDao = new ContinenteDaoJDBC(connection);
					
					// Countries are deleted before their continent, so no row is left pointing at
					// a continent code that has already been removed.
					paisDao.borrarPorContinente(codContinente);
					continenteDao.borrarContinente(codContinente);
					connection.commit();
				} catch (MapaMundiException e) {
					// Only a MapaMundiException from a DAO triggers this rollback; an SQLException
					// thrown inside the block bypasses it and goes to the outer catch.
					connection.rollback();
					throw e;
				}
				 
			 }catch (SQLException e) {
				throw new MapaMundiException("Error al borrar el cotinente " + e);
			 }
		  
	  }
}
