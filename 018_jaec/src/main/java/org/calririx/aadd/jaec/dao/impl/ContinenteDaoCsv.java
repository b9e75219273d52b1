/*
 * Finds one continent by scanning informacion_continentes.csv, relative to the working directory,
 * until a code matches. Each data line holds a year, a code and a name separated by '#'. The file
 * is reopened on every call, so nothing is cached.
 */
package org.calririx.aadd.jaec.dao.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.calririx.aadd.jaec.dao.IContinenteDAO;
import org.calririx.aadd.jaec.model.Continente;

public class ContinenteDaoCsv implements IContinenteDAO {	
	private static final String RUTA_FICHERO = "informacion_continentes.csv";
	
	@Override
	public Continente obtenerContinentePorID(String codContinente) {		
		//1. Creamos variables de uso
		Continente continenteEncontrado = null;
		
		//2. Preparar fichero
		File ficheroContinentes = new File (RUTA_FICHERO);
		
		//3. Comprobar que el fichero existe
		if (!ficheroContinentes.exists()) { 
			// A missing file gives the same null as an unknown code.
			return null;
		}
				
		//4. Veremos que abrir el fichero para leerlo. Un fichero se lee en modo texto
		//Utilizaremos try para que se cierre automaticamente la conexion con el fichero
		String linea = "";
		try (BufferedReader br = new BufferedReader(new FileReader (ficheroContinentes))) {
			//5.Leer linea a linea el fichero utilizando el metodo readLine
			while ((linea = br.readLine()) != null) {

				//No tratar lineas vacias o de cabecera
				if ((linea.trim().toLowerCase().startsWith("anyo")) || (linea.trim().isEmpty()) ) {
					// Header lines start with "anyo" after trimming and lower-casing; lines of
					// only spaces or tabs count as empty.
					continue;
				}
				
				//Separar por campos
				String[] informacion = linea.split("#");
				
				//Asignar los campos a variables (valor.trim() para eliminar los espacios en blanco)
				int anyo = Integer.parseInt(informacion[0].trim());
				// A data line needs at least three fields, the first an integer; for example "1 #
				// 04 # Asia" gives code "04" and name "Asia".
				String codigoContinente = informacion[1].trim();
				String nombreContinente = informacion[2].trim();
				
				//6. Crear objeto si el codigo es igual al codigo que buscamos
				if (codContinente.equalsIgnoreCase(codigoContinente)) {
					// The comparison ignores case, the stored code keeps the file's spelling, and
					// the first matching line wins because of the break.
					continenteEncontrado = new Continente();
					continenteEncontrado.setCodigo(codigoContinente);
					continenteEncontrado.setNombre(nombreContinente);
					break;
				}
			}
		} catch (IOException ioe) {
			// Read errors go to stderr, and the method returns null unless the match was already
			// built.
			System.err.println(ioe);
		}
		
		return continenteEncontrado;
	}

}
