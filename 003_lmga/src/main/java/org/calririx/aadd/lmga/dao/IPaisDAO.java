/*
 * Defines the data-access contract for Pais records: list all, fetch by integer identifier,
 * insert, update, and delete by identifier.
 */
package org.calririx.aadd.lmga.dao;

import java.util.List;

import org.calririx.aadd.lmga.model.Pais;

public interface IPaisDAO {
	
	List<Pais> obtenerListaPaises();
	
	Pais obtenerPaisPorIdentificador(int idPais);
	
	void insertarPais(Pais nuevoPais);
	
	void actualizarPais(Pais paisModificado);
	
	void borrarPais(int idPaisABorrar);

}
