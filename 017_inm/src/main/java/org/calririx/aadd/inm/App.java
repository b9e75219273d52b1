/*
 * Runs one continent operation chosen by the first command-line argument against the file-backed
 * DAO: 1 lists all, 2 looks one up by code, 3 appends a new one. Results and usage errors are only
 * printed to standard output, and the method returns early when a required argument is missing.
 */
package org.calririx.aadd.inm;

import java.util.List;

import org.calririx.aadd.inm.dao.IContinenteDAO;
import org.calririx.aadd.inm.dao.impl.ContinenteDaoFichero;
import org.calririx.aadd.inm.model.Continente;

/**
 * Aplicación principal para pruebas del DAO de Continente.
 */
public class App {
    public static void main(String[] args) {
        // Creating the DAO reads the configured file path and separator, so configuration loading
        // happens here even if the arguments turn out to be invalid.
        IContinenteDAO dao = new ContinenteDaoFichero();

        if (args.length == 0) {
            System.out.println("Debe indicar la operación a realizar (1: Listar, 2: Buscar, 3: Insertar).");
            return;
        }

        // A non-numeric first argument makes parseInt throw NumberFormatException, which ends the
        // program instead of reaching the default branch.
        int operacion = Integer.parseInt(args[0]);

        switch (operacion) {
            case 1:
                // Caso 1: Listar
                List<Continente> todos = dao.obtenerTodos();
                System.out.println("--- Lista de Continentes ---");
                for (Continente c : todos) {
                    System.out.println(c);
                }
                break;

            case 2:
                // Caso 2: Buscar por código (parámetro 2 de la línea de comandos)
                if (args.length < 2) {
                    System.out.println("Falta el código del continente.");
                    return;
                }
                String codigoBuscar = args[1];
                // The lookup ignores case, so code eu finds a stored EU.
                Continente encontrado = dao.obtenerPorCodigo(codigoBuscar);
                if (encontrado != null) {
                    System.out.println("Continente encontrado: " + encontrado);
                } else {
                    System.out.println("No se encontró ningún continente con código: " + codigoBuscar);
                }
                break;

            case 3:
                // Caso 3: Insertar (Código: args[1], Nombre: args[2])
                if (args.length < 3) {
                    System.out.println("Faltan parámetros (Código y Nombre).");
                    return;
                }
                String nuevoCodigo = args[1];
                String nuevoNombre = args[2];
                // false covers both a duplicate code and a write error; for a write error the DAO
                // has already printed the cause to standard error.
                boolean insertado = dao.insertar(new Continente(nuevoCodigo, nuevoNombre));
                if (insertado) {
                    System.out.println("Continente insertado con éxito.");
                } else {
                    System.out.println("El continente con código " + nuevoCodigo + " ya existe o no se pudo insertar.");
                }
                break;

            default:
                System.out.println("Operación no válida.");
                break;
        }
    }
}
