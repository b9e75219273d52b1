/*
 * Director que guarda DirectorDaoText: un identificador numérico y el nombre por el que lo buscan
 * las operaciones de leer, actualizar y borrar.
 */
package org.calririx.aadd.ama.model;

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
}
