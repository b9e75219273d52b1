/*
 * País leído del fichero de países: identificador, nombre, capital y su Continente. imprimir
 * escribe su línea en la consola en la forma "Nombre (id) con capital en Capital pertenece al
 * continente NombreContinente (codigo)", y necesita que el continente no sea null.
 */
package org.calririx.aadd.jaec.model;

public class Pais {

	private int identificador;
	private String nombre;
	private String capital;
	private Continente continente;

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

	public String getCapital() {
		return capital;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}

	public Continente getContinente() {
		return continente;
	}

	public void setContinente(Continente continente) {
		this.continente = continente;
	}

	public void imprimir() {
		System.out.println(String.format("%s (%s) con capital en %s pertenece al continente %s (%s)",
				nombre, identificador, capital, continente.getNombre(), continente.getCodigo()));
	}

	@Override
	public String toString() {
		return "Pais [identificador=" + identificador + ", nombre=" + nombre + ", capital=" + capital
				+ ", continente=" + continente + "]";
	}
}
