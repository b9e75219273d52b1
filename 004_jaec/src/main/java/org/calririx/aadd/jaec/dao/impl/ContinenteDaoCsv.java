/*
 * Stores continents in a '#'-separated text file in the working directory, with columns year, code
 * and name, plus an optional header line starting with "anyo". Every method reopens and rescans
 * the file, so no state is kept between calls. Reads skip the header and empty lines and build
 * Continente objects from the trimmed code and name. Insert appends a new line after checking that
 * the code is absent. Delete and rename rebuild the data lines in memory and write them, under a
 * fresh header, to informacion_continentesV2.csv.
 */
package org.calririx.aadd.jaec.dao.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.calririx.aadd.jaec.dao.IContinenteDAO;
import org.calririx.aadd.jaec.model.Continente;

public class ContinenteDaoCsv implements IContinenteDAO {

	/**
	 * Relative path, resolved against the JVM working directory.
	 */
	private static final String RUTA_FICHERO = "informacion_continentes.csv";
	
	@Override
	public List<Continente> obtenerListaContinentes() {

		List<Continente> listaContinentes = new ArrayList<>();
		
		File ficheroContinentes = new File(RUTA_FICHERO);
		
		// A missing file gives null, while an existing file with no data lines gives an empty
		// list.
		if(!ficheroContinentes.exists())
			return null;
		
		String linea = "";
		
		try (BufferedReader br = new BufferedReader(new FileReader(ficheroContinentes))) {
			
			while ((linea = br.readLine()) != null) {
				
				// Leo línea a línea del fichero
				
				// Descartar las cabeceras y las líneas vacías
				
				if(linea.trim().toLowerCase().startsWith("anyo"))
					continue;
				
				if(linea.trim().isEmpty())
					continue;
				
				// Estructura de 3 columnas separadas por el carácter #
				String[] informacion = linea.split("#");
				
				// Example: " 7 # 04 # Asia " splits into three parts that trim to 7, 04 and Asia.
				// A line with fewer than three parts or a non-numeric first part throws an
				// unchecked exception that the IOException handler does not catch.
				int anyo = Integer.parseInt(informacion[0].trim());
				String codigoContinente = informacion[1].trim();
				String nombreContinente = informacion[2].trim();
				
				Continente continenteImprimir = new Continente();
				continenteImprimir.setCodigo(codigoContinente);
				continenteImprimir.setNombre(nombreContinente);
				
				listaContinentes.add(continenteImprimir);
			}
		} catch (IOException ioe) {
			// On a read error, the continents read so far are still returned.
			System.out.println(ioe.getMessage());
		}
		
		return listaContinentes;
		
	}

	@Override
	public Continente obtenerContinentePorCodigo(String codContinente) {
		
		Continente continenteEncontrado = null;

		File ficheroContinentes = new File(RUTA_FICHERO);
		
		if(!ficheroContinentes.exists())
			return null;
		
		String linea = "";
		
		try (BufferedReader br = new BufferedReader(new FileReader(ficheroContinentes))) {
			
			while ((linea = br.readLine()) != null) {															// realizamos aquí el recorrido del fichero de la misma forma que en la otra función

				// Descartar las cabeceras y saltos
				
				if(linea.trim().toLowerCase().startsWith("anyo"))
					continue;
				if(linea.trim().isEmpty())
					continue;
				
				String[] informacion = linea.split("#");
				int anyo = Integer.parseInt(informacion[0].trim());
				String codigoContinente = informacion[1].trim();									// sacamos aquí el cod. continente
				String nombreContinente = informacion[2].trim();									// y luego el nombre del continente
				// Both codes are trimmed and compared ignoring case, so "04 " finds 04;
				// codContinente must not be null.
				if(codContinente.trim().equalsIgnoreCase(codigoContinente))						// comparamos aquí el cod.continente, el que nos pasan con el del fichero por si coinciden
				{
					continenteEncontrado = new Continente();									// si ha coincidido con el del fichero hemos encontrado el continente que nos han pedido
					continenteEncontrado.setCodigo(codigoContinente);							// y le cargamos los datos del fichero
					continenteEncontrado.setNombre(nombreContinente);
					break;								// Si coinciden terminamos el while
				}
			}
		} catch (IOException ioe) {
			System.err.println(ioe);
		}
		
		// Null when no line matches, the file is missing, or reading fails before a match.
		return continenteEncontrado;
	}

	@Override
	public boolean insertarContinentePorCodigo(String codContinente, String nombre) {
		
		// The duplicate check reuses the lookup, so a code that differs only in case also counts
		// as existing.
		Continente continenteInsertar = obtenerContinentePorCodigo(codContinente);
		
		if(continenteInsertar != null)			// significa que ya se ha encontrado ese Continente
			return false;
			
		File ficheroContinentes = new File(RUTA_FICHERO);
		
		// The file is never created here; a missing file means nothing is inserted.
		if(!ficheroContinentes.exists())
			return false;
		
		// The true flag opens FileWriter in append mode, so existing lines stay and the new one
		// goes last; the first column gets a fixed year, and the code and name are written
		// untrimmed.
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(ficheroContinentes, true))){
			bw.write("2026"+"#"+codContinente+"#"+nombre);
			bw.newLine();
			
			return true;
		} catch (IOException ioe) {
			System.out.println(ioe.getMessage());
			return false;
		}
		
	}

	@Override
	public boolean eliminarContinentePorCodigo(String codContinente) {
		
		// Guardamos en una lista las líneas que se conservan y luego las escribimos en el fichero auxiliar V2.
		
		Continente continenteEncontrado = null;
		
		File ficheroContinentes = new File(RUTA_FICHERO);			
		
		if(!ficheroContinentes.exists())
			return false;
		
		String linea = "";
		
		// Holds the original text of every data line to keep; header and empty lines are not kept,
		// because a fresh header is written instead.
		List <String> lineasFichero = new ArrayList<>();

		try (BufferedReader br = new BufferedReader(new FileReader(ficheroContinentes))) {
			
			while ((linea = br.readLine()) != null) {				

				// Descartar las cabeceras

				if(linea.trim().toLowerCase().startsWith("anyo"))
					continue;
				if(linea.trim().isEmpty())
					continue;
				
				String[] informacion = linea.split("#");
				int anyo = Integer.parseInt(informacion[0].trim());
				String codigoContinente = informacion[1].trim();	
				String nombreContinente = informacion[2].trim();	
				// Every line with a matching code is dropped, not only the first; the new
				// Continente serves only as a found flag.
				if(codContinente.trim().equalsIgnoreCase(codigoContinente))						
				{
					continenteEncontrado = new Continente();									
				}
				else
				{
					lineasFichero.add(linea);
				}
			}
		} catch (IOException ioe) {
			System.err.println(ioe);
		}
		
		// instanceof is false for null, so this branch runs only if some line matched.
		if(continenteEncontrado instanceof Continente)
			{
				
			// Hemos encontrado el continente, escribimos las líneas restantes en el fichero V2.
			try (BufferedWriter bw = new BufferedWriter(new FileWriter("informacion_continentesV2.csv"))){
				// FileWriter without append overwrites informacion_continentesV2.csv; RUTA_FICHERO
				// is only read here, so the other methods keep reading the unchanged file.
				bw.write("anyo#codigo_continente#nombre_continente");			// La cabecera
				bw.newLine();													// El salto
				for(String lineaImprimir : lineasFichero)
				{
					bw.write(lineaImprimir);
					bw.newLine();
				}
				return true;
			} catch (IOException ioe) {
				System.err.println(ioe);
			}
				
			}
		
		// Reached when no code matched or writing the V2 file failed.
		return false;
	
	}

	@Override
	public boolean cambiarNombreContinentePorCodigo(String codContinente, String nuevoNombre) {
		
		Continente continenteEncontrado = null;
		
		File ficheroContinentes = new File(RUTA_FICHERO);			
		if(!ficheroContinentes.exists()) return false;
		
		String linea = "";
		List <String> lineasFichero = new ArrayList<>();

		try (BufferedReader br = new BufferedReader(new FileReader(ficheroContinentes))) {
			
			while ((linea = br.readLine()) != null) {				

				// Descartar las cabeceras

				if(linea.trim().toLowerCase().startsWith("anyo"))
					continue;
				if(linea.trim().isEmpty())
					continue;
				
				String[] informacion = linea.split("#");
				int anyo = Integer.parseInt(informacion[0].trim());
				String codigoContinente = informacion[1].trim();	
				String nombreContinente = informacion[2].trim();	
				if(codContinente.trim().equalsIgnoreCase(codigoContinente))						
				{
					continenteEncontrado = new Continente();					// Qué tenga un continente cargado, con un objeto con información, significa que lo hemos encontrado
					continenteEncontrado.setCodigo(codigoContinente);			// se lo cargamos con los datos anteriores
					continenteEncontrado.setNombre(nuevoNombre);				// y justo ahora, al nombre, el nuevo
					// Every matching line is rewritten. Example: "7 # 04 # Asia" renamed to
					// Oceania becomes "7#04#Oceania". The year and code are trimmed, the code
					// keeps the file's case, and the spaces around '#' are dropped.
					lineasFichero.add(informacion[0].trim() + "#" + continenteEncontrado.getCodigo() + "#" + continenteEncontrado.getNombre());

				}
				else
				{
					// Non-matching lines keep their original text, spacing included.
					lineasFichero.add(linea);
				}
			}
		} catch (IOException ioe) {
			System.err.println(ioe);
		}
		
		if(continenteEncontrado instanceof Continente)
			{
				
			// Hemos encontrado el continente, escribimos todas las líneas (con el nombre cambiado) en el fichero V2.
			try (BufferedWriter bw = new BufferedWriter(new FileWriter("informacion_continentesV2.csv"))){
				// Same output layout as delete: the header plus all kept data lines, overwriting
				// the V2 file.
				bw.write("anyo#codigo_continente#nombre_continente");
				bw.newLine();
				for(String lineaImprimir : lineasFichero)
				{
					bw.write(lineaImprimir);
					bw.newLine();
				}
				return true;
			} catch (IOException ioe) {
				System.err.println(ioe);
			}
				
			}
		
		// False when no code matched or writing failed.
		return false;
	

	}

}
