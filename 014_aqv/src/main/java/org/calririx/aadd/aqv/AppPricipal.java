/*
 * Runs a fixed walk-through of the country table through the PaisDAO interface: list every row,
 * read country 152, delete it, reinsert the copy still held in memory, then change its capital and
 * read it back. Every later step reuses the Pais object from step 2, so the delete and insert pair
 * puts back the same values. Steps 3 to 5 are all skipped when that read returns null.
 */
package org.calririx.aadd.aqv;

import java.util.List;

import org.calririx.aadd.aqv.dao.PaisDAO;
import org.calririx.aadd.aqv.dao.impl.PaisDAOImpl;
import org.calririx.aadd.aqv.model.Pais;

public class AppPricipal {
	 public static void main(String[] args) {
	        PaisDAO paisDAO = new PaisDAOImpl();

	        System.out.println("--- 1. Lista de países ---");
	        List<Pais> paises = paisDAO.obtenerTodos();
	        for (Pais p : paises) {
	            System.out.println(p);
	        }

	        System.out.println("\n--- 2. Consultar país con ID 152 ---");
	        // Null covers both a missing row and a failed query, because the DAO reports both the
	        // same way.
	        Pais pais152 = paisDAO.obtenerPorId(152);
	        if (pais152 != null) {
	            System.out.println(pais152);

	            System.out.println("\n--- 3. Borrar el país 152 ---");
	            if (paisDAO.eliminar(152)) {
	                System.out.println("País eliminado correctamente.");
	            } else {
	                System.out.println("Error al eliminar el país.");
	            }

	            System.out.println("\n--- 4. Insertar el país consultado ---");
	            if (paisDAO.insertar(pais152)) {
	                System.out.println("País reinsertado correctamente.");
	            } else {
	                System.out.println("Error al insertar el país.");
	            }

	            System.out.println("\n--- 5. Actualizar la capital del país ---");
	            // Only the capital reaches the database here, because actualizar writes no other
	            // field.
	            pais152.setCapital("Capital city");
	            if (paisDAO.actualizar(pais152)) {
	                System.out.println("Capital actualizada correctamente.");
	                System.out.println("Comprobación: " + paisDAO.obtenerPorId(152));
	            } else {
	                System.out.println("Error al actualizar la capital.");
	            }
	        } else {
	            System.out.println("No se encontró el país 152.");
	        }
	    }
}
