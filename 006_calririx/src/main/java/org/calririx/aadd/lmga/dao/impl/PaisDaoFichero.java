/*
 * Reads countries and continents from two text files. The constructor loads every continent once
 * into a map keyed by code. Each query then rereads the country file from the start, skips blank
 * and '#' lines, and turns each line into a Pais through lineaAPais, which attaches the continent
 * from that map. Read errors are printed to standard error instead of being thrown, so callers get
 * null or an empty list.
 */
package org.calririx.aadd.lmga.dao.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

public class PaisDaoFichero implements IPaisDAO {

	private static final String fichero_paises = "informacion_paises.txt"; 
	
	private static final String fichero_continentes = "informacion_continentes.csv"; 
	
	/**
	 * Only the constructor fills this map, so lineaAPais always sees the continents as they were
	 * at construction.
	 */
	private Map<String, Continente> mapContinentes;
	
	public PaisDaoFichero() {
		this.mapContinentes = new HashMap<>();
		cargarContinentes();
	}

	private void cargarContinentes() {
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_continentes))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#")) continue;
				// Fields are split on '#': field 0 is ignored, field 1 is the code and field 2 the
				// name, with quotes stripped. A later line with the same code replaces the earlier
				// one.
				String[] partes = linea.split("#");
				if (partes.length >= 3) {
					String cod = partes[1].replace("\"", "").trim();
					String nombre = partes[2].replace("\"", "").trim();
					mapContinentes.put(cod, new Continente(cod, nombre));
				}
			}
		} catch (IOException ioe) {
			System.err.println("Error al leer el fichero de continentes: " + ioe.getMessage());
		}
	}

	@Override
	public Pais obtenerPaisPorID(int idPais) {
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_paises))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#")) continue;
				Pais pais = lineaAPais(linea);
				// The first matching line wins; reaching the end of the file or an IOException
				// gives null.
				if (pais != null && pais.getIdentificador() == idPais) {
					return pais;
				}
			}
		} catch (IOException ioe) {
			System.err.println("Error al leer el fichero de países: " + ioe.getMessage());
		}
		return null;
	}

	@Override
	public List<Pais> obtenerPaisesPorContinente(String codContinente) {
		List<Pais> resultados = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_paises))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#")) continue;
				Pais pais = lineaAPais(linea);
				if (pais != null && pais.getContinente() != null) {
					if (codContinente.equals(pais.getContinente().getCodigo())) {
						resultados.add(pais);
					}
				}
			}
		} catch (IOException ioe) {
			System.err.println("Error al leer el fichero de países: " + ioe.getMessage());
		}
		return resultados;
	}

	private Pais lineaAPais(String linea) {
		// Campos separados por comas; se quitan las comillas de cada campo
		String[] partes = linea.split(",");
		// Lines with fewer than four comma fields yield null, and extra fields are ignored. A
		// non-numeric id, such as a header row's, yields null as well.
		if (partes.length < 4) return null;
		String codContinente = partes[0].replace("\"", "").trim();
		int id;
		try {
			id = Integer.parseInt(partes[1].replace("\"", "").trim());
		} catch (NumberFormatException e) {
			return null;
		}
		String nombrePais = partes[2].replace("\"", "").trim();
		String capital = partes[3].replace("\"", "").trim();
		// An unknown code still gets a Continente named "Desconocido", so filtering by code still
		// matches it.
		Continente continente = mapContinentes.getOrDefault(codContinente, new Continente(codContinente, "Desconocido"));
		return new Pais(id, nombrePais, capital, continente);
	}
}
