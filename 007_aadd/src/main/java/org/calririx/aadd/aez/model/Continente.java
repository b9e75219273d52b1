/*
 * Continente leído del fichero de continentes: su código y su nombre, que Pais usa al describirse.
 */
package org.calririx.aadd.aez.model;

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
