/*
 * Carries one T_PAIS row between the DAO and its callers as a mutable bean whose four fields match
 * the table columns one to one. The DAO fills it through the setters, and the demo uses setCapital
 * before calling update.
 */
package org.calririx.aadd.aqv.model;

public class Pais {
	private String codContinente;
    /**
     * This is the key that every DAO lookup, delete and update filters on. The no-argument
     * constructor leaves it at 0.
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
		return "Pais [codContinente=" + codContinente + ", identificador=" + identificador + ", nombrePais=" + nombrePais
				+ ", capital=" + capital + "]";
	}


}
