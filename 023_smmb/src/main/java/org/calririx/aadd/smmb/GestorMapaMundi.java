/*
 * Runs one continent operation per launch, chosen by the first program argument: 1 lists all, 2
 * looks one up by code, 3 inserts, 4 deletes and 5 renames. Each case calls the shared file-backed
 * DAO and prints the outcome.
 */
package org.calririx.aadd.smmb;

import java.util.List;

import org.calririx.aadd.smmb.dao.IContinenteDAO;
import org.calririx.aadd.smmb.dao.impl.ContinenteDaoFichero;
import org.calririx.aadd.smmb.model.Continente;

public class GestorMapaMundi {

	private static IContinenteDAO continenteDao = new ContinenteDaoFichero();

	public static void main(String[] args) {
		/**
		 * Mostrar todos los continentes.
		 * Buscar un continente por código.
		 * Insertar un continente.
		 * Eliminar un continente.
		 * Actualizar un continente.
		 */
		switch (args[0]) {
			case "1":
				List<Continente> continentes = continenteDao.obtenerContinentes();
				for (Continente c : continentes) {
					System.out.println(c);
				}
				break;
			case "2":
				Continente continente = continenteDao.obtenerContinentePorID(args[1]);
				System.out.println(continente);
                break;
			case "3":
				// Insert first looks the code up, so a code that is already present is rejected
				// instead of being appended a second time.
				Continente cont = continenteDao.obtenerContinentePorID(args[1]);

				if (cont != null) {
					System.out.println("Ese continente ya existe");
				} else {
					continenteDao.insertarContinente(args[1], args[2]);
					System.out.println(args[2] + " insertado correctamente");
				}
				break;
			case "4":
				int eliminado = continenteDao.eliminarContinente(args[1]);
				if (eliminado == 1) {
					System.out.println("Continente eliminado correctamente");
				} else {
					System.out.println("No se ha podido eliminar el continente");
				}
				break;
			case "5":
				int actualizado = continenteDao.actualizarContinente(args[1], args[2]);
				// The update count can exceed 1 when several records share the code.
				if (actualizado >= 1) {
					System.out.println("Se han cambiado " + actualizado + " lineas");
				} else {
					System.out.println("No se ha actualizado ninguna linea");
				}
				break;
		}
	}
}
