/*
 * Runs a console demo: reads every continent through the CSV-backed DAO and prints each one, then
 * appends a continent with code "AN" and reports success. Each run appends another line, since
 * insertar does not check for an existing code.
 */
package org.calririx.aadd.aez;

import java.util.List;

import org.calririx.aadd.aez.dao.IContinenteDAO;
import org.calririx.aadd.aez.dao.impl.ContinenteDaoCSV;
import org.calririx.aadd.aez.model.Continente;

public class GestorMapaMundi {
    public static void main(String[] args) {
        IContinenteDAO continenteDao = new ContinenteDaoCSV();

        System.out.println("--- Lectura de Continentes con java.nio ---");
        List<Continente> lista = continenteDao.obtenerTodos();
        for (Continente c : lista) System.out.println(c);

        // Ejemplo de inserción rápida
        Continente nuevoContinente = new Continente("AN", "Antártida");
        if (continenteDao.insertar(nuevoContinente)) {
            System.out.println("\nNuevo continente insertado correctamente.");

        }
    }

}
