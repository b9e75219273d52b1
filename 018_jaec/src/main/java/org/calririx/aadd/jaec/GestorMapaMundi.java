/*
 * Runs two console lookups: the country with identifier 1, then every country whose continent code
 * is "04", printing each result through println and imprimir. Each helper creates a new
 * PaisDaoText behind the IPaisDAO interface, so every call rereads the countries file and nothing
 * is kept between calls. The third helper does the same for a single continent through
 * ContinenteDaoCsv.
 */
package org.calririx.aadd.jaec;

import java.util.List;

import org.calririx.aadd.jaec.dao.IContinenteDAO;
import org.calririx.aadd.jaec.dao.IPaisDAO;
import org.calririx.aadd.jaec.dao.impl.ContinenteDaoCsv;
import org.calririx.aadd.jaec.dao.impl.PaisDaoText;
import org.calririx.aadd.jaec.model.Continente;
import org.calririx.aadd.jaec.model.Pais;

public class GestorMapaMundi {
	
    public static void main(String[] args) {
      //Crear el gestor de la aplicacion
       GestorMapaMundi app = new GestorMapaMundi();
       
       //Prueba 1: obtener un pais por el identificador
       int identificadorPais = 1;
       // The result is null when no line of the countries file has identifier 1; println then
       // prints "null" and imprimir is skipped.
       Pais pais = app.obtenerPaisPorIdentificador(identificadorPais);
       System.out.println(pais);
       if (pais != null) pais.imprimir(); 
       System.out.println("----------------------------------------------------");

       //Prueba 2: obtener los paises de un continente por su codigo
       String codigoContinente = "04";
       // The code must equal the file's first field exactly, case included, so "04" does not match
       // "4"; the list is never null and is empty when nothing matches or the file cannot be
       // opened.
       List<Pais> listaPaises = app.obtenerListaPaisesPorContinente(codigoContinente);
       //se muestran todos los paises del continente (en el imprimir)
       for (Pais paisDeLista : listaPaises) {
           System.out.println(paisDeLista);
           paisDeLista.imprimir();
	   }
      }
    
    /**
     * @param identificador identificador del pais
     * @return el pais con identificador o null en caso de error.
     */
    private Pais obtenerPaisPorIdentificador(int identificador) {
    	Pais pais=null;
    	
    	// utilizar interfaz IPaisDAO para buscar el pais por su identificador
    	IPaisDAO paisDAO = new PaisDaoText(); //se crea un objeto PaisDao
    	//para obtener el objeto Pais con ese identificador
    	pais = paisDAO.obtenerPaisPorID(identificador);
    	
        return pais;
    }

	/**
	 * Obtiene los paises de un continente por el codigo del continente
	 * @param codigoContinente codigo del continente
	 * @return Lista de paises de ese continente
	 */
	private List<Pais> obtenerListaPaisesPorContinente(String codigoContinente) {
		List<Pais> listaPaises = null;
    	
    	// utilizar interfaz IPaisDAO para buscar los paises por su continente
    	IPaisDAO paisDAO = new PaisDaoText(); //se crea un objeto PaisDao
    	//para obtener los objetos Pais con ese código de continente
    	listaPaises = paisDAO.obtenerPaisesPorContinente(codigoContinente);
    	
        return listaPaises;
	}
	
	/**
	 * Obtiene el Continente por su codigo
	 * @param codigoContinente codigo del continente a obtener
	 * @return Continente con ese codigo
	 */
	private Continente obtenerContinentePorIdentificador(String codigoContinente) {
		// Returns null when the continents csv is missing or holds no matching code; the code is
		// matched ignoring case.
		Continente continente = null;
    	
    	// utilizar interfaz IContinenteDAO para buscar el continente por su codigo
    	IContinenteDAO continenteDAO = new ContinenteDaoCsv(); //se crea un objeto ContinenteDao
    	//para obtener el objeto con el codigo de continente indicado
    	continente = continenteDAO.obtenerContinentePorID(codigoContinente);
    	
        return continente;
	}
}
