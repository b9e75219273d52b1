/*
 * Business layer for continents: each method opens its own connection through
 * GestorConexionesBBDD, builds a ContinenteDaoJDBC over it (plus a PaisDaoJDBC for deletion),
 * makes the DAO call and closes the connection on exit. SQLException from opening or closing the
 * connection is rethrown as MapaMundiException with the cause attached. No state is shared between
 * calls, so the methods can be called in any order. Only deletion groups several statements into
 * one transaction.
 */
package org.calririx.aadd.aqv.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.calririx.aadd.aqv.dao.IContinenteDAO;
import org.calririx.aadd.aqv.dao.IPaisDAO;
import org.calririx.aadd.aqv.dao.impl.ContinenteDaoJDBC;
import org.calririx.aadd.aqv.dao.impl.PaisDaoJDBC;
import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.gestores.GestorConexionesBBDD;
import org.calririx.aadd.aqv.model.Continente;

/**
 * Clase con los atributos y métodos para realizar la lóxica de negocio del CRUD.
 * 
 * Métodos: obtenerListaContinentes, obtenerContinentePorCodigo, insertarContinente, actualizarContinente y borrarContinente.
 */


public class ContinenteService {
	
	/**
	 * Obtiene una lista del objetos Continente.
	 * 
	 * @return Lista con los continentes
	 * @throws MapaMundiException 
	 */
	public List<Continente> obtenerListaContinentes() throws MapaMundiException {
		
		// Stays null only if the DAO returns null; any failure throws before the return is
		// reached.
		List<Continente> listaContinentes = null;
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			
			// The DAO is bound to this connection, so it must not be used after the try block
			// closes it.
			IContinenteDAO continenteDAO = new ContinenteDaoJDBC(conexion);
			
			listaContinentes = continenteDAO.obtenerListaContinentes();
			
		} catch (SQLException e) {
			// Despite the message, this catch also receives SQLException raised when the
			// connection is closed.
			throw new MapaMundiException("Error al obtener la conexión", e);
		}
		
		return listaContinentes;
	}
	
	/**
	 * Obtiene un objeto Continente de la base de datos por código.
	 * 
	 * @param codigoContinente clave primaria del objeto.
	 * @return Objeto Continente obtenido de la base de datos con ese código.
	 * @throws MapaMundiException 
	 */
	public Continente obtenerContinentePorCodigo(String codigoContinente) throws MapaMundiException {
		
		Continente continente = null;
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			
			IContinenteDAO continenteDAO = new ContinenteDaoJDBC(conexion);
			
			// Whatever the DAO returns for an unknown code is passed through unchanged.
			continente = continenteDAO.obtenerContinentePorCodigo(codigoContinente);
			
		} catch (SQLException e) {
			throw new MapaMundiException("Error al obtener la conexión", e);
		}
		
		return continente;
	}
	
	/**
	 * Inserta un objeto Continente en la base de datos
	 * 
	 * @param continente objeto Continente a insertar en la base de datos.
	 * @throws MapaMundiException 
	 */
	public void insertarContinente(Continente continente) throws MapaMundiException {
		//Obtiene la conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IContinenteDAO continenteDAO = new ContinenteDaoJDBC(conexion);
			continenteDAO.insertarContinente(continente);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al obtener la conexión", e);
		}
	}
	

	/**
	 * Actualiza un objeto Continente en la base de datos
	 * 
	 * @param continente objeto Continente a actualizar en la base de datos.
	 * @throws MapaMundiException 
	 */
	public void actualizarContinente(Continente continente) throws MapaMundiException {
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IContinenteDAO continenteDAO = new ContinenteDaoJDBC(conexion);
			continenteDAO.actualizarContinente(continente);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al obtener la conexión", e);
		} 
	}
	
	/**
	 * Borra un objeto Continente de la base de datos.
	 * Gestiona el borrado en cascada de los paises.
	 * 
	 * @param codigoContinente String con el código de continente a borrar.
	 * @throws MapaMundiException 
	 */
	public void borrarContinente(String codigoContinente) throws MapaMundiException {
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IContinenteDAO continenteDAO = new ContinenteDaoJDBC(conexion);
			IPaisDAO paisDAO = new PaisDaoJDBC(conexion);

			// Inicia transacción
			conexion.setAutoCommit(false);
			
			try {
				// Borra en cascada los países del continente
				paisDAO.borrarPaisesPorContinente(codigoContinente);
				
				// Borra el continente
				continenteDAO.borrarContinente(codigoContinente);
				
				// Finaliza transacción
				conexion.commit();
				
			} catch (MapaMundiException | RuntimeException ex) {
				try {
					// Rollback
					conexion.rollback();
				} catch (SQLException se) {
					// A failed rollback is attached to the original exception instead of replacing
					// it, so the first cause is the one reported.
					ex.addSuppressed(se); // Supresión de la excepción
				}
				throw ex;
			}
		} catch (SQLException e) {
			// Reached for SQLException from opening the connection, switching autocommit,
			// committing or closing.
			throw new MapaMundiException("Error al borrar el continente.", e);
		}
	}
}
