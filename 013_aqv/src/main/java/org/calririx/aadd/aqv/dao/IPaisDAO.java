/*
 * Declares the data operations on countries, keyed by an integer identifier, plus a bulk delete of
 * all countries sharing a continent code; PaisDaoJDBC implements them over JDBC.
 */
package org.calririx.aadd.aqv.dao;

import java.util.List;

import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Pais;

public interface IPaisDAO {

    List<Pais> obtenerListaPaises() throws MapaMundiException;
    
    Pais obtenerPaisPorIdentificador(int idPais) throws MapaMundiException;
    
    void insertarPais(Pais pais) throws MapaMundiException;
	
    void actualizarPais(Pais pais) throws MapaMundiException;
    
    void borrarPais(int idPais) throws MapaMundiException;
    
    void borrarPaisesPorContinente(String codContinente) throws MapaMundiException;
    
}
