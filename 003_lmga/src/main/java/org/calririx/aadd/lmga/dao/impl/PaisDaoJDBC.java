/*
 * Implements the Pais data access over a JDBC Connection against tables T_PAIS and T_CONTINENTE.
 * Both reads join each country to its continent and build a Pais with a nested Continente from
 * each row. Insert and update bind values through PreparedStatement placeholders, while fetch and
 * delete build the SQL with String.format. Every method passes a SQLException on as a
 * RuntimeException that keeps it as the cause, as GestorConexionesBBDD does, so callers can tell a
 * failed statement from an empty result.
 */
package org.calririx.aadd.lmga.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

public class PaisDaoJDBC implements IPaisDAO{
	
	/**
	 * Supplied by the caller, who opens and closes it; no method here closes it.
	 */
	private final Connection conexion; // no se crea aquí
	
	public PaisDaoJDBC(Connection conexion) {
		this.conexion = conexion;
	}
	
	@Override
	public List<Pais> obtenerListaPaises(){
		List<Pais> listaPaises = new ArrayList<>();
		
		String sentenciaSQL = "SELECT *\n"
				+ "FROM T_PAIS p JOIN T_CONTINENTE c\n"
				+ "	ON p.cod_continente=c.codigo\n";

		// Try-with-resources closes the result set and then the statement, even when reading a row
		// throws.
		try(Statement sentencia = this.conexion.createStatement();
				ResultSet resultados= sentencia.executeQuery(sentenciaSQL);){
			
			while(resultados.next()) {
				
				// Columns are read by labels qualified with the aliases p and c, so these must
				// stay in step with the aliases in the query.
				int identificador = resultados.getInt("p.identificador");
				String nombrePais = resultados.getString("p.nombre_pais");
				String capital = resultados.getString("p.capital");
				String codigoContinente = resultados.getString("c.codigo");
				String nombreContinente = resultados.getString("c.nombre_continente");
				
				Pais pais = new Pais();
				pais.setIdentificador(identificador);
				pais.setNombre(nombrePais);
				pais.setCapital(capital);
				
				Continente continente = new Continente();
				continente.setCodigo(codigoContinente);
				continente.setNombre(nombreContinente);
				pais.setContinente(continente);
				
				listaPaises.add(pais);
			}
		}
		catch (SQLException e) {
			throw new RuntimeException("No se ha podido obtener la lista de países", e);
		}
		return listaPaises;
	}
	
	@Override
	public Pais obtenerPaisPorIdentificador(int idPais) {
		// Stays null when no row matches.
		Pais pais = null;
		
		String sentenciaSQL = "SELECT *\n"
				+ "FROM T_PAIS p JOIN T_CONTINENTE c\n"
				+ "	ON p.cod_continente=c.codigo\n"
				+ "WHERE p.identificador = %d\n"; // place-holder
		
		// With idPais 152 the clause becomes "WHERE p.identificador = 152".
		sentenciaSQL = String.format(sentenciaSQL, 
				idPais); // sustituye el % por el valor idPais
		
		try(Statement sentencia = this.conexion.createStatement();
				ResultSet resultados= sentencia.executeQuery(sentenciaSQL);){
			
			// Only the first matching row is used.
			if(resultados.next()) {
				
				int identificador = resultados.getInt("p.identificador");
				String nombrePais = resultados.getString("p.nombre_pais");
				String capital = resultados.getString("p.capital");
				String codigoContinente = resultados.getString("c.codigo");
				String nombreContinente = resultados.getString("c.nombre_continente");
				
				pais = new Pais();
				pais.setIdentificador(identificador);
				pais.setNombre(nombrePais);
				pais.setCapital(capital);
				
				Continente continente = new Continente();
				continente.setCodigo(codigoContinente);
				continente.setNombre(nombreContinente);
				pais.setContinente(continente);
				
			}
		}
		catch (SQLException e) {
			throw new RuntimeException("No se ha podido obtener el país " + idPais, e);
		}
		return pais;
	}
	
	@Override
	public void insertarPais(Pais nuevoPais) {
		String sentenciaSQL = "INSERT INTO T_PAIS (identificador, nombre_pais, capital, cod_continente)\n"
				+ "VALUES (?, ?, ?, ?)\n";
		try(PreparedStatement sentencia = this.conexion.prepareStatement(sentenciaSQL);){
			// Placeholders are numbered from 1 in the order of the column list: identificador,
			// nombre_pais, capital, cod_continente.
			sentencia.setInt(1, nuevoPais.getIdentificador());
			sentencia.setString(2, nuevoPais.getNombre());
			sentencia.setString(3, nuevoPais.getCapital());
			// The Pais must have a non-null Continente, or this line throws NullPointerException
			// before the statement runs.
			sentencia.setString(4, nuevoPais.getContinente().getCodigo());
			sentencia.executeUpdate();
		}
		catch (SQLException e) {
			throw new RuntimeException("No se ha podido insertar el país " + nuevoPais.getIdentificador(), e);
		}
	}
	
	@Override
	public void actualizarPais(Pais paisModificado) {
		String sentenciaSQL = "UPDATE T_PAIS\n"
				+ "SET nombre_pais = ?,\n"
				+ "	capital = ?,\n"
				+ "	cod_continente= ?\n"
				+ "WHERE identificador= ?\n";
		
		try(PreparedStatement sentencia = this.conexion.prepareStatement(sentenciaSQL);){
			sentencia.setString(1, paisModificado.getNombre());
			sentencia.setString(2, paisModificado.getCapital());
			sentencia.setString(3, paisModificado.getContinente().getCodigo());
			// The identifier is bound last because the WHERE placeholder is the fourth "?".
			sentencia.setInt(4, paisModificado.getIdentificador()); //place-holder 4
			// The affected row count is ignored, so updating a missing identifier changes nothing
			// and reports nothing.
			sentencia.executeUpdate();
		}
		catch (SQLException e) {
			throw new RuntimeException("No se ha podido actualizar el país " + paisModificado.getIdentificador(), e);
		}
	}
	
	@Override
	public void borrarPais(int idPaisABorrar) {
		String sentenciaSQL = "DELETE FROM T_PAIS\n"
				+ "WHERE identificador = %d\n"; 		
		// For id 152 this yields "DELETE FROM T_PAIS WHERE identificador = 152".
		sentenciaSQL=String.format(sentenciaSQL, idPaisABorrar);
		
		try(Statement sentencia = this.conexion.createStatement();){
			// Deleting an identifier with no row deletes nothing and raises no error.
			sentencia.executeUpdate(sentenciaSQL);
		}
		catch (SQLException e) {
			throw new RuntimeException("No se ha podido borrar el país " + idPaisABorrar, e);
		}
	}

}
