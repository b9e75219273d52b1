/*
 * Maps rows of T_PAIS to Pais objects and back with plain JDBC, opening a new connection from
 * ConexionBD on every call and closing it through try-with-resources. No method lets SQLException
 * escape. Reads report failure as an empty list or null, and writes report it as false, after
 * printing the message to standard output.
 */
package org.calririx.aadd.aqv.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aqv.dao.PaisDAO;
import org.calririx.aadd.aqv.model.Pais;
import org.calririx.aadd.gdo.ConexionBD;

public class PaisDAOImpl implements PaisDAO {

	@Override
    public List<Pais> obtenerTodos() {
        // Rows are added one at a time. A failure partway through still returns the rows read so
        // far, and a failure before the first row returns an empty list, never null.
        List<Pais> paises = new ArrayList<>();
        String sql = "SELECT * FROM T_PAIS";
        
        try(Connection con = ConexionBD.getConexion();
        		Statement st = con.createStatement();
        		ResultSet rs = st.executeQuery(sql);){
        	// Columns are read by name, so the column order that SELECT * returns does not matter.
        	while (rs.next()) {
                Pais pais = new Pais();
                pais.setCodContinente(rs.getString("cod_continente"));
                pais.setIdentificador(rs.getInt("identificador"));
                pais.setNombrePais(rs.getString("nombre_pais"));
                pais.setCapital(rs.getString("capital"));
                paises.add(pais);
            }
        }catch (SQLException ex) {
            System.out.println("Error al obtener países: " + ex.getMessage());
        }
        return paises;
    }
	
	@Override
	public Pais obtenerPorId(int identificador) {
		Pais pais = null;
		String sql = "SELECT * FROM T_PAIS WHERE identificador = " + identificador;
        try(Connection con = ConexionBD.getConexion();
        		Statement st = con.createStatement();
        		ResultSet rs = st.executeQuery(sql);){
        	// Only the first matching row is used. With no match, pais stays null.
        	if (rs.next()) {
                pais = new Pais();
                pais.setCodContinente(rs.getString("cod_continente"));
                pais.setIdentificador(rs.getInt("identificador"));
                pais.setNombrePais(rs.getString("nombre_pais"));
                pais.setCapital(rs.getString("capital"));
            }
        }catch (SQLException ex) {
            System.out.println("Error al obtener país: " + ex.getMessage());
        }
        return pais;
	}

	@Override
	public boolean eliminar(int identificador) {
		String sql = "DELETE FROM T_PAIS WHERE identificador = " + identificador;
		try(Connection con = ConexionBD.getConexion();
				Statement st = con.createStatement()){
			// Returns true when at least one row was deleted. An identificador with no row deletes
			// zero rows and returns false.
			return st.executeUpdate(sql) > 0;
		}catch (SQLException ex) {
            System.out.println("Error al eliminar país: " + ex.getMessage());
            return false;
        }
	}

	@Override
	public boolean insertar(Pais pais) {
		// All four columns are written, so the Pais must already carry its identificador. A null
		// pais throws NullPointerException, which this method does not catch.
		String sql = "INSERT INTO T_PAIS (cod_continente, identificador, nombre_pais, capital) VALUES (?, ?, ?, ?)";
		
		try(Connection con = ConexionBD.getConexion();
				PreparedStatement ps = con.prepareStatement(sql)){
			ps.setString(1, pais.getCodContinente());
			ps.setInt(2, pais.getIdentificador());
			ps.setString(3, pais.getNombrePais());
			ps.setString(4, pais.getCapital());
			return ps.executeUpdate() > 0;
			
		}catch (SQLException ex) {
            System.out.println("Error al insertar país: " + ex.getMessage());
        }
        // Reached only after an SQLException, because both success and a zero-row result return
        // from inside the try.
        return false;
	}

	@Override
	public boolean actualizar(Pais pais) {
		// Only capital changes, and the row is found by pais.getIdentificador(). An id with no row
		// updates nothing and returns false; no row is inserted.
		String sql = "UPDATE T_PAIS SET capital = ? WHERE identificador = ?";
        try(Connection con = ConexionBD.getConexion();
        		PreparedStatement ps = con.prepareStatement(sql)){
        	ps.setString(1, pais.getCapital());
        	ps.setInt(2, pais.getIdentificador());
        	return ps.executeUpdate() > 0;
        }catch (SQLException ex) {
            System.out.println("Error al actualizar país: " + ex.getMessage());
        }
        return false;
	}

}
