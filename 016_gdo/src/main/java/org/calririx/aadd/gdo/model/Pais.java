/*
 * Holds one country together with the Continente it belongs to, so a country carries its
 * continent's name as well as its code. It has no setters and no toString, so callers read it only
 * through its getters.
 */
package org.calririx.aadd.gdo.model;

/**
 * Entidad Pais: fila de T_PAIS junto con el Continente al que pertenece.
 */
public class Pais {

    private int identificador;
    private String nombre;
    private String capital;
    private Continente continente;

    public Pais(int identificador, String nombre, String capital, Continente continente) {
        this.identificador = identificador;
        this.nombre = nombre;
        this.capital = capital;
        this.continente = continente;
    }

    public int getIdentificador() {
        return identificador;
    }

    public String getNombre() {
        return nombre;
    }

    public String getCapital() {
        return capital;
    }

    public Continente getContinente() {
        return continente;
    }
}
