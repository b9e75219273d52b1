/*
 * Continente leído del fichero de continentes: su código (por ejemplo "04") y su nombre.
 */
package org.calririx.aadd.jaec.model;

public class Continente {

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
		return "Continente [codigo=" + codigo + ", nombre=" + nombre + "]";
	}
}
