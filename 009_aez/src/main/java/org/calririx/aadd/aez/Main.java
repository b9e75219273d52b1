/*
 * Runs a fixed demonstration against the file-backed director store: it creates two directors,
 * lists them, renames director 1 and reads it back, deletes director 2, then lists again. Each DAO
 * call re-reads the file, so every step sees the result of the one before.
 */
package org.calririx.aadd.aez;

import java.text.SimpleDateFormat;
import java.util.List;

import org.calririx.aadd.aez.dao.IDirectorDAO;
import org.calririx.aadd.aez.dao.Impl.DirectorDAOFicheroImpl;
import org.calririx.aadd.aez.model.Director;

public class Main {

    public static void main(String[] args) {
        String rutaArchivo = "directores.txt";

        IDirectorDAO directorDAO = new DirectorDAOFicheroImpl(rutaArchivo);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The catch mainly covers ParseException from sdf.parse, because the DAO methods report
        // their own I/O problems through return values and printed traces.
        try {
            System.out.println("=== 1. CREAR DIRECTORES ===");
            Director d1 = new Director(1, "Christopher Nolan", sdf.parse("1970-07-30"));
            Director d2 = new Director(2, "Steven Spielberg", sdf.parse("1946-12-18"));

            // crear returns false when the id is already stored. On a second run id 1 is skipped,
            // while id 2, deleted in step 4, is appended again.
            directorDAO.crear(d1);
            directorDAO.crear(d2);

            System.out.println("\n=== 2. OBTENER TODOS LOS DIRECTORES ===");
            List<Director> todos = directorDAO.obtenerTodos();
            todos.forEach(System.out::println);

            System.out.println("\n=== 3. ACTUALIZAR DIRECTOR ID 1 ===");
            d1.setNombre("Christopher Edward Nolan");
            // This rewrites the whole file with d1 in place of the stored entry. If id 1 is
            // absent, it returns false and nothing changes.
            directorDAO.actualizar(d1);

            Director dActualizado = directorDAO.obtenerPorId(1);
            System.out.println("Resultado actualización: " + dActualizado);

            System.out.println("\n=== 4. ELIMINAR DIRECTOR ID 2 ===");
            directorDAO.eliminar(2);

            System.out.println("\n=== 5. LISTA FINAL DE DIRECTORES ===");
            directorDAO.obtenerTodos().forEach(System.out::println);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
