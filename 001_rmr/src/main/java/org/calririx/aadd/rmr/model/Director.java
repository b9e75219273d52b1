/*
 * Director de cine: un identificador entero, la clave con la que lo busca el DAO, y su nombre.
 */
package org.calririx.aadd.rmr.model;

public class Director {

	private int identificador;
	private String nombre;

	public Director(int identificador, String nombre) {
		this.identificador = identificador;
		this.nombre = nombre;
	}

	public int getIdentificador() {
		return identificador;
	}

	public String getNombre() {
		return nombre;
	}

	@Override
	public String toString() {
		return "Director [identificador=" + identificador + ", nombre=" + nombre + "]";
	}
}
