/*
 * Continente del mapamundi: su código (por ejemplo "04") y su nombre.
 */
package org.calririx.aadd.lmga.model;

/**
 * Both constructors are offered: the empty one for filling through setters, the full one for
 * building a continent in one step; the String code keeps leading zeros such as "04".
 */
public class Continente {

	private String codigo;
	private String nombre;

	public Continente() {
	}

	public Continente(String codigo, String nombre) {
		this.codigo = codigo;
		this.nombre = nombre;
	}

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
		// Tests compare this text exactly, alone and nested in Pais.toString, so its format is
		// fixed by them.
		return "Continente [codigo=" + codigo + ", nombre=" + nombre + "]";
	}
}
