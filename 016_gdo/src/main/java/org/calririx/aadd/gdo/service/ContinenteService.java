/*
 * Continent operations that sit above the JDBC DAOs. No connection or DAO outlives a single call,
 * so the methods can be called in any order. Only the cascading delete shares one connection
 * between two DAOs and turns its statements into a transaction.
 */
package org.calririx.aadd.gdo.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.calririx.aadd.gdo.ConexionBD;
import org.calririx.aadd.gdo.dao.IContinenteDAO;
import org.calririx.aadd.gdo.dao.IPaisDAO;
import org.calririx.aadd.gdo.dao.impl.ContinenteJDBC;
import org.calririx.aadd.gdo.dao.impl.PaisJDBC;
import org.calririx.aadd.gdo.model.Continente;
import org.calririx.aadd.ss.excepciones.MapaMundiException;

/**
 * Servicio de continentes.
 * Cada método abre su conexión con ConexionBD, trabaja con ContinenteJDBC y la cierra al terminar.
 * Los errores de conexión (SQLException) se convierten en MapaMundiException.
 */
public class ContinenteService {

    public List<Continente> consultarContinentes() throws MapaMundiException {
        // The connection is closed when the block ends, including when an exception is thrown.
        try (Connection conexion = ConexionBD.getConexion()) {
            IContinenteDAO continenteDAO = new ContinenteJDBC(conexion);
            return continenteDAO.consultarTodos();
        } catch (SQLException e) {
            // Any SQLException raised inside the block is wrapped here with its cause kept,
            // including one from getting or closing the connection.
            throw new MapaMundiException("Error de conexión al consultar los continentes", e);
        }
    }

    public Continente consultarContinente(String codigo) throws MapaMundiException {
        try (Connection conexion = ConexionBD.getConexion()) {
            IContinenteDAO continenteDAO = new ContinenteJDBC(conexion);
            return continenteDAO.consultarPorCodigo(codigo);
        } catch (SQLException e) {
            throw new MapaMundiException("Error de conexión al consultar el continente " + codigo, e);
        }
    }

    public void insertarContinente(Continente continente) throws MapaMundiException {
        try (Connection conexion = ConexionBD.getConexion()) {
            IContinenteDAO continenteDAO = new ContinenteJDBC(conexion);
            continenteDAO.insertar(continente);
        } catch (SQLException e) {
            throw new MapaMundiException("Error de conexión al insertar el continente " + continente.getCodigo(), e);
        }
    }

    public void actualizarContinente(Continente continente) throws MapaMundiException {
        try (Connection conexion = ConexionBD.getConexion()) {
            IContinenteDAO continenteDAO = new ContinenteJDBC(conexion);
            continenteDAO.actualizar(continente);
        } catch (SQLException e) {
            throw new MapaMundiException("Error de conexión al actualizar el continente " + continente.getCodigo(), e);
        }
    }

    /**
     * Borra los países del continente y después el continente, en una única transacción:
     * si falla un paso se deshace todo.
     */
    public void borrarContinenteConPaises(String codigo) throws MapaMundiException {
        try (Connection conexion = ConexionBD.getConexion()) {
            IPaisDAO paisDAO = new PaisJDBC(conexion);
            IContinenteDAO continenteDAO = new ContinenteJDBC(conexion);

            // Auto-commit is switched off on the one connection that both DAOs share, so both
            // deletes belong to one transaction.
            conexion.setAutoCommit(false);
            try {
                // Countries are deleted before the continent, so no country is left pointing at a
                // code that is gone.
                paisDAO.borrarPorContinente(codigo);
                continenteDAO.borrar(codigo);
                conexion.commit();
            } catch (MapaMundiException e) {
                // The rollback runs inside the outer try, so it happens before try-with-resources
                // closes the connection.
                conexion.rollback();
                throw e;
            }
        } catch (SQLException e) {
            // The failure wrapped here may come from setAutoCommit, commit, rollback or the
            // connection itself.
            throw new MapaMundiException("Error al borrar el continente " + codigo + " y sus países", e);
        }
    }
}
