/*
 * Console demo that builds one file-backed DAO when the class loads, so continents are read only
 * once. It then prints the country with identifier 105 and every country of continent '04', or a
 * not-found message for each.
 */
package org.calririx.dam2.aadd.lmga;

import java.util.List;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.dao.impl.PaisDaoFichero;
import org.calririx.aadd.lmga.model.Pais;

public class GestorMapaMundi {

	private static final IPaisDAO paisDAO = new PaisDaoFichero();
			
	public static void main(String[] args) {
		System.out.println("A: Obtener país con identificador 105\n");
		Pais paisObtenido = obtenerPaisPorIdentificador(105);
		if (paisObtenido != null) {
			System.out.println(paisObtenido);
		} else {
			System.out.println("No se encontró ningún país con ese identificador.");
		}
		
		System.out.println("\nB: Obtener países del continente '04' \n");
		List<Pais> listaPaises = obtenerListaPaisesPorContinente("04");
		if (!listaPaises.isEmpty()) {
			for(Pais p : listaPaises) {
				System.out.println( p );
			}
		} else {
			System.out.println("No se encontraron países para el continente especificado.");
		}
	}

	/**
	 * Delegates to the DAO and returns null when no country has that identifier.
	 */
	public static Pais obtenerPaisPorIdentificador(int identificador) {
		return paisDAO.obtenerPaisPorID( identificador );
	}
	
	/**
	 * Never returns null; an empty list means no match or a read error.
	 */
	public static List<Pais> obtenerListaPaisesPorContinente(String codContinente){
		return paisDAO.obtenerPaisesPorContinente( codContinente );
	}
}
