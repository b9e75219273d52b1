/*
 * Reads and writes T_PAIS rows as Pais objects, and each object carries a Continente built from
 * the joined T_CONTINENTE row. Every read uses SELECT_BASE, which is an inner join, so a country
 * whose cod_continente matches no continent is never returned. Writes store only the continent's
 * code. All methods share the connection supplied by the caller. Each method closes only its
 * statement and result set, and each wraps SQLException in MapaMundiException.
 */
package org.calririx.aadd.gdo.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.gdo.dao.IPaisDAO;
import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.gdo.model.Continente;
import org.calririx.aadd.gdo.model.Pais;

/**
 * Implementación DAO para Pais usando JDBC con PreparedStatement.
 * Incluye JOIN con T_CONTINENTE en la consulta para recuperar el objeto completo.
 * Todos los métodos lanzan MapaMundiException para las capas superiores.
 */
public class PaisJDBC implements IPaisDAO {

    // SQL base: SELECT con JOIN para recuperar país + continente
    private static final String SELECT_BASE =
        "SELECT p.identificador, p.nombre_pais, p.capital, " +
        "c.codigo, c.nombre_continente " +
        "FROM T_PAIS p JOIN T_CONTINENTE c ON p.cod_continente = c.codigo";

    /**
     * Never reassigned; as in the continent DAO, a null connection leads to an unwrapped
     * NullPointerException on the first call.
     */
    private Connection conexion;

    public PaisJDBC(Connection conexion) {
        this.conexion = conexion;
    }

    // ─────────────────────────────────────────────
    // consultarTodos: SELECT de todos los países con su continente
    // ─────────────────────────────────────────────
    @Override
    public List<Pais> consultarTodos() throws MapaMundiException {
        // An empty table, or one with no joinable rows, gives an empty list rather than null.
        List<Pais> paises = new ArrayList<>();

        try (PreparedStatement ps = conexion.prepareStatement(SELECT_BASE);
             ResultSet rs = ps.executeQuery()) {

            while (rs.next()) {
                // A new Continente is built for every row, so two countries on the same continent
                // get separate objects with equal contents.
                Continente continente = new Continente(
                        rs.getString("codigo"),
                        rs.getString("nombre_continente"));
                paises.add(new Pais(
                        rs.getInt("identificador"),
                        rs.getString("nombre_pais"),
                        rs.getString("capital"),
                        continente));
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar los países", e);
        }

        return paises;
    }

    // ─────────────────────────────────────────────
    // consultarPorId: SELECT con WHERE identificador = ?
    // ─────────────────────────────────────────────
    @Override
    public Pais consultarPorId(int identificador) throws MapaMundiException {
        Pais pais = null;
        // The WHERE clause is added after the JOIN, and its leading space keeps it apart from
        // "c.codigo".
        String sql = SELECT_BASE + " WHERE p.identificador = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setInt(1, identificador);

            try (ResultSet rs = ps.executeQuery()) {
                // At most one row is read; a missing or unjoinable country leaves pais null.
                if (rs.next()) {
                    Continente continente = new Continente(
                            rs.getString("codigo"),
                            rs.getString("nombre_continente"));
                    // The identifier comes from the argument, not the row, which is valid because
                    // the WHERE clause made them equal.
                    pais = new Pais(
                            identificador,
                            rs.getString("nombre_pais"),
                            rs.getString("capital"),
                            continente);
                }
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al consultar el país " + identificador, e);
        }

        return pais;
    }

    // ─────────────────────────────────────────────
    // insertar: INSERT con cod_continente tomado de pais.getContinente()
    // ─────────────────────────────────────────────
    @Override
    public void insertar(Pais pais) throws MapaMundiException {
        // The column order here differs from the Pais constructor; the parameter indexes below
        // follow this column list, so reorder both together.
        String sql = "INSERT INTO T_PAIS " +
                     "(cod_continente, identificador, nombre_pais, capital) " +
                     "VALUES (?, ?, ?, ?)";

        // A null pais, or a pais with no continente, throws NullPointerException in the setters,
        // and that exception is not wrapped as MapaMundiException.
        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            // El código del continente lo extraemos del objeto Pais
            ps.setString(1, pais.getContinente().getCodigo());
            ps.setInt(2, pais.getIdentificador());
            ps.setString(3, pais.getNombre());
            ps.setString(4, pais.getCapital());
            // The continent code is stored without checking here that the continent exists;
            // whether that fails is up to the database.
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al insertar el país " + pais.getIdentificador(), e);
        }
    }

    // ─────────────────────────────────────────────
    // borrar: DELETE por identificador
    // ─────────────────────────────────────────────
    @Override
    public void borrar(int identificador) throws MapaMundiException {
        String sql = "DELETE FROM T_PAIS WHERE identificador = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setInt(1, identificador);
            // A missing identifier deletes nothing and raises no error.
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar el país " + identificador, e);
        }
    }

    // ─────────────────────────────────────────────
    // borrarPorContinente: DELETE de todos los países de un continente
    // ─────────────────────────────────────────────
    @Override
    public void borrarPorContinente(String codContinente) throws MapaMundiException {
        String sql = "DELETE FROM T_PAIS WHERE cod_continente = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setString(1, codContinente);
            // Removes every country with this code in one statement; a continent with no countries
            // simply affects zero rows.
            ps.executeUpdate();

        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar los países del continente " + codContinente, e);
        }
    }

    // ─────────────────────────────────────────────
    // actualizarCapital: UPDATE de una columna concreta
    // ─────────────────────────────────────────────
    @Override
    public void actualizarCapital(int identificador, String nuevaCapital) throws MapaMundiException {
        String sql = "UPDATE T_PAIS SET capital = ? WHERE identificador = ?";

        try (PreparedStatement ps = conexion.prepareStatement(sql)) {

            ps.setString(1, nuevaCapital);
            ps.setInt(2, identificador);
            // The row count is ignored, so a missing identifier, or the same capital given again,
            // finishes without any signal.
            ps.executeUpdate();

        } catch (SQLException e) {
            // The message names only the identifier, not the capital that was attempted.
            throw new MapaMundiException("Error al actualizar la capital del país " + identificador, e);
        }
    }
}
