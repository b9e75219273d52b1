/*
 * Reads countries from informacion_paises.txt, one comma-separated line each with continent code,
 * numeric id, name and capital. Each Pais gets its Continente from the ContinenteDaoCsv held in a
 * field. obtenerPaisesPorContinente filters while it reads, while obtenerPaisPorID reads
 * everything through leerListaPaises and then scans the list. Every call reopens the file. Every
 * country that is built also triggers a continent lookup, which opens and scans the continents csv
 * again.
 */
package org.calririx.aadd.jaec.dao.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.jaec.dao.IContinenteDAO;
import org.calririx.aadd.jaec.dao.IPaisDAO;
import org.calririx.aadd.jaec.model.Continente;
import org.calririx.aadd.jaec.model.Pais;

public class PaisDaoText implements IPaisDAO {
	private static final String RUTA_FICHERO = "informacion_paises.txt";
	/**
	 * ContinenteDaoCsv holds only a constant, so this one instance serves every lookup made by
	 * this object.
	 */
	private IContinenteDAO continenteDAO = new ContinenteDaoCsv(); //objeto de la clase ContinenteDaoCsv
	
	@Override
	public List<Pais> obtenerPaisesPorContinente(String codigoContinenteBusqueda) {
		//1. Preparar fichero
		File fichero = new File (RUTA_FICHERO);

		//2. Veremos que abrir el fichero para leerlo. Un fichero se lee en modo texto
		//Utilizaremos try para que se cierre automaticamente la conexion con el fichero
		List<Pais> paises = new ArrayList<Pais>(); //ArrayList donde ir guardando los objetos Pais
		String linea = ""; //la linea que se va leyendo del fichero
		try (BufferedReader br = new BufferedReader(new FileReader (fichero))) {			
			//3.Leer linea a linea el fichero utilizando el metodo readLine
			while ((linea = br.readLine()) != null) {
				//no tratar lineas vacias o que comiencen con # o --
				if ((linea.trim().isEmpty())||(linea.trim().charAt(0)=='#')||(linea.trim().startsWith("--"))) {
					// Blank lines and lines whose trimmed text starts with '#' or "--" are
					// skipped. The blank test must run first so that charAt(0) is never called on
					// an empty string.
					continue;
				}
				//4. Separar por posiciones
				String[] informacion = linea.split(",");
				
				//Asignar los campos a variables (valor.trim() para eliminar los espacios en blanco)
				String codContinente = informacion[0].replace("\"", "").trim();
				// Values may be quoted but must not contain commas, because the split breaks on
				// every comma before quotes are removed; for example "04", 7, "Name", "Cap" gives
				// code 04 and id 7.
				int idPais = Integer.parseInt(informacion[1].trim());
				String nombrePais = informacion[2].replace("\"", "").trim();
				String capitalPais = informacion[3].replace("\"", "").trim();
				
				//5. Crear objeto si el continente es igual al continente que buscamos
				if (codigoContinenteBusqueda.compareTo(codContinente)==0) { //linea en el archivo<=>parámetro
					// The match is exact and case-sensitive through compareTo, unlike the
					// continent lookup, which ignores case. The Continente is null when the csv
					// has no such code.
					Continente continente = continenteDAO.obtenerContinentePorID(codContinente); //buscar el continente con este código y devolverlo
					
					//En cada linea, nos quedamos unicamente con el pais
					Pais pais = new Pais();
					pais.setIdentificador(idPais);
					pais.setNombre(nombrePais);
					pais.setCapital(capitalPais);
					pais.setContinente(continente);
					
					paises.add(pais); //añadir al ArrayList el objeto Pais asociado a la linea		
				}
			}							
		} catch (IOException ioe) {
			// Only the message is printed, to stdout, and the countries gathered so far are
			// returned; a missing file throws at open time and yields an empty list.
			System.out.println(ioe.getMessage());
		}
		return paises;
	}

	@Override
	public Pais obtenerPaisPorID(int idPaisBusqueda) {
		// Every country, continent included, is built before filtering, so each lookup costs a
		// full read of the file even when the first line matches.
		List<Pais> listaPaises = leerListaPaises();
		//Buscar el que corresponde al parámetro
		for (Pais p : listaPaises) {
			// Ids are compared by value, so with duplicate ids the earliest line wins; null means
			// no line matched.
			if (p.getIdentificador()==idPaisBusqueda) { //comparar identificadores
				return p; //encontrado
			}
		}
		return null; //no encontrado
	}

	/**
	 * Lee los paises contenidos en el fichero de texto
	 * @return Lista de objetos Pais
	 */
	public List<Pais> leerListaPaises() {
		//1. Preparar fichero
		File fichero = new File (RUTA_FICHERO);

		//2. Veremos que abrir el fichero para leerlo. Un fichero se lee en modo texto
		//Utilizaremos try para que se cierre automaticamente la conexion con el fichero
		List<Pais> paises = new ArrayList<Pais>(); //ArrayList donde ir guardando los objetos Pais
		String linea = ""; //la linea que se va leyendo del fichero
		try (BufferedReader br = new BufferedReader(new FileReader (fichero))) {
			//3.Leer linea a linea el fichero utilizando el metodo readLine
			while ((linea = br.readLine()) != null) {
				//no tratar lineas vacias o que comiencen con # o --
				if ((linea.trim().isEmpty())||(linea.trim().charAt(0)=='#')||(linea.trim().startsWith("--"))) {
					continue;
				}
				//4. Separar por posiciones
				String[] informacion = linea.split(",");
				
				//Asignar los campos a variables (valor.trim() para eliminar los espacios en blanco)
				String codContinente = informacion[0].replace("\"", "").trim();
				// A non-integer id throws NumberFormatException, which the IOException catch does
				// not handle.
				int idPais = Integer.parseInt(informacion[1].trim());
				String nombrePais = informacion[2].replace("\"", "").trim();
				String capitalPais = informacion[3].replace("\"", "").trim();

				//5. Crear objetos Pais
				Continente continente = continenteDAO.obtenerContinentePorID(codContinente); //buscar el continente con este código y devolverlo
				
				//En cada linea, nos quedamos unicamente con el pais
				Pais pais = new Pais();
				pais.setIdentificador(idPais);
				pais.setNombre(nombrePais);
				pais.setCapital(capitalPais);
				pais.setContinente(continente);
				
				paises.add(pais); //añadir al ArrayList el objeto Pais asociado a la linea	
			}							
		} catch (IOException ioe) {
			System.out.println(ioe.getMessage());
		}
		return paises;
	}
}
