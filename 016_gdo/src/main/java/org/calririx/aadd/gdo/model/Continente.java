/*
 * Holds a continent's code and name. It has no setters, so its values are fixed once it is built,
 * and its toString output is the text that the tests compare.
 */
package org.calririx.aadd.gdo.model;

/**
 * Entidad Continente: fila de T_CONTINENTE (codigo, nombre_continente).
 */
public class Continente {

    private String codigo;
    private String nombre;

    public Continente(String codigo, String nombre) {
        this.codigo = codigo;
        this.nombre = nombre;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNombre() {
        return nombre;
    }

    @Override
    public String toString() {
        return "Continente [codigo=" + codigo + ", nombre=" + nombre + "]";
    }
}
