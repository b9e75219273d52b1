/*
 * Wraps country (Pais) data access so that each call opens its own connection from
 * GestorConexionesBBDD, builds a PaisDaoJDBC over it, delegates one operation and closes the
 * connection through try-with-resources. No state is kept between calls, and any SQLException
 * raised inside the try, including on close, is printed rather than passed on.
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
        // Stays null if a SQLException occurs, so callers get null, not an empty list, in that
        // case.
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
        // Null comes back both after a SQLException and whenever the DAO itself returns null.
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
            // A SQLException here is only printed, and the method returns normally either way.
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
