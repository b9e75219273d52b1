/*
 * Wraps country (Pais) data access so that each call opens its own connection from
 * GestorConexionesBBDD, builds a PaisDaoJDBC over it, delegates one operation and closes the
 * connection through try-with-resources. No state is kept between calls. A failed statement comes
 * back from the DAO as a RuntimeException and is passed on; only a SQLException on closing the
 * connection is printed.
 */
package org.calririx.aadd.lmga.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.dao.impl.PaisDaoJDBC;
import org.calririx.aadd.lmga.gestores.GestorConexionesBBDD;
import org.calririx.aadd.lmga.model.Pais;

public class PaisService {

    public List<Pais> obtenerListaPaises() {
        // A failed query throws instead of leaving the list null.
        List<Pais> listaPaises=null;

        try (Connection conn=GestorConexionesBBDD.obtenerConexion()) {

            IPaisDAO paisDao = new PaisDaoJDBC(conn);
            listaPaises=paisDao.obtenerListaPaises();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return listaPaises;
    }

    public Pais obtenerPaisPorID(int idPais) {
        // Null comes back whenever the DAO itself returns null, that is, when no row matches.
        Pais pais=null;

        try (Connection conn=GestorConexionesBBDD.obtenerConexion()) {
            IPaisDAO paisDAO= new PaisDaoJDBC(conn);
            pais=paisDAO.obtenerPaisPorIdentificador(idPais);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return pais;
    }

    public void insertarPais(Pais paisNuevo) {
        try (Connection conn=GestorConexionesBBDD.obtenerConexion()) {
            IPaisDAO paisDAO= new PaisDaoJDBC(conn);
            // A rejected insert, such as a repeated identificador, throws to the caller.
            paisDAO.insertarPais(paisNuevo);


        } catch (SQLException e) {
            e.printStackTrace();

        }

    }

    public void actualizarPais(Pais pais) {
        try (Connection conn=GestorConexionesBBDD.obtenerConexion()) {
            IPaisDAO paisDAO= new PaisDaoJDBC(conn);
            paisDAO.actualizarPais(pais);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void borrarPais(int idPais) {
        try (Connection conn=GestorConexionesBBDD.obtenerConexion()) {
            IPaisDAO paisDAO= new PaisDaoJDBC(conn);
            paisDAO.borrarPais(idPais);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
}
