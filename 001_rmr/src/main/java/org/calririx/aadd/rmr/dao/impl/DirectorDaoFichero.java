/*
 * Implements IDirectorDAO, supplying the four Director operations the interface requires, so
 * callers can hold an instance through the IDirectorDAO type and stay independent of this class.
 */
package org.calririx.aadd.rmr.dao.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.rmr.dao.IDirectorDAO;
import org.calririx.aadd.rmr.model.Director;

public class DirectorDaoFichero implements IDirectorDAO {
	
	/**
	 * Fichero de la carpeta de trabajo con una línea identificador;nombre por director: insertar
	 * añade una línea, la lista las lee todas (ninguna mientras el fichero no existe), y modificar
	 * y eliminar reescriben el fichero con el director de ese identificador cambiado o quitado.
	 */
	private static final String RUTA_FICHERO = "directores.txt";
	private static final String SEPARADOR = ";";
	
	@Override
	public void insertarDirector(Director director) {
		escribir(List.of(director), true);
	}
	
	@Override
	public List<Director> listaDirectores() {
		List<Director> directores = new ArrayList<>();
		if (!new File(RUTA_FICHERO).exists()) {
			return directores;
		}
		try (BufferedReader br = new BufferedReader(new FileReader(RUTA_FICHERO))) {
			String linea;
			while ((linea = br.readLine()) != null) {
				if (linea.isBlank()) {
					continue;
				}
				// El nombre va tras el primer separador
				String[] campos = linea.split(SEPARADOR, 2);
				directores.add(new Director(Integer.parseInt(campos[0].trim()), campos[1].trim()));
			}
		} catch (IOException e) {
			System.err.println("Error al leer los directores: " + e.getMessage());
		}
		return directores;
	}
	
	@Override
	public void modificarDirector(Director director) {
		List<Director> directores = listaDirectores();
		boolean encontrado = false;
		for (int i = 0; i < directores.size(); i++) {
			if (directores.get(i).getIdentificador() == director.getIdentificador()) {
				directores.set(i, director);
				encontrado = true;
			}
		}
		if (encontrado) {
			escribir(directores, false);
		}
	}
	
	@Override
	public void eliminarDirector( int identificacor) {
		List<Director> directores = listaDirectores();
		if (directores.removeIf(d -> d.getIdentificador() == identificacor)) {
			escribir(directores, false);
		}
	}
	
	/**
	 * Escribe los directores dados, uno por línea: al final del fichero (que se crea si no existe)
	 * cuando anadir es true, o en lugar de su contenido cuando es false.
	 */
	private void escribir(List<Director> directores, boolean anadir) {
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(RUTA_FICHERO, anadir))) {
			for (Director d : directores) {
				bw.write(d.getIdentificador() + SEPARADOR + d.getNombre());
				bw.newLine();
			}
		} catch (IOException e) {
			System.err.println("Error al guardar los directores: " + e.getMessage());
		}
	}
	
}
