/*
 * Mutable data holder for a country's continent code, numeric identifier, name and capital, filled
 * either through the full constructor or through setters.
 */
package org.calririx.aadd.ss.model;

public class Pais {

	/**
	 * Holds a Continente code that links the country to its continent; ContinenteService deletes
	 * countries by this value before deleting the continent.
	 */
	private String codContinente;
	/**
	 * Primitive int, so a Pais built with the no-argument constructor reports 0 until it is set.
	 */
	private int identificador;
	private String nombrePais;
	private String capital;
	
	
	
	public Pais() {
		super();
	}
	public Pais(String codContinente, int identificador, String nombrePais, String capital) {
		super();
		this.codContinente = codContinente;
		this.identificador = identificador;
		this.nombrePais = nombrePais;
		this.capital = capital;
	}
	public String getCodContinente() {
		return codContinente;
	}
	public void setCodContinente(String codContinente) {
		this.codContinente = codContinente;
	}
	public int getIdentificador() {
		return identificador;
	}
	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}
	public String getNombrePais() {
		return nombrePais;
	}
	public void setNombrePais(String nombrePais) {
		this.nombrePais = nombrePais;
	}
	public String getCapital() {
		return capital;
	}
	public void setCapital(String capital) {
		this.capital = capital;
	}
	@Override
	public String toString() {
		return "Pais [codContinente=" + codContinente + ", identificador=" + identificador + ", nombrePais="
				+ nombrePais + ", capital=" + capital + "]";
	}
	
	
}
