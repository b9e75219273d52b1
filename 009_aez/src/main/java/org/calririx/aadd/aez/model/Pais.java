/*
 * Holds a country's id, name and capital, built either empty or with all three values.
 */
package org.calririx.aadd.aez.model;

public class Pais {
    private int identificador;
    private String nombre;
    private String capital;

    public Pais() {
    }

    public Pais(int identificador, String nombre, String capital) {
        this.identificador = identificador;
        this.nombre = nombre;
        this.capital = capital;
    }
}
