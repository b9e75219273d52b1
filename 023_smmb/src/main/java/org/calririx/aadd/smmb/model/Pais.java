/*
 * Holds one country record (a numeric identifier, a name, a capital name and a Continente) as a
 * plain Serializable bean whose toString joins these into one Spanish sentence.
 */
package org.calririx.aadd.smmb.model;

import java.io.Serializable;

public class Pais implements Serializable {
	/**
	 * Fixed stream version id; changing it makes previously serialized Pais objects fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private int identificador;
	private String nombre;
	private String nombreCapital;
	private Continente continente;
	
	// getters and setters
	
	public int getIdentificador() {
		return identificador; 
	}
	public void setIdentificador(int identificador) { 
		this.identificador = identificador;
	}
	public String getNombre() { 
		return nombre; 
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getNombreCapital() {
		return nombreCapital;
	}
	public void setNombreCapital(String capital) {
		this.nombreCapital = capital;
	}
	public void setContinente(Continente continente) {
		this.continente = continente;
	}
	
	public Continente getContinente() {
		return continente;
	}
	@Override
	public String toString() {
		// Unset fields print as null, and the continent text comes from Continente's own toString.
		return nombre + " (" + identificador + ") " + "con capital en " + nombreCapital
				 + " pertenece al continente " + continente;
	}

}
