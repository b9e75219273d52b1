/*
 * Maps country rows of T_PAIS to Pais objects over one JDBC connection supplied at construction
 * and shared by all calls. Reads join T_CONTINENTE so each country row is read together with its
 * continent, while writes touch only T_PAIS. Each method prepares and closes its own statement and
 * rethrows any SQLException as MapaMundiException with the original as cause.
 */
package org.calririx.aadd.aqv.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.aqv.dao.IPaisDAO;
import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Continente;
import org.calririx.aadd.aqv.model.Pais;

public class PaisDaoJDBC implements IPaisDAO {

    private final Connection conexion;

    public PaisDaoJDBC(Connection conexion) {
        this.conexion = conexion;
    }

    @Override
    public List<Pais> obtenerListaPaises() throws MapaMundiException {

        List<Pais> listaPaises = new ArrayList<>();

        // An inner join: a country whose cod_continente matches no continent code is left out of
        // the list.
        String sentenciaSQL = "SELECT *\nFROM T_PAIS p JOIN T_CONTINENTE c\n\tON p.cod_continente=c.codigo\n";

        try (PreparedStatement sentencia = conexion.prepareStatement(sentenciaSQL);
                ResultSet resultados = sentencia.executeQuery()) {

            while (resultados.next()) {
                // Columns are read by labels qualified with the table aliases p and c declared in
                // the query, so the aliases and the labels must change together.
                int identificador = resultados.getInt("p.identificador");
                String nombrePais = resultados.getString("p.nombre_pais");
                String capital = resultados.getString("p.capital");
                String codigoContinente = resultados.getString("c.codigo");
                String nombreContinente = resultados.getString("c.nombre_continente");

                Pais pais = new Pais();
                pais.setIdentificador(identificador);
                pais.setNombrePais(nombrePais);
                pais.setCapital(capital);

                Continente continente = new Continente();
                continente.setCodigo(codigoContinente);
                continente.setNombreContinente(nombreContinente);
                // Only the continent code is kept on the country; by the join condition, c.codigo
                // equals the row's p.cod_continente.
                pais.setCodContinente(codigoContinente);

                // An empty join yields an empty list, never null.
                listaPaises.add(pais);
            }

        } catch (SQLException e) {
            throw new MapaMundiException("Error al obtener la lista de países.", e);
        }

        return listaPaises;

    }

    @Override
    public Pais obtenerPaisPorIdentificador(int idPais) throws MapaMundiException {
        // Stays null when no country with this identifier is found, including one whose continent
        // row is missing because of the inner join.
        Pais pais = null;
        String sentenciaSQL = "SELECT *\nFROM T_PAIS p JOIN T_CONTINENTE c\n\tON p.cod_continente=c.codigo\nWHERE p.identificador = ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setInt(1, idPais);
            // The result set is closed along with the statement when the try block exits.
            ResultSet resultados = sentenciaPreparada.executeQuery();
            if (resultados.next()) {
                int identificador = resultados.getInt("p.identificador");
                String nombrePais = resultados.getString("p.nombre_pais");
                String capital = resultados.getString("p.capital");
                String codigoContinente = resultados.getString("c.codigo");
                String nombreContinente = resultados.getString("c.nombre_continente");

                pais = new Pais();
                pais.setIdentificador(identificador);
                pais.setNombrePais(nombrePais);
                pais.setCapital(capital);

                Continente continente = new Continente();
                continente.setCodigo(codigoContinente);
                continente.setNombreContinente(nombreContinente);
                pais.setCodContinente(codigoContinente);
            }
        } catch (SQLException e) {
            throw new MapaMundiException("Error al obtener un país por identificador.", e);
        }
        return pais;
    }

    @Override
    public void insertarPais(Pais pais) throws MapaMundiException {
        // All four columns are written, including the identifier, so the caller supplies the key;
        // parameters follow the order of the column list.
        String sentenciaSQL = "INSERT INTO T_PAIS (identificador, nombre_pais, capital, cod_continente)\nVALUES (?, ?, ?, ?)\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setInt(1, pais.getIdentificador());
            sentenciaPreparada.setString(2, pais.getNombrePais());
            sentenciaPreparada.setString(3, pais.getCapital());
            sentenciaPreparada.setString(4, pais.getCodContinente());
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al insertar un país.", e);
        }
    }

    @Override
    public void actualizarPais(Pais pais) throws MapaMundiException {
        // Rewrites the name, capital and continent code of the row matched by identificador; the
        // identifier itself is bound last and never changed.
        String sentenciaSQL = "UPDATE T_PAIS\nSET nombre_pais = ?,\n\tcapital = ?,\n\tcod_continente= ?\nWHERE identificador= ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setString(1, pais.getNombrePais());
            sentenciaPreparada.setString(2, pais.getCapital());
            sentenciaPreparada.setString(3, pais.getCodContinente());
            sentenciaPreparada.setInt(4, pais.getIdentificador());
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al actualizar un país.", e);
        }
    }

    @Override
    public void borrarPais(int idPais) throws MapaMundiException {
        // An identifier matching no row deletes nothing and raises no error.
        String sentenciaSQL = "DELETE FROM T_PAIS\nWHERE identificador = ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setInt(1, idPais);
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar un país.", e);
        }
    }

    @Override
    public void borrarPaisesPorContinente(String codContinente)
            throws MapaMundiException {
        // Removes every country carrying this continent code in one statement; zero matches is not
        // an error. The continent row itself is left untouched.
        String sentenciaSQL = "DELETE FROM T_PAIS\nWHERE cod_continente = ?\n";

        try (PreparedStatement sentenciaPreparada = conexion.prepareStatement(sentenciaSQL)) {
            sentenciaPreparada.setString(1, codContinente);
            sentenciaPreparada.executeUpdate();
        } catch (SQLException e) {
            throw new MapaMundiException("Error al borrar los países de un continente.", e);
        }

    }
}
