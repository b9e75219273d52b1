/*
 * Console entry point that runs one continent operation chosen by the program arguments, then
 * always prints country 1 and the countries of continent "04". Each private helper builds a fresh
 * DAO (PaisDaoText for countries, ContinenteDaoCsv for continents) and forwards a single call. No
 * state is shared between calls, and every query rereads the data files. menu dispatches on
 * args[0] to those helpers and prints a result or an error message. textoAImprimir formats a
 * country together with its continent for display.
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

		GestorMapaMundi app = new GestorMapaMundi();
		
		// menu only prints and returns, so the fixed queries below run whether or not an option
		// was given or succeeded.
		app.menu(args);
		
		int identificadorPais = 1;
		// Null when no country has identificador 1 or the country file can't be read; println then
		// prints "null" and the text line is left out.
		Pais pais = app.obtenerPaisPorIdentificador(identificadorPais);
		System.out.println(pais);
		if (pais != null)
			System.out.println(textoAImprimir(pais));
		System.out.println("----------------------------------------------------");
		
		String codigoContinente = "04";
		// The code comparison is exact, so "04" only matches file codes that are exactly 04 once
		// quotes are stripped; an empty list just prints nothing.
		List<Pais> listaPaises = app.obtenerListaPaisesPorContinente(codigoContinente);
		for(Pais paisLista : listaPaises)
		{
			System.out.println(paisLista);
			System.out.println(textoAImprimir(paisLista));
		}
			
	}
	
	/**
	 * Linear lookup through PaisDaoText; the first country with this identificador wins, and the
	 * result is null if none has it.
	 */
	private Pais obtenerPaisPorIdentificador(int identificador)
	{
		Pais pais = null;
		
		IPaisDAO paisDAO = new PaisDaoText();
		pais = paisDAO.obtenerPaisPorID(identificador);
		
		return pais;
	}
	
	private List<Pais> obtenerListaPaisesPorContinente(String codContinente)
	{
		List<Pais> listaPaises = null;
		
		IPaisDAO paisDAO = new PaisDaoText();
		listaPaises = paisDAO.obtenerPaisesPorContinente(codContinente);
		
		return listaPaises;
	}
	
	/**
	 * Null when the continent CSV is missing, which option 1 reports the same way as an empty
	 * list.
	 */
	private List<Continente> obtenerTodosContinentes()
	{
		List<Continente> todosContinentes = null;
		
		IContinenteDAO continenteDAO = new ContinenteDaoCsv();
		todosContinentes = continenteDAO.obtenerListaContinentes();
		
		return todosContinentes;
	}
	
	private Continente obtenerContinentePorIdentificador(String codContinente)
	{
		Continente continente = null;
		
		IContinenteDAO continenteDAO = new ContinenteDaoCsv();
		continente = continenteDAO.obtenerContinentePorCodigo(codContinente);
		
		return continente;
	}
	
	/**
	 * False when the code already exists (compared case-insensitively) or the CSV doesn't exist;
	 * otherwise a new line is appended.
	 */
	private boolean insertarContinente(String codContinente, String nombreNuevoContinente)
	{
		IContinenteDAO continenteDAO = new ContinenteDaoCsv();
		return continenteDAO.insertarContinentePorCodigo(codContinente, nombreNuevoContinente);
	}
	
	/**
	 * True only when the code was found; the kept lines go to informacion_continentesV2.csv, and
	 * the original CSV is only read.
	 */
	private boolean eliminarContinente(String codContinente)
	{
		IContinenteDAO continenteDAO = new ContinenteDaoCsv();
		return continenteDAO.eliminarContinentePorCodigo(codContinente);
	}
	
	/**
	 * True only when the code was found; the full rewritten content goes to
	 * informacion_continentesV2.csv, not to the file that was read.
	 */
	private boolean actualizarContinente(String codContinente, String nuevoNombre)
	{
		IContinenteDAO continenteDAO = new ContinenteDaoCsv();
		return continenteDAO.cambiarNombreContinentePorCodigo(codContinente, nuevoNombre);
	}
	
	/**
	 * Requires pais and its continente to be non-null, since both getters are chained without
	 * checks. Example: id 3, nombre X, capital Y, continent Asia with code 04 gives "X (3) con
	 * capital en Y pertenece al continente Asia (04)".
	 */
	private static String textoAImprimir(Pais pais)
	{
		/* Formato: Nombre (id) con capital en Capital pertenece al continente NombreContinente (codigo) */
		String texto = 
				String.format("%s (%s) con capital en %s pertenece al continente %s (%s)",
						pais.getNombre(),
						pais.getIdentificador(),
						pais.getCapital(),
						pais.getContinente().getNombre(),
						pais.getContinente().getCodigo());
		return texto;
	}
	
	
	private void menu(String[] args) {

		// Null or empty args ends menu with a hint, and main still continues with the fixed
		// queries.
		if (args == null || args.length == 0) {
			System.out.println("Debe indicar la opción a ejecutar en los Program Arguments (1 a 5).");
			return;
		}

		String opcion = args[0];
		
		// El primer argumento indica la opción (1 a 5); los siguientes son sus parámetros
		switch (opcion) {
			case "1":
				List <Continente> lista = obtenerTodosContinentes();
				if(lista!=null && !lista.isEmpty())
				{
					for(Continente c : lista)
					{
						System.out.println(c);
					}
				}
				else
					System.out.println("La lista de Continentes esta vacia o no existe");
				break;
				
			case "2":
				// Each option checks only the minimum argument count; extra arguments are ignored.
				if (args.length >= 2) {
					
					String cod = args[1]; 
					
					Continente c = obtenerContinentePorIdentificador(cod);
					if (c != null)
						System.out.println(c);
					else
						System.out.println("No se ha encontrado al continente con código: " + cod);
						
				} else {
					System.out.println("Faltan parámetros.");
				}
				break;
				
			case "3":
				// args[1] is the continent code and args[2] the name, so a name with spaces must
				// be passed as one quoted argument.
				if (args.length >= 3) {
					boolean insertado = insertarContinente(args[1], args[2]);
					if (insertado)
						System.out.println("Continente insertado correctamente.");
					else
						System.out.println("Error: No se pudo insertar.");
				} else {
					System.out.println("Faltan parámetros.");
				}
				break;
				
			case "4":
				if (args.length >= 2) {
					boolean eliminado = eliminarContinente(args[1]);
					if (eliminado)
						System.out.println("Continente eliminado.");
					else
						System.out.println("Error: No se pudo eliminar.");
				} else {
					System.out.println("Faltan parámetros.");
				}
				break;
				
			case "5":
				if (args.length >= 3) {
					boolean actualizado = actualizarContinente(args[1], args[2]);
					if (actualizado)
						System.out.println("Se actualizó el nombre del continente.");
					else
						System.out.println("Error: No se pudo modificar el nombre.");
				} else {
					System.out.println("Faltan parámetros.");
				}
				break;
				
			// Options are matched as exact strings, so "01" or " 1" land here.
			default:
				System.out.println("Opción no válida.");
		}
	}
}
