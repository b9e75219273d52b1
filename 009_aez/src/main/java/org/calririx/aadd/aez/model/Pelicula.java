/*
 * Película: su identificador y su título, que PeliculaDAOImpl guarda en una línea de texto.
 */
package org.calririx.aadd.aez.model;

public class Pelicula {
    private int identificador;
    private String titulo;

    public Pelicula(int identificador, String titulo) {
        this.identificador = identificador;
        this.titulo = titulo;
    }

    public int getIdentificador() {
        return identificador;
    }

    public String getTitulo() {
        return titulo;
    }

    @Override
    public String toString() {
        return "Pelicula [identificador=" + identificador + ", titulo=" + titulo + "]";
    }
}
