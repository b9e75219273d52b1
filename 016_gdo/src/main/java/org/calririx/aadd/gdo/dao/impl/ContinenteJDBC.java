/*
 * Maps rows of T_CONTINENTE (codigo, nombre_continente) to and from Continente objects, using one
 * parameterised statement per method. Every method uses the single connection given to the
 * constructor. No method opens, commits or closes that connection; each closes only its own
 * statement and result set, so the caller controls its lifetime and transactions. Each
 * SQLException is wrapped in MapaMundiException, and the message names the operation and, where
 * there is one, the code.
 */
package org.calririx.aadd.gdo.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.gdo.dao.IContinenteDAO;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.gdo.model.Continente;

/**
 * Implementación DAO para Continente usando JDBC con PreparedStatement.
 * Aplica inyección de dependencias por constructor (recibe la Connection).
 * Todos los métodos lanzan MapaMundiException para las capas superiores.
 */
public class ContinenteJDBC implements IContinenteDAO {

    /**
     * If null is passed in, each method fails with a NullPointerException at prepareStatement, and
     * the exception is not wrapped because it is not an SQLException.
     */
    private Connection conexion;

    /**
     * Constructor con inyección de dependencias.
     * La conexión debe abrirse fuera de esta clase y pasarse al crear la instancia.
     */
    public ContinenteJDBC(Connection conexion) {
        this.conexion = conexion;
    }

    // ─────────────────────────────────────────────
    // consultarTodos: SELECT de todos los registros
    // ─────────────────────────────────────────────
    @Override
    public List<Continente> consultarTodos() throws MapaMundiException {
        // The list is created before the query, so an empty table gives an empty list, never null.
        List<Continente> continentes = new ArrayList<>();
        String sql = "SELECT codigo, nombre_continente FROM T_CONTINENTE";

        // try con recursos: cierra PreparedStatement y ResultSet automáticamente
        try (PreparedStatement ps = conexion.prepareStatement(sql);
             ResultSet rs = ps.executeQuery()) {

            // Recorremos todos los registros y los añadimos a la lista
            while (rs.next()) {
                // Rows are added in whatever order the database returns them, since the query has
                // no ORDER BY.
                continentes.add(new Continente(
                        rs.getString("codigo"),
                        rs.getString("nombre_continente")));
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar los continentes", e);
        }

        return continentes;
    }

    // ─────────────────────────────────────────────
    // consultarPorCodigo: SELECT con WHERE codigo = ?
    // ─────────────────────────────────────────────
    @Override
    public Continente consultarPorCodigo(String codigo) throws MapaMundiException {
        // Stays null when no row matches; the method reports that as a null result, not as an
        // exception.
        Continente continente = null;
        String sql = "SELECT codigo, nombre_continente FROM T_CONTINENTE WHERE codigo = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            // ps.setString(1, codigo): sustituye el primer "?" por el valor de codigo
            ps.setString(1, codigo);

            // The result set has its own nested try because it can only be opened after the
            // parameter is bound.
            try (ResultSet rs = ps.executeQuery()) {
                // Si hay un resultado, creamos el objeto Continente
                if (rs.next()) {
                    // Only the first matching row is read; if more rows shared the code, the rest
                    // would be ignored.
                    continente = new Continente(
                            rs.getString("codigo"),
                            rs.getString("nombre_continente"));
                }
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar el continente " + codigo, e);
        }

        return continente; // null si no se encontró
    }

    // ─────────────────────────────────────────────
    // insertar: INSERT con PreparedStatement
    // ─────────────────────────────────────────────
    @Override
    public void insertar(Continente continente) throws MapaMundiException {
        String sql = "INSERT INTO T_CONTINENTE (codigo, nombre_continente) VALUES (?, ?)";

        // A null continente throws NullPointerException when its getters are called, and the catch
        // below does not wrap it.
        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            // Sustituimos los "?" por los valores del objeto
            ps.setString(1, continente.getCodigo());
            ps.setString(2, continente.getNombre());

            // executeUpdate: ejecuta INSERT/UPDATE/DELETE y devuelve filas afectadas
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al insertar el continente " + continente.getCodigo(), e);
        }
    }

    // ─────────────────────────────────────────────
    // actualizar: UPDATE con PreparedStatement
    // ─────────────────────────────────────────────
    @Override
    public void actualizar(Continente continente) throws MapaMundiException {
        // Only the name changes; the code picks the row, so this method cannot change a
        // continent's code.
        String sql = "UPDATE T_CONTINENTE SET nombre_continente = ? WHERE codigo = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setString(1, continente.getNombre());
            ps.setString(2, continente.getCodigo());
            // The affected-row count is ignored, so updating a code that does not exist finishes
            // with no error.
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al actualizar el continente " + continente.getCodigo(), e);
        }
    }

    // ─────────────────────────────────────────────
    // borrar: DELETE con PreparedStatement
    // ─────────────────────────────────────────────
    @Override
    public void borrar(String codigo) throws MapaMundiException {
        String sql = "DELETE FROM T_CONTINENTE WHERE codigo = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setString(1, codigo);
            // Deleting a code that does not exist affects zero rows and is not reported.
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar el continente " + codigo, e);
        }
    }
}
