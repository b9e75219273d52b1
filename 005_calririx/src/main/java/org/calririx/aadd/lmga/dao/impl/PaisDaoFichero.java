/*
 * Reads the continent file once, in the constructor, into a map keyed by code. Continent reads are
 * then answered from that map. Insert, delete and rename first change the file and only then the
 * map, so both stay in step when a write fails. Country queries reread the country file on every
 * call and turn each line into a Pais, looking up its continent code in the shared map. Because of
 * that, the map must be loaded before any country is parsed. I/O errors become messages on stderr,
 * or a null, empty or false result.
 */
package org.calririx.aadd.lmga.dao.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

public class PaisDaoFichero implements IPaisDAO{

	/**
	 * Both data files are read by bare name from the working directory. The continent file
	 * separates fields with '#' and the country file with commas.
	 */
	private static final String fichero_paises = "informacion_paises.txt";
	private static final String fichero_continentes = "informacion_continentes.csv";
	
	/**
	 * Cache of the continent file, keyed by the unquoted code; a duplicate code in the file keeps
	 * the last line read.
	 */
	private Map<String, Continente> mapContinentes = new HashMap<>();
	
	/**
	 * A missing or unreadable continent file leaves the map empty instead of failing construction.
	 */
	public PaisDaoFichero() {
		cargarContinentes();
	}
	
	
	private void cargarContinentes() {
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_continentes))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				// Ignoramos cabeceras vacías y comentarios
				linea = linea.trim();
				// Skips blank lines, a header line starting with "anyo", and lines starting with
				// "#".
				if (linea.isEmpty() || linea.startsWith("anyo") || linea.startsWith("#"))
					continue;

				// For example, a line A#"EU"#"Europa" splits into three parts, giving code EU and
				// name Europa once the quotes are stripped. Lines with fewer than three parts are
				// ignored.
				String[] partes = linea.split("#");
				if (partes.length >= 3) {
					// index 1: código, index 2: nombre
					String cod = partes[1].replace("\"", "").trim();
					String nombre = partes[2].replace("\"", "").trim();
					mapContinentes.put(cod, new Continente(cod, nombre));
				}
			}
		} catch (IOException e) {
			// Lines read before the error stay in the map.
			System.err.println("Error al leer el fichero de continentes: " + e.getMessage());	}
	}
	

	@Override
	public List<Continente> obtenerTodosLosContinentes() {
		// Copies the values into a new list, so callers cannot change the cache; the order follows
		// the HashMap and is not fixed.
		return new ArrayList<Continente>(mapContinentes.values());	
	}


	@Override
	public Continente obtenerContinentePorCodigo(String codContinente) {
		// Exact, case-sensitive match on the code; an unknown code gives null.
		return mapContinentes.get(codContinente);
	}





	@Override
	public boolean insertarContinente(String cod, String nombre) {
		// Duplicates are checked against the cache, not against the file.
		if (mapContinentes.containsKey(cod)) {
            return false; // Ya existe
        }
        // Opens the file in append mode. The leading newline keeps the new record on its own line
        // even without a trailing newline, and any blank line this leaves is skipped when loading.
        // The cache is updated only once the write has succeeded.
        try (FileWriter fw = new FileWriter(fichero_continentes, true)) {
            // Formato simple en nueva línea
            fw.write("\n2026#" + cod + "#" + nombre);
            mapContinentes.put(cod, new Continente(cod, nombre));
            return true;
        } catch (IOException e) {
            return false;
        }
	}


	@Override
	public boolean eliminarContinente(String codContinente) {
		if (!mapContinentes.containsKey(codContinente)) {
            return false; // No existe
        }
        
        try {
            Path path = Paths.get(fichero_continentes);
            // Reads the whole file and writes it back without the removed record. Header and
            // comment lines survive unless their second field equals the code, and every matching
            // line is dropped, duplicates included.
            List<String> lineas = Files.readAllLines(path);
            List<String> lineasFiltradas = new ArrayList<String>();
            
            for (String linea : lineas) {
                String[] partes = linea.split("#");
                // Si la columna del código no coincide, la guardamos para re-escribirla
                if (partes.length < 2 || !partes[1].replace("\"", "").trim().equals(codContinente)) {
                    lineasFiltradas.add(linea);
                }
            }
            
            Files.write(path, lineasFiltradas);
            // Reached only when the rewrite succeeded, so an IOException leaves the cache
            // unchanged.
            mapContinentes.remove(codContinente);
            return true;
        } catch (IOException e) {
            return false;
        }
	}


	@Override
	public boolean actualizarNombreContinente(String cod, String nuevoNombre) {
		Continente c = mapContinentes.get(cod);
        if (c == null) return false;
        
        try {
            Path path = Paths.get(fichero_continentes);
            List<String> lineas = Files.readAllLines(path);
            
            for (int i = 0; i < lineas.size(); i++) {
                // Matches by the substring #cod# anywhere in the line without its quotes, which the
                // loader removes too. For example, X#EU#Europa and X#"EU"#"Europa" match for cod
                // EU.
                if (lineas.get(i).replace("\"", "").contains("#" + cod + "#")) {
                    // Reconstruimos la línea cambiando el nombre
                    String[] partes = lineas.get(i).split("#");
                    // Keeps the first field and writes the code and new name unquoted; any fields
                    // after the name are not kept.
                    lineas.set(i, partes[0] + "#" + cod + "#" + nuevoNombre);
                }
            }
            Files.write(path, lineas);
            // The cached Continente is renamed in place, so lists already returned show the new
            // name.
            c.setNombre(nuevoNombre);
            return true;
        } catch (IOException e) {
            return false;
        }
	}


	@Override
	public Pais obtenerPaisPorID(int idPais) {
		// Linear scan that returns the first line whose identifier matches. Null means no match or
		// an unreadable file.
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_paises))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				// Ignoramos cabeceras vacías / comentarios
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#")) continue;

				Pais pais = lineaAPais(linea);
				if (pais != null && pais.getIdentificador() == idPais)
					return pais;
			}
		} catch (IOException e) {
			System.err.println("Error al leer el fichero de países: " + e.getMessage());
		}
		return null;
	}
	

	@Override
	public List<Pais> obtenerPaisesPorContinente(String codContinente) {
		List<Pais> resultados = new ArrayList<Pais>();
		try (BufferedReader reader = new BufferedReader(new FileReader(fichero_paises))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#")) continue;

				Pais pais = lineaAPais(linea);
				// Countries whose code is not in the cache still match here, through the
				// placeholder continent that carries the same code.
				if (pais != null && pais.getContinente() != null
						&& codContinente.equals(pais.getContinente().getCodigo()))
					resultados.add(pais);
			}
		} catch (IOException e) {
			System.err.println("Error al leer el fichero de países: " + e.getMessage());
		}
		return resultados;
	}
	
	
	/**
	 * Convierte una línea CSV del fichero de países al objeto Pais.
	 * Formato: "cod_continente", identificador, "nombre_pais", "capital"
	 */
	private Pais lineaAPais(String linea) {
		// Dividir por comas; no se tienen en cuenta comas entre comillas
		String[] partes = linea.split(",");
		// Lines with fewer than four fields give null, which both callers skip; fields after the
		// fourth are ignored.
		if (partes.length < 4) return null;
		
		String codContinente = partes[0].replace("\"", "").trim();
		// For example, "EU", 34, "España", "Madrid" gives id 34. A non-numeric identifier, such as
		// a header row's, also gives null, so the line is skipped.
		int id;
		try {
			id = Integer.parseInt(partes[1].trim());
		} catch (NumberFormatException e) {
			return null;
		}
		String nombrePais = partes[2].replace("\"", "").trim();
		String capital = partes[3].replace("\"", "").trim();
		
		// The placeholder is built fresh for each line and is never added to the cache.
		Continente continente = mapContinentes.getOrDefault(codContinente, new Continente(codContinente, "Desconocido"));
		
		return new Pais(id, nombrePais, capital, continente);
	}


	
}
