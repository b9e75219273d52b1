/*
 * Stores continents in a text file of '#'-separated records whose second field is the code and
 * third the name, with the first line kept as a header. Reads scan the whole file. Delete and
 * update load every record and the header, then truncate the file and write it all back, so each
 * change rewrites the whole file.
 */
package org.calririx.aadd.smmb.dao.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.smmb.dao.IContinenteDAO;
import org.calririx.aadd.smmb.model.Continente;

/**
 * Implementación concreta del DAO para recuperarlo de fichero
 */
public class ContinenteDaoFichero implements IContinenteDAO {

	private final File FICHERO_CONTINENTES = new File("informacion_continentes.csv");

	@Override
	public Continente obtenerContinentePorID(String idCont) {

		try (BufferedReader br = new BufferedReader(new FileReader(FICHERO_CONTINENTES))) {
			String linea = "";

			while ((linea = br.readLine()) != null) {
				// Lines whose trimmed text starts with 'a' or is blank are skipped. For example
				// '2026#EU#Europa' splits into three fields, giving code 'EU' and name 'Europa'.
				// Returns the first match, or null when none matches or reading fails.
				if (!linea.trim().startsWith("a") && !linea.trim().isEmpty()) {
					String[] campos = linea.split("#");
					String codContinente = campos[1].trim();
					if (codContinente.equals(idCont)) {
						String nombre = campos[2].trim();
						Continente continente = crearContinente(codContinente, nombre);
						return continente;
					}
				}
			}
		} catch (IOException e) {
			System.err.println("Error leyendo el fichero: " + e.getMessage());
		}
		return null;
	}

	@Override
	public List<Continente> obtenerContinentes() {
		List<Continente> continentes = new ArrayList<>();

		// Leemos el fichero con el bufferedReader
		try (BufferedReader br = new BufferedReader(new FileReader(FICHERO_CONTINENTES))) {
			String linea = "";

			while ((linea = br.readLine()) != null) {
				//saltamos lineas que comienzan por "a" (cabecera) y líneas vacías
				if (!linea.trim().startsWith("a") && !linea.trim().isEmpty()) {
					String[] campos = linea.split("#");
					String codContinente = campos[1].trim();
					String nombre = campos[2].trim();

					Continente continente = crearContinente(codContinente, nombre);
					continentes.add(continente);
				}
			}
		} catch (IOException e) {
			// On a read error the list gathered so far is returned, which is empty if the file
			// could not be opened.
			System.err.println("Error leyendo el fichero: " + e.getMessage());
		}

		return continentes;
	}

	/**
	 * Crea un Objeto Continente con el código y el nombre indicados
	 * @param codContinente 
	 * @param nombre
	 * @return
	 */
	public Continente crearContinente(String codContinente, String nombre) {
		Continente continente = new Continente();
		continente.setCodigo(codContinente);
		continente.setNombre(nombre);

		return continente;
	}

	@Override
	public void insertarContinente(String codContinente, String nombre) {

		//con el true añadimos las lineas al final del fichero
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(FICHERO_CONTINENTES, true))) {
			// The line break goes before the record so it starts on its own line; the blank line
			// this leaves when the file already ends in a break is skipped by the readers.
			String linea = "2026#" + codContinente + "#" + nombre;
			bw.newLine();
			bw.write(linea);

		} catch (IOException e) {
			System.err.println("Error escribiendo el fichero: " + e.getMessage());
		}
	}

	@Override
	public int eliminarContinente(String codContinente) {
		// Records and header must be read before the FileWriter below opens, because opening it
		// without append truncates the file. Returns 1 if any record had the code and 0 otherwise,
		// and every matching record is dropped.
		List<Continente> continentes = obtenerContinentes();
		String cabecera = leerCabecera();
		int cambio = 0;
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(FICHERO_CONTINENTES))) {

			bw.write(cabecera); //Agregamos la cabecera
			bw.newLine();
			for (Continente c : continentes) {
				if (c.getCodigo().equals(codContinente)) {
					cambio = 1;
				} else {
					String linea = "2026#" + c.getCodigo() + "#" + c.getNombre();
					bw.write(linea);
					bw.newLine();
				}
			}
		} catch (IOException e) {
			System.err.println("Error escribiendo el fichero: " + e.getMessage());
		}
		return cambio;
	}

	@Override
	public int actualizarContinente(String codigo, String nombre) {

		// Uses the same load-then-rewrite order as eliminarContinente; every record with the code
		// is renamed and counted, so duplicate codes give a count above 1.
		List<Continente> continentes = obtenerContinentes();
		String cabecera = leerCabecera();
		int cambio = 0;

		//sobreescribimos el fichero completo
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(FICHERO_CONTINENTES))) {

			bw.write(cabecera);
			bw.newLine();
			//recorreremos el fichero y si encontramos el identificador
			//cambiaremos el nombre por el enviado por el usuario
			for (Continente c : continentes) {
				if (c.getCodigo().equals(codigo)) {
					c.setNombre(nombre);
					cambio++;
				}
				bw.write("2026#" + c.getCodigo() + "#" + c.getNombre());
				bw.newLine();
			}
		} catch (IOException e) {
			System.err.println("Error escribiendo el fichero: " + e.getMessage());
		}
		return cambio;
	}

	/**
	 * Returns the file's first line unchanged, or null if the file is empty or cannot be read.
	 */
	public String leerCabecera() {
		try (BufferedReader br = new BufferedReader(new FileReader(FICHERO_CONTINENTES))) {

			String cabecera = br.readLine();
			return cabecera;

		} catch (IOException e) {
			System.err.println("Error leyendo la cabecera: " + e.getMessage());
		}
		return null;
	}
}
