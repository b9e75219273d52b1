/*
 * Declares the data operations on continents, keyed by a string code, with every failure reported
 * as MapaMundiException; ContinenteDaoJDBC implements them over a JDBC connection.
 */
package org.calririx.aadd.aqv.dao;

import java.util.List;

import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Continente;

public interface IContinenteDAO {

    List<Continente> obtenerListaContinentes() throws MapaMundiException;
    
    Continente obtenerContinentePorCodigo(String codigoContinente) throws MapaMundiException;
    
    void insertarContinente(Continente continente) throws MapaMundiException;
    
    void actualizarContinente(Continente continente) throws MapaMundiException;
    
    void borrarContinente(String codigoContinente) throws MapaMundiException;
    
}
