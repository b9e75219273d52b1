/*
 * Guarda un continente (un código y un nombre) como bean Serializable, igual que Pais, cuya frase
 * termina con este toString, por ejemplo "Europa (04)".
 */
package org.calririx.aadd.smmb.model;

import java.io.Serializable;

public class Continente implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codigo;
	private String nombre;

	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	@Override
	public String toString() {
		return nombre + " (" + codigo + ")";
	}

}
