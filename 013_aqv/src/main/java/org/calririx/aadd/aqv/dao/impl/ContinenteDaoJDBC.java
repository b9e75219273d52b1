/*
 * Maps continent rows of table T_CONTINENTE to Continente objects over one JDBC connection given
 * at construction. Each method prepares its own statement, binds parameters by position and closes
 * the statement on exit. Every SQLException is rethrown as MapaMundiException with the original as
 * cause. All calls share the connection, and nothing here closes it.
 */
package org.calririx.aadd.aqv.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aqv.dao.IContinenteDAO;
import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Continente;

public class ContinenteDaoJDBC implements IContinenteDAO {

    private final Connection conexion;

    public ContinenteDaoJDBC(Connection conexion) {
        this.conexion = conexion;
    }

    @Override
    public List<Continente> obtenerListaContinentes()
            throws MapaMundiException {

        List<Continente> listaContinentes = new ArrayList<>();

        String sentenciaSQL = "SELECT *\nFROM T_CONTINENTE\n";

        // Both the statement and its result set are closed by try-with-resources, even when
        // reading a row fails.
        try (PreparedStatement sentencia = conexion.prepareStatement(sentenciaSQL);
                ResultSet resultados = sentencia.executeQuery()) {

            // One Continente is built per row; an empty table yields an empty list, never null.
            while (resultados.next()) {
                String codigoContinente = resultados.getString("codigo");
                String nombreContinente = resultados.getString("nombre_continente");
                Continente continente = new Continente();
                continente.setCodigo(codigoContinente);
                continente.setNombreContinente(nombreContinente);
                listaContinentes.add(continente);
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al obtener la lista de continentes.", e);
        }

        return listaContinentes;

    }

    @Override
    public Continente obtenerContinentePorCodigo(String codigoContinente)
            throws MapaMundiException {
        // Stays null when no row has the given code, which callers must check.
        Continente continente = null;
        String sentenciaSQL = "SELECT *\nFROM T_CONTINENTE\nWHERE codigo = ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setString(1, codigoContinente);
            // The result set is not in the resource list; it is closed when the statement that
            // produced it is closed.
            ResultSet resultados = sentenciaPreparada.executeQuery();
            if (resultados.next()) {
                String nombreContinente = resultados.getString("nombre_continente");

                continente = new Continente();
                // The code comes from the argument rather than the row, since the WHERE clause
                // makes them equal.
                continente.setCodigo(codigoContinente);
                continente.setNombreContinente(nombreContinente);
            }
        } catch (SQLException e) {
            throw new MapaMundiException("Error al obtener un continente por código.", e);
        }
        return continente;
    }

    @Override
    public void insertarContinente(Continente continente)
            throws MapaMundiException {
        String sentenciaSQL = "INSERT INTO T_CONTINENTE (codigo, nombre_continente)\nVALUES (?, ?)\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setString(1, continente.getCodigo());
            sentenciaPreparada.setString(2, continente.getNombreContinente());
            // The affected-row count is discarded; only an SQLException signals failure.
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al insertar un continente.", e);
        }
    }

    @Override
    public void actualizarContinente(Continente continente)
            throws MapaMundiException {
        String sentenciaSQL = "UPDATE T_CONTINENTE\nSET nombre_continente = ?\nWHERE codigo= ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            // Parameter 1 is the new name and parameter 2 the code; only nombre_continente is
            // changed, so the code cannot be edited this way.
            sentenciaPreparada.setString(1, continente.getNombreContinente());
            sentenciaPreparada.setString(2, continente.getCodigo());
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al actualizar un continente.", e);
        }
    }

    @Override
    public void borrarContinente(String codigoContinente)
            throws MapaMundiException {
        String sentenciaSQL = "DELETE FROM T_CONTINENTE\nWHERE codigo = ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setString(1, codigoContinente);
            // A code matching no row deletes nothing and raises no error.
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar un continente.", e);
        }
    }

}
