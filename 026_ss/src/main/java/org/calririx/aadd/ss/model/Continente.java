/*
 * Mutable data holder for a continent's code and name, filled either through the full constructor
 * or through the no-argument constructor plus setters.
 */
package org.calririx.aadd.ss.model;

public class Continente {

	/**
	 * Key passed to the service's lookup and delete calls, and the same value a Pais stores in its
	 * codContinente.
	 */
	private String codContinente;
	private String nombreContinente;
	
	
	public Continente() {
		super();
	}
	public Continente(String codContinente, String nombreContinente) {
		super();
		this.codContinente = codContinente;
		this.nombreContinente = nombreContinente;
	}
	public String getCodContinente() {
		return codContinente;
	}
	public void setCodContinente(String codContinente) {
		this.codContinente = codContinente;
	}
	public String getNombreContinente() {
		return nombreContinente;
	}
	public void setNombreContinente(String nombreContinente) {
		this.nombreContinente = nombreContinente;
	}
	@Override
	public String toString() {
		return "Continente [codContinente=" + codContinente + ", nombreContinente=" + nombreContinente + "]";
	}
	
	
}
