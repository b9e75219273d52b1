/*
 * País del mapamundi: identificador, nombre, capital y el Continente al que pertenece.
 */
package org.calririx.aadd.lmga.model;

/**
 * The full constructor sets all four fields at once, while the empty one relies on the setters.
 */
public class Pais {

	private int identificador;
	private String nombre;
	private String capital;
	/**
	 * Can be null, for example after the no-argument constructor, and toString then prints
	 * continente=null.
	 */
	private Continente continente;

	/**
	 * Leaves identificador at 0 and the other fields null until they are set.
	 */
	public Pais() {
	}

	public Pais(int identificador, String nombre, String capital, Continente continente) {
		this.identificador = identificador;
		this.nombre = nombre;
		this.capital = capital;
		this.continente = continente;
	}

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

	@Override
	public String toString() {
		// Nests the continent's own toString, for example Pais [identificador=1,
		// nombre=Afganistán, capital=Kabul, continente=Continente [codigo=03, nombre=Asia]].
		return "Pais [identificador=" + identificador + ", nombre=" + nombre + ", capital=" + capital
				+ ", continente=" + continente + "]";
	}
}
