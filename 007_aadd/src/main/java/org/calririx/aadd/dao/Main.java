/*
 * Command-line entry point that loads continents, then countries linked to them, from the default
 * file paths, and prints each country's description.
 */
package org.calririx.aadd.dao;

import java.util.List;
import java.util.Map;

import org.calririx.aadd.aez.dao.ContinenteDAO;
import org.calririx.aadd.aez.dao.PaisDAO;
import org.calririx.aadd.aez.dao.impl.ContinenteDAOImpl;
import org.calririx.aadd.aez.dao.impl.PaisDAOImpl;
import org.calririx.aadd.aez.model.Continente;
import org.calririx.aadd.aez.model.Pais;

public class Main {
    public static void main(String[] args) {

        ContinenteDAO continenteDAO = new ContinenteDAOImpl();
        PaisDAO paisDAO = new PaisDAOImpl();

        // Continents must be read first because the country loader resolves continent codes
        // through this map.
        Map<String, Continente> mapContinentes = continenteDAO.obtenerTodosComoMapa();

        // 2. Obtener la lista de países pasándole el mapa para enlazar los objetos
        List<Pais> listaPaises = paisDAO.obtenerTodos(mapContinentes);

        // If the file cannot be read, the list is empty and nothing is printed.
        for (Pais pais : listaPaises) {
            System.out.println(pais.toString());
        }
    }
}
