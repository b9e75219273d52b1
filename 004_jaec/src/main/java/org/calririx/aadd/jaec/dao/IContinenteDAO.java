/*
 * Contract for continent storage keyed by a string code: list, look up, insert, delete and rename,
 * with the write operations reporting success as a boolean.
 */
package org.calririx.aadd.jaec.dao;

import java.util.List;

import org.calririx.aadd.jaec.model.Continente;

/**
 * ContinenteDaoCsv is the implementation in use; there, lookup returns null when nothing matches,
 * and the list call returns null when the source file is missing.
 */
public interface IContinenteDAO {

	/*
	 ¿Qué podemos hacer con los continentes?
	 1.- Obtener Todos Los Continentes
	 2.- Obtener Un Continente Por El Identificador
	 3.- Insertar Un Nuevo Continente (código+nombre) 
	 4.- Eliminar Un Continente
	 5.- Cambiar El Nombre De Un Continente. 
	 */
	
	// 1.- Obtener Todos Los Continentes
	
	List<Continente> obtenerListaContinentes();
	
	// 2.- Obtener Un Continente Por El Identificador
	
	Continente obtenerContinentePorCodigo(String codContinente);
	
	// 3.- Insertar Un Nuevo Continente (código+nombre) 
	
	boolean insertarContinentePorCodigo(String codContinente, String nombre);
	
	// 4.- Eliminar Un Continente
	
	boolean eliminarContinentePorCodigo(String codContinente);	
	
	// 5.- Cambiar El Nombre De Un Continente. 
	
	boolean cambiarNombreContinentePorCodigo(String codContinente, String nuevoNombre);
}
