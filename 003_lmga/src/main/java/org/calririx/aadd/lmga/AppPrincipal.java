/*
 * Runs a console walkthrough of country operations through PaisService. It lists every country,
 * then fetches the country with identifier 152 and prints it. If that country exists, it deletes
 * it, inserts it again and updates its capital, in that order. The order matters: the Pais read
 * before the delete keeps its fields in memory, so that same object is used to restore the row and
 * then to change it.
 */
package org.calririx.aadd.lmga;

import java.util.List;

import org.calririx.aadd.lmga.model.Pais;
import org.calririx.aadd.lmga.service.PaisService;

public class AppPrincipal {
	
	
	public static void main(String[] args) {
				
		AppPrincipal app = new AppPrincipal();
		app.realizarTratamientoPaises();
		
	}

	private void realizarTratamientoPaises(){
		
		PaisService paisService = new PaisService();
		
		// obtener una lista de paises y mostrarlos por pantalla
		List<Pais> listaPaises   = paisService.obtenerListaPaises();
		for(Pais pais : listaPaises){
			System.out.println(pais);
		}
		System.out.println("----------Fin---obtenerListaPaises-------------");
		
		// obtener el país con identificador 152 y presentarlo por pantalla
		int idPais = 152;
		// The result may be null, and the delete, insert and update steps below run only when it
		// is not.
		Pais pais =	paisService.obtenerPaisPorID(idPais);
		
		
		System.out.println(pais);
		System.out.println("--------Fin---obtenerPaisPorIdentificador---------------");
		
		// borrar el pais de identificador 152, volver a insertarlo y modificar su capital
		if(pais!=null) {
			paisService.borrarPais(idPais);
			System.out.println("--------Fin---borrarPais---------------");

			// The object read before the delete still holds the old name, capital and continent,
			// so those values are written back as the new row.
			paisService.insertarPais(pais);
			System.out.println("---------Fin---insertarPais--------------");

			// Only the capital changes, so the update writes the reinserted values back unchanged
			// except for capital.
			pais.setCapital("Capital City");
			paisService.actualizarPais(pais);
			System.out.println("---------Fin---actualizarPais--------------");
		}

	}
	
}
