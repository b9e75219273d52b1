package org.calririx.aadd.inm.model;

/**
 * Continente guardado en el fichero CSV: su código y su nombre.
 */
public class Continente {
    private final String codigo;
    private final String nombre;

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
