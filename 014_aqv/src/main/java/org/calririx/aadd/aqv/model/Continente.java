/*
 * Holds a continent's code and name as a plain mutable bean. The no-argument constructor leaves
 * both fields null, and toString prints both fields, showing null as text.
 */
package org.calririx.aadd.aqv.model;

public class Continente {
	private String codigo;
    private String nombreContinente;
    
	public Continente() {
		super();
	}
    
	public Continente(String codigo, String nombreContinente) {
		super();
		this.codigo = codigo;
		this.nombreContinente = nombreContinente;
	}
	
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	
	public String getNombreContinente() {
		return nombreContinente;
	}

	public void setNombreContinente(String nombreContinente) {
		this.nombreContinente = nombreContinente;
	}

	@Override
	public String toString() {
		return "Continente [codigo=" + codigo + ", nombreContinente=" + nombreContinente + "]";
	}

}
