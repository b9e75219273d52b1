/*
 * Runs a fixed five-step sequence on continent data through one ContinenteService: it lists all
 * continents, reads continent "04", deletes it with its countries, inserts the same object again,
 * and renames it to "Paneuropa" before reading it back. Steps 3 to 5 all reuse the Continente read
 * in step 2, so the steps must run in this order. The first MapaMundiException from any step skips
 * the remaining steps and is printed to standard error.
 */
package org.calririx.aadd.gdo;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.gdo.model.Continente;
import org.calririx.aadd.gdo.service.ContinenteService;

/**
 * Clase principal para probar el funcionamiento del sistema.
 * Ejecuta cinco pasos sobre los continentes a través de ContinenteService.
 */
public class AppPrincipal {

    public static void main(String[] args) {

        ContinenteService servicio = new ContinenteService();

        try {

            // ── Paso 1: Obtención y visualización de la lista de continentes ──
            System.out.println("=== 1. Lista de continentes ===");
            for (Continente c : servicio.consultarContinentes()) {
                System.out.println(c);
            }

            // ── Paso 2: Obtener el continente con codigo = "04" ───────────────
            System.out.println("\n=== 2. Continente 04 ===");
            // The null check below ends main early, because steps 3 to 5 need this object's code
            // and name.
            Continente europa = servicio.consultarContinente("04");
            if (europa == null) {
                System.out.println("No existe el continente 04");
                return;
            }
            System.out.println(europa);

            // ── Paso 3: Borrado del continente y todos sus países ─────────────
            System.out.println("\n=== 3. Borrado del continente 04 y sus países ===");
            // Only the code is passed, and the in-memory object keeps the name read before the
            // delete, which step 4 writes back.
            servicio.borrarContinenteConPaises(europa.getCodigo());
            System.out.println("Borrado correcto");

            // ── Paso 4: Reinserción del continente ────────────────────────────
            System.out.println("\n=== 4. Inserción del continente ===");
            // Inserting the object read in step 2 restores code "04" with its original name; doing
            // this before the delete would hit the duplicate-code error described in the DAO
            // contract.
            servicio.insertarContinente(europa);
            System.out.println("Insertado: " + europa);

            // ── Paso 5: Actualización del nombre del continente ───────────────
            System.out.println("\n=== 5. Actualización del nombre ===");
            // A new object with the same code is built so that only the name changes, since the
            // UPDATE finds the row by its code.
            Continente actualizado = new Continente(europa.getCodigo(), "Paneuropa");
            servicio.actualizarContinente(actualizado);
            // The continent is read again instead of printing the local object, so the output
            // shows what was actually stored.
            System.out.println("Actualizado: " + servicio.consultarContinente("04"));

        } catch (MapaMundiException e) {
            System.err.println("Error de aplicación: " + e.getMessage());
            // The cause line is printed only when a cause is attached, such as the SQLException
            // that the JDBC DAOs wrap.
            if (e.getCause() != null) {
                System.err.println("Causa: " + e.getCause().getMessage());
            }
        }
    }
}
