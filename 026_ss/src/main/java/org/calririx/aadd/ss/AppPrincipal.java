/*
 * Runs a console walkthrough of the continent service: it lists every continent, fetches code
 * "04", and if that exists deletes it with its countries, inserts it again, renames it and reads
 * it back. A MapaMundiException from any step skips all later steps, and only its message is
 * printed.
 */
package org.calririx.aadd.ss;

import java.util.List;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.ss.model.Continente;
import org.calririx.aadd.ss.service.ContinenteService;

public class AppPrincipal {

	
	 public static void main(String[] args) {

		    ContinenteService cs = new ContinenteService();

		    try {

		        System.out.println("--- 1. CONSULTA DE CONTINENTES ---");
		        List<Continente> lista = cs.obtenerListaContinentes();
		        
		        for (Continente c : lista) {
		            System.out.println(c);
		        }

		        System.out.println("\n--- 2. CONSULTAR CONTINENTE '04' ---");
		        // The same code drives the fetch, delete, reinsert, rename and final check, so
		        // every step acts on one row.
		        final String identificador = "04";
		        Continente c4 = cs.obtenerContinente(identificador);
		        System.out.println("Continente obtenido: " + c4);

		        // Steps 3 to 5 need the fetched object, because the reinsert and rename use its
		        // fields; if "04" is not found, nothing is changed.
		        if (c4 != null) {


		            System.out.println("\n--- 3. BORRAR CONTINENTE '04' (TRANSACCIÓN) ---");
		            
		            cs.borrarContinenteyPaises(identificador);
		            System.out.println("Cotinente 4 y sus paises se han borrado con exito");

		            System.out.println("\n--- 4. REINSERTAR CONTINENTE DESDE RAM ---");
		            // c4 still holds the code and name read before the delete, which is what lets
		            // the continent row be created again; only the continent is passed here.
		            cs.insertarContinente(c4);
		            System.out.println("Continente 4 se ha reinsertado");

		            System.out.println("\n--- 5. ACTUALIZAR NOMBRE A 'Paneuropa' ---");
		            c4.setNombreContinente("Paneuropa");
		            cs.actualizarContinente(c4);
		            System.out.println("Nombre actualizado a Paneuropa");

		            // Comprobación final para ver que todo está bien
		            System.out.println("\n--- COMPROBACIÓN FINAL ---");
		            Continente resultado = cs.obtenerContinente(identificador);
		            System.out.println(resultado);
		        }

		    } catch (MapaMundiException e) {
		      
		    	System.out.println("Errror capturado: " + e.getMessage());
		    }
		}
}
