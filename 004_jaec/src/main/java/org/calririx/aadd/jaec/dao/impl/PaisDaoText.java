/*
 * Reads countries from a comma-separated text file whose lines hold a quoted continent code, a
 * numeric id, a quoted name and a quoted capital. Both reading methods skip blank lines and lines
 * starting with '#' or "--", and strip double quotes from the text fields. Each country gets the
 * Continente looked up through the ContinenteDaoCsv held in continenteDAO. obtenerPaisPorID builds
 * the full list with leerListaPaises and scans it, while obtenerPaisesPorContinente filters while
 * reading.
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

	/**
	 * Relative path resolved against the working directory, and reopened on every call.
	 */
	private static final String RUTA_FICHERO = "informacion_paises.txt";
	
	/**
	 * Used for every parsed country, so each country triggers a new scan of the continent CSV.
	 */
	private IContinenteDAO continenteDAO;
	
	public PaisDaoText() {
		continenteDAO = new ContinenteDaoCsv();
		// if this is not done --> NPE when we try to get the Continente for leerPais
	}
	
	@Override
	public List<Pais> obtenerPaisesPorContinente(String codigoContinenteBusqueda) {
		File fichero = new File(RUTA_FICHERO);
		List<Pais> paises = new ArrayList<Pais>();	
		
		String linea = "";
		
		try (BufferedReader br = new BufferedReader(new FileReader(fichero)))
		{
		
			while ((linea = br.readLine()) != null) {
				
				// Leo línea a línea del fichero
				
				// Descartar las cabeceras, comentarios y líneas vacías
				
				if(linea.trim().isEmpty())
					continue;
				// Checked after the empty test, so charAt(0) always has a character to read.
				if(linea.trim().charAt(0)=='#')
					continue;
				if(linea.trim().startsWith("--"))
					continue;		
				
				// The split is plain, so fields must not contain commas. Example: "04", 3 ,"X","Y"
				// gives code 04, id 3, name X and capital Y.
				String[] informacion = linea.split(",");
				
				String codContinente = informacion[0].replace("\"", "").trim();
				int idPais = Integer.parseInt(informacion[1].trim());
				String nombrePais = informacion[2].replace("\"", "").trim();
				String capitalPais = informacion[3].replace("\"", "").trim();
				
				// Exact, case-sensitive comparison with the untrimmed search code, unlike the
				// continent lookup, which ignores case; a null search code throws.
				if(codigoContinenteBusqueda.compareTo(codContinente)==0)				// descartamos si no coincide con el que nos piden
				{
					// Null when the code is absent from the continent CSV or that file is missing;
					// the country is still added.
					Continente continente = continenteDAO.obtenerContinentePorCodigo(codContinente);
					Pais pais = new Pais();
					pais.setIdentificador(idPais);
					pais.setNombre(nombrePais);
					pais.setCapital(capitalPais);
					pais.setContinente(continente);
					paises.add(pais);
				}
				
			}
		}
		catch (IOException ioe) {
			// A missing country file raises FileNotFoundException, which is an IOException, so its
			// message is printed and an empty list is returned.
			System.out.println(ioe.getMessage());
		}
		
		return paises;
		
	}

	@Override
	public Pais obtenerPaisPorID(int idPaisBusqueda) {
		List <Pais> listaPaises = leerListaPaises();
		
		for (Pais pLeido : listaPaises)
		{
			// The first country with the id wins; later duplicates in the file are never returned.
			if(pLeido.getIdentificador()==idPaisBusqueda) { return pLeido; }
		} 
		
		return null;
	}
	
	public List <Pais> leerListaPaises()
	{
		File fichero = new File(RUTA_FICHERO);
		List<Pais> paises = new ArrayList <Pais>();
		String linea = "";
		
		try (BufferedReader br = new BufferedReader(new FileReader(fichero)))
		{
		
			while ((linea = br.readLine()) != null) {
				
				// Leo línea a línea del fichero
				
				// Descartar las cabeceras, comentarios y líneas vacías
				
				if(linea.trim().isEmpty())
					continue;
				if(linea.trim().charAt(0)=='#')
					continue;
				if(linea.trim().startsWith("--"))
					continue;		
				
				String[] informacion = linea.split(",");
				
				String codContinente = informacion[0].replace("\"", "").trim();
				int idPais = Integer.parseInt(informacion[1].trim());
				String nombrePais = informacion[2].replace("\"", "").trim();
				String capitalPais = informacion[3].replace("\"", "").trim();
				
				Continente continente = continenteDAO.obtenerContinentePorCodigo(codContinente);
				Pais pais = new Pais();
				pais.setIdentificador(idPais);
				pais.setNombre(nombrePais);
				pais.setCapital(capitalPais);
				pais.setContinente(continente);
				paises.add(pais);
				
			}
		}
		catch (IOException ioe) {
			System.out.println(ioe.getMessage());
		}
				
		
		// On a read error, the countries parsed before it are returned.
		return paises;
	}

}
