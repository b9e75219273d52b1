/*
 * Maps T_CONTINENTE rows to Continente objects with JDBC, using one connection passed in by the
 * caller. Each method prepares a parameterised statement and binds values by position. It then
 * either builds Continente objects from the codigo and nombre_continente columns or returns the
 * row count from executeUpdate. An SQLException is rethrown as MapaMundiException with the
 * original exception's text appended.
 */
package org.calririx.aadd.ss.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.ss.dao.IContinenteDAO;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.model.Continente;

public class ContinenteDaoJDBC implements IContinenteDAO {
	
	/**
	 * Shared by every method and never closed or committed here, so its lifetime and any
	 * transaction control stay with the code that created it.
	 */
	private final Connection conexion;

    public ContinenteDaoJDBC(Connection conexion) {
        this.conexion = conexion;
    }
	
	@Override
	public List<Continente> obtenerListaContinentes() throws MapaMundiException {
		
		List<Continente> listaContinentes = new ArrayList<>();
		
		String sql = "SELECT * FROM T_CONTINENTE";
        
        try (PreparedStatement sentencia = conexion.prepareStatement(sql);
             ResultSet resultado = sentencia.executeQuery()) {

            // The query has no ORDER BY, so rows arrive in whatever order the database returns
            // them; an empty table gives an empty list, not null.
            while (resultado.next()) {
                listaContinentes.add(new Continente(
                    resultado.getString("codigo"),
                    resultado.getString("nombre_continente")
                ));
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Erro al obtener los continentes" + e);
        }
        return listaContinentes;
	}

	@Override
	public Continente obtenerContinente(String codigo) throws MapaMundiException {
		
		Continente c = null;
		String sql = "SELECT * FROM T_CONTINENTE WHERE codigo = ?";
        
		try (PreparedStatement sentencia = conexion.prepareStatement(sql)){
			sentencia.setString(1, codigo);
			try (ResultSet resultado = sentencia.executeQuery()){
				// Only the first matching row is read; if no row has this codigo, c stays null and
				// callers must check for that.
				if (resultado.next()) {
					c = new Continente(
						resultado.getString("codigo"),
						resultado.getString("nombre_continente")
					);
				}
				
			}catch (SQLException e) {
				throw new MapaMundiException("Erro al obtener los continentes" + e);}
			
		}catch (SQLException e) {
			throw new MapaMundiException("Erro al obtener los continentes" + e);
		}
		
		
		return c;
	}

	@Override
	public int borrarContinente(String codigo) throws MapaMundiException {
		int filasAfectadas = 0; 
		String sql = "DELETE FROM T_CONTINENTE WHERE codigo = ?";
        
		try (PreparedStatement sentencia = conexion.prepareStatement(sql)){
			sentencia.setString(1, codigo);
			// Returns the number of rows removed, which is 0 when no continent has that code;
			// countries in T_PAIS are not touched by this method.
			filasAfectadas = sentencia.executeUpdate();
			
		}catch (SQLException e) {
			throw new MapaMundiException("Erro al obtener los continente" + e);
		}
		
		return filasAfectadas;
	}

	@Override
	public int insertarContinente(Continente continente) throws MapaMundiException {
		int filasAfectadas = 0;
		String sql = "INSERT INTO T_CONTINENTE (codigo, nombre_continente) VALUES (?, ?)";
        
		// Both columns are written from the object as it is; if the database rejects the row, for
		// example for a duplicate code, the error comes back as MapaMundiException.
		try (PreparedStatement sentencia = conexion.prepareStatement(sql)){
			sentencia.setString(1, continente.getCodContinente());
			sentencia.setString(2, continente.getNombreContinente());
			
			filasAfectadas = sentencia.executeUpdate();
		}catch (SQLException e) {
			throw new MapaMundiException("Erro al obtener los continentes" + e);
		}
		return filasAfectadas;
	}

	@Override
	public int actuaizarContinente(Continente continente) throws MapaMundiException {
		int filasAfectadas = 0;
		// Only the name changes, because the code is the key in the WHERE clause, so this method
		// cannot change a continent's code; an unknown code yields 0.
		String sql = "UPDATE T_CONTINENTE SET nombre_continente = ? WHERE codigo = ?";
        
        
        try (PreparedStatement ps = conexion.prepareStatement(sql)) {     
            ps.setString(1, continente.getNombreContinente());     
            ps.setString(2, continente.getCodContinente());
            
            filasAfectadas = ps.executeUpdate();
            
       
        } catch (SQLException e) {
            throw new MapaMundiException("Erro al obtener los continentes" + e);
        }
		return filasAfectadas;
	}

}
