/*
 * Command-line entry point that picks a continent operation from the first argument and prints its
 * result. The static DAO is created when the class initializes, so the continent file is read
 * before main runs. Options 2 to 5 read the code from the second argument, and options 3 and 5
 * also read a name from the third. The public static helpers only pass through to the same DAO.
 */
package org.calririx.dam2.aadd.lmga;

import java.util.List;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.dao.impl.PaisDaoFichero;
import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

public class GestorMapaMundi {

	/**
	 * One shared instance; all operations in a run see the same continent cache.
	 */
	private static final IPaisDAO paisDAO = new PaisDaoFichero();
	
	public static void main(String[] args) {
		
		// At least one argument is required; with none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		switch (args[0]) {

			case "1":
				System.out.println("\n" + "C: Obtener todos los continentes" + "\n");
				
				List<Continente> listaContinentes = paisDAO.obtenerTodosLosContinentes();
				if (!listaContinentes.isEmpty()) {
					for (Continente c : listaContinentes) {
						System.out.println(c);
					}
				}
				else {
					System.out.println("No hay continentes");
				}	
				break;
				
			case "2":
				// Answered from the cache, without reading the file again.
				Continente continenteObtenido = obtenerContinentePorCodigo(args[1]);
                if (continenteObtenido != null) {
                    System.out.println(continenteObtenido);
                } else {
                    System.out.println("No se encontró ningún continente con el código: " + args[1]);
                }
				break;
				
			case "3":
				// False covers both an existing code and a failed write, so the message cannot
				// tell them apart.
				if (paisDAO.insertarContinente(args[1], args[2])) {
                    System.out.println("Insertado correctamente.");
                } else {
                    System.out.println("El continente ya existe o ha ocurrido un error.");
                }
				break;
				
			case "4":
				if (paisDAO.eliminarContinente(args[1])) {
                    System.out.println("Continente eliminado correctamente.");
                } else {
                    System.out.println("El continente no existe o ha ocurrido un error.");
                }
				break;
				
			case "5":
				if (paisDAO.actualizarNombreContinente(args[1], args[2])) {
                    System.out.println("Nombre actualizado correctamente");
                } else {
                    System.out.println("El continente no existe o ha ocurrido un error.");
                }
				break;
				
			// Any other option does nothing and prints nothing.
			default:
				break;
				
		}
	}
	
	
	/**
	 * Returns null when no country has that identifier or the country file cannot be read.
	 */
	public static Pais obtenerPaisPorIdentificador(int identificador) {
		
		return paisDAO.obtenerPaisPorID(identificador);
		
	}
	
	/**
	 * Returns an empty list when nothing matches or the file cannot be read.
	 */
	public static List<Pais> obtenerListaPaisesPorContinente(String codContinente) {
		
		return paisDAO.obtenerPaisesPorContinente(codContinente);
	}
	
	public static Continente obtenerContinentePorCodigo (String codContinente) {
		return paisDAO.obtenerContinentePorCodigo(codContinente);
	}
	
	
	
}
