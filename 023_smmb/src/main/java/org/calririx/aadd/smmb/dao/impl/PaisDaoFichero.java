/*
 * Loads countries from a comma-separated text file whose fields are continent code, numeric id,
 * name and capital, with double quotes stripped from the text fields. Each country found also gets
 * its Continente from the injected continent DAO, which reads the continent file again for every
 * country.
 */
package org.calririx.aadd.smmb.dao.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.smmb.dao.IContinenteDAO;
import org.calririx.aadd.smmb.dao.IPaisDAO;
import org.calririx.aadd.smmb.model.Continente;
import org.calririx.aadd.smmb.model.Pais;

public class PaisDaoFichero implements IPaisDAO {

	private final File FICHERO_PAISES = new File("informacion_paises.txt");
	private IContinenteDAO continenteDao;

	/**
	 * The continent DAO given here is used for every country built and must not be null.
	 */
	public PaisDaoFichero(IContinenteDAO continenteDao) {
		this.continenteDao = continenteDao;
	}

	/**
	 * Método que recupera de fichero un país a partir de su id.
	 * @param id
	 * @return
	 */
	@Override
	public Pais obtenerPaisPorID(int id) {
		try (BufferedReader br = new BufferedReader(new FileReader(FICHERO_PAISES))) {
			String linea = "";

			while ((linea = br.readLine()) != null) {
				//saltamos lineas que comienzan por # y líneas vacías
				if (!linea.trim().startsWith("#") && !linea.trim().isEmpty()) {
					String[] campos = linea.split(",");

					// Every line read before the match is parsed, so a non-numeric second field
					// throws NumberFormatException, which the IOException handler does not catch.
					// For example '"EU",5,"España","Madrid"' gives id 5, continent EU, name España
					// and capital Madrid.
					int idPais = Integer.parseInt(campos[1].trim());
					if (idPais == id) {
						String codigoContinente = campos[0].trim().replace("\"", "");
						String nombrePais = campos[2].trim().replace("\"", "");
						String capitalPais = campos[3].trim().replace("\"", "");

						// The continent is null when its code is missing from the continent file.
						Continente continente = continenteDao.obtenerContinentePorID(codigoContinente);
						Pais pais = new Pais();
						pais.setIdentificador(idPais);
						pais.setNombre(nombrePais);
						pais.setNombreCapital(capitalPais);
						pais.setContinente(continente);

						return pais;
					}
				}
			}
		} catch (IOException e) {
			System.err.println("Error leyendo el fichero: " + e.getMessage());
		}
		// Null is also returned when the file cannot be read.
		return null; //si no encuentra el país
	}

	@Override
	public List<Pais> obtenerPaisesPorContinente(String id) {
		List<Pais> paises = new ArrayList<>();

		// Leemos el fichero con el bufferedReader
		try (BufferedReader br = new BufferedReader(new FileReader(FICHERO_PAISES))) {
			String linea = "";

			while ((linea = br.readLine()) != null) {
				//saltamos lineas que comienzan por # y líneas vacías
				if (!linea.trim().startsWith("#") && !linea.trim().isEmpty()) {
					String[] campos = linea.split(",");
					String codigoContinente = campos[0].trim().replace("\"", "");
					// Only lines of the requested continent have their id parsed; the result is
					// empty when none match or the file cannot be opened.
					if (codigoContinente.equals(id)) {
						int idPais = Integer.parseInt(campos[1].trim());
						String nombrePais = campos[2].trim().replace("\"", "");
						String capitalPais = campos[3].trim().replace("\"", "");
						Pais pais = new Pais();
						//Consultamos el continente con el método que obtiene un continente por su identificador
						Continente continente = continenteDao.obtenerContinentePorID(codigoContinente);
						//metemos los datos correspondientes en el país
						pais.setIdentificador(idPais);
						pais.setNombre(nombrePais);
						pais.setNombreCapital(capitalPais);
						pais.setContinente(continente);

						//Agregamos el pais a la lista de paises
						paises.add(pais);
					}
				}
			}
		} catch (IOException e) {
			System.err.println("Error leyendo el fichero: " + e.getMessage());
		}

		return paises;
	}

}
