/*
 * Business layer for countries: every method opens a fresh connection from GestorConexionesBBDD,
 * wraps it in a PaisDaoJDBC, makes one DAO call and closes the connection through
 * try-with-resources. Each SQLException is rethrown as MapaMundiException with an
 * operation-specific message and the cause kept. Calls share no state and need no particular
 * order. Unlike continent deletion, nothing here changes autocommit or groups statements into a
 * transaction.
 */
package org.calririx.aadd.aqv.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.calririx.aadd.aqv.dao.IPaisDAO;
import org.calririx.aadd.aqv.dao.impl.PaisDaoJDBC;
import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.gestores.GestorConexionesBBDD;
import org.calririx.aadd.aqv.model.Pais;

/**
 * Clase con los atributos y métodos para realizar la lóxica de negocio del CRUD.
 * 
 * Métodos: obtenerListaPaises, obtenerPaisPorID, insertarPais, actualizarPais y borrarPais.
 */
public class PaisService {
	
	/**
	 * Obtiene una lista de objetos Pais de la base de datos.
	 * 
	 * @return Lista con los objetos pais obtenidos de la base de datos.
	 * @throws MapaMundiException 
	 */
	public List<Pais> obtenerListaPaises() throws MapaMundiException {
		
		// The null start value is never returned after a failure, since every failure throws;
		// otherwise the DAO's list is returned as given.
		List<Pais> listaPaises = null;
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			// Created per call and tied to this connection, which closes when the block ends.
			IPaisDAO iPaisDAO = new PaisDaoJDBC(conexion);
			listaPaises = iPaisDAO.obtenerListaPaises();
		} catch (SQLException e) {
			throw new MapaMundiException("Error al obtener la lista de países.", e);
		}
		
		return listaPaises;
	}
	
	/**
	 * Obtiene un objeto País por identificador de la base de datos
	 * 
	 * @param idPais clave primaria del objeto país en la base de datos.
	 * @return Objeto Pais obtenidos de la base de datos con el idPais.
	 * @throws MapaMundiException 
	 */
	public Pais obtenerPaisPorID(int idPais) throws MapaMundiException {
		
		Pais pais = null;

		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IPaisDAO iPaisDAO = new PaisDaoJDBC(conexion);
			// For an id with no matching row, whatever the DAO returns is passed through
			// unchanged.
			pais = iPaisDAO.obtenerPaisPorIdentificador(idPais);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al obtener un paíse por identificador.", e);
		}
		
		return pais;
	}
	
	/**
	 * Inserta un objeto pais en la base de datos
	 * 
	 * @param pais objeto Pais a insertar en la base de datos.
	 * @throws MapaMundiException 
	 */
	public void insertarPais(Pais pais) throws MapaMundiException {
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IPaisDAO iPaisDAO = new PaisDaoJDBC(conexion);
			// Autocommit is left as the connection opened it, so no commit or rollback is issued
			// here.
			iPaisDAO.insertarPais(pais);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al crear un nuevo país.", e);
		}
	}
	
	/**
	 * Actualiza un objeto Pais en la base de datos
	 * 
	 * @param pais objeto Pais a actualizar en la base de datos.
	 * @throws MapaMundiException 
	 */
	public void actualizarPais(Pais pais) throws MapaMundiException {

		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IPaisDAO iPaisDAO = new PaisDaoJDBC(conexion);
			iPaisDAO.actualizarPais(pais);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al actualizar los datos de un país.", e);
		}
	}
	
	/**
	 * Borra un país de la base de datos.
	 * 
	 * @param idPais int con id del país a borrar.
	 * @throws MapaMundiException 
	 */
	public void borrarPais(int idPais) throws MapaMundiException {
		
		// Obtener conexión
		try (Connection conexion = GestorConexionesBBDD.obtenerConexion()) {
			IPaisDAO iPaisDAO = new PaisDaoJDBC(conexion);
			// Deletes a single country; continent deletion goes through ContinenteService so that
			// countries and continent are removed together.
			iPaisDAO.borrarPais(idPais);
		} catch (SQLException e) {
			throw new MapaMundiException("Error al borrar un país.", e);
		}
	}
}
