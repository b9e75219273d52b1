/*
 * Maps T_PAIS rows to Pais objects through JDBC on a connection supplied by the caller. Countries
 * are keyed by the int column identificador and tied to a continent by cod_continente, which
 * borrarPorContinente uses to delete all of one continent's countries at once. Read methods build
 * a Pais from four columns, and write methods return the row count from executeUpdate. An
 * SQLException is rethrown as MapaMundiException with the exception text appended.
 */
package org.calririx.aadd.ss.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.ss.dao.IPaisDAO;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.model.Pais;

public class PaisDaoJDBC implements IPaisDAO {
	
	/**
	 * Used by every method and never closed here, so committing and closing belong to the code
	 * that created it.
	 */
	private Connection conexion;

    public PaisDaoJDBC(Connection conexion) {
        this.conexion = conexion;
    }
	
	@Override
	public List<Pais> obtenerListaPaises() throws MapaMundiException {
		
		List<Pais> lista = new ArrayList<>();
		String sql = "SELECT * FROM T_PAIS";
		
		try (PreparedStatement ps = conexion.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();){
			
			while (rs.next()) {
				// The Pais constructor takes cod_continente first and identificador second, and
				// the column reads here must keep that order.
				lista.add(new Pais(
					rs.getString("cod_continente"), 
					rs.getInt("identificador"),     
					rs.getString("nombre_pais"),    
					rs.getString("capital")         
				));
			}
					
		} catch (SQLException e) {	
			throw new MapaMundiException("Error al obtener los paises" + e);
		}
		return lista;
	}
	

	@Override
	public Pais obtenerPaisPorIdentificador(int idPais) throws MapaMundiException {
		Pais pais = null;
		// The columns are listed by name here, unlike the SELECT * in obtenerListaPaises, but they
		// feed the same constructor order.
		String sql = "SELECT cod_continente, identificador, nombre_pais, capital FROM T_PAIS WHERE identificador = ?";
		try (PreparedStatement ps = conexion.prepareStatement(sql)){
			ps.setInt(1, idPais);
			try (ResultSet rs = ps.executeQuery()){
				// Only the first match is used; an unknown identifier leaves pais null.
				if (rs.next()) {
					pais = new Pais (
						rs.getString("cod_continente"),
						rs.getInt("identificador"),
						rs.getString("nombre_pais"),
						rs.getString("capital")
					);
				}
			}catch (SQLException e) {		
				throw new MapaMundiException("Error al obenter pais con el id: " + idPais + e);
			}
		}catch (SQLException e) {
			throw new MapaMundiException("Error al obenter pais con el id: " + idPais + e);
		}
		
		
		return pais;
	}

	@Override
	public int borrarPais(int idPais) throws MapaMundiException {
		int filsAfectadas = 0;
		String sql = "DELETE FROM T_PAIS WHERE identificador = ?";
		
		try (PreparedStatement ps = conexion.prepareStatement(sql)){
			ps.setInt(1, idPais);
			filsAfectadas = ps.executeUpdate();
		} catch (SQLException e) {	
			throw new MapaMundiException("Error al borrar el pais con el id: " + idPais + e);
		}
		return filsAfectadas;
	}

	@Override
	public int insertarPais(Pais pais) throws MapaMundiException {
		int filsAfectadas = 0;
		// Parameter indexes follow the column list: continent code is 1, identifier 2, name 3 and
		// capital 4.
		String sql = "INSERT INTO T_PAIS (cod_continente, identificador, nombre_pais, capital) VALUES (?, ?, ?, ?)";
		
		try (PreparedStatement ps = conexion.prepareStatement(sql)){
			ps.setString(1, pais.getCodContinente());
			ps.setInt(2, pais.getIdentificador());
			ps.setString(3, pais.getNombrePais());
			ps.setString(4, pais.getCapital());
			filsAfectadas = ps.executeUpdate();
			
		}catch (SQLException e) {
			throw new MapaMundiException("Error al insertar el pais " + e);
		}
		return filsAfectadas;
	}

	@Override
	public int actualizarPais(Pais pais) throws MapaMundiException {
		int filsAfectadas = 0;
		// identificador is bound last, at index 4, because it comes in the WHERE clause after the
		// three SET columns; every other field is overwritten, including cod_continente, so an
		// update can move a country to another continent.
		String sql = "UPDATE T_PAIS SET cod_continente = ?, nombre_pais = ?, capital = ? WHERE identificador = ?";
		
		try (PreparedStatement ps = conexion.prepareStatement(sql)){
			        
            ps.setString(1, pais.getCodContinente());
            ps.setString(2, pais.getNombrePais());
            ps.setString(3, pais.getCapital());
            ps.setInt(4, pais.getIdentificador());

            filsAfectadas = ps.executeUpdate();
		}catch (SQLException e ) {
			throw new MapaMundiException("Error al actualizar el pais " + e);
		}
		return filsAfectadas;
	}

	@Override
	public int borrarPorContinente(String codContinente) throws MapaMundiException {
		int filsAfectadas = 0;
		// Removes every country whose cod_continente matches and returns how many were deleted,
		// for example 3 when three countries belonged to the continent; a result of 0 is not
		// treated as an error.
		String sql = "DELETE FROM T_PAIS WHERE cod_continente = ?";
		
		try (PreparedStatement ps = conexion.prepareStatement(sql)){
			ps.setString(1, codContinente);
			filsAfectadas = ps.executeUpdate();
		}catch (SQLException e ) {
			throw new MapaMundiException("Error al borrar paices por continente" + e);
		}
				
		return filsAfectadas;
	}

}
