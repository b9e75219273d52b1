package org.calririx.aadd.npz.model;

/**
 * Continente que AppPrincipal examina por introspección y modifica por reflexión: un atributo
 * privado codigo, que se cambia con setCodigo o directamente por el atributo.
 */
public class Continente {

	private String codigo;

	public Continente() {
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Override
	public String toString() {
		return "Continente [codigo=" + codigo + "]";
	}
}
