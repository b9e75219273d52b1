/*
 * Declares the country lookups by identifier and by continent code, plus continent listing,
 * lookup, insert, delete and rename. Each continent change reports success or failure as a boolean
 * rather than throwing.
 */
package org.calririx.aadd.lmga.dao;

import java.util.List;

import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

public interface IPaisDAO {
	
	public Pais obtenerPaisPorID (int idPais);
	
	public List<Pais> obtenerPaisesPorContinente (String codContinente);
	
	public List<Continente> obtenerTodosLosContinentes();
    
	public Continente obtenerContinentePorCodigo(String codContinente);
	
	public boolean insertarContinente(String cod, String nombre);
    
    public boolean eliminarContinente(String codContinente);
    
    public boolean actualizarNombreContinente(String cod, String nuevoNombre);
}
