/*
 * Mutable country record holding an id, a name, a capital and a reference to its Continente.
 * toString builds a one-line Spanish description and falls back to placeholders when no continent
 * is linked.
 */
package org.calririx.aadd.aez.model;

public class Pais {

    private int identificador;

    private String nombre;

    private String nombreCapital;

    /**
     * Holds the same Continente object found in the loader's map, so several countries can share
     * one instance. It may be null.
     */
    private Continente continente;

    /**
     * Leaves id at 0 and the name, capital and continent null.
     */
    public Pais() {
    }

    public Pais(int identificador, String nombre, String nombreCapital, Continente continente) {
        this.identificador = identificador;
        this.nombre = nombre;
        this.nombreCapital = nombreCapital;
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

    public String getNombreCapital() {
        return nombreCapital;
    }

    public void setNombreCapital(String nombreCapital) {
        this.nombreCapital = nombreCapital;
    }

    public Continente getContinente() {
        return continente;
    }

    public void setContinente(Continente continente) {
        this.continente = continente;
    }

    @Override
    public String toString() {
        // These fallbacks apply when continente is null, so an unmatched country prints
        // Desconocido (XX) instead of throwing.
        String nombreContinente = "Desconocido";
        String codigoContinente = "XX";

        if (this.continente != null) {
            nombreContinente = this.continente.getNombre();
            codigoContinente = this.continente.getCodigo();
        }

        // For example, Peru, 7, Lima and continent SA named Sudamérica yield "Peru (7) con capital
        // en Lima pertenece al continente Sudamérica (SA)".
        return String.format("%s (%d) con capital en %s pertenece al continente %s (%s)",
                this.nombre,
                this.identificador,
                this.nombreCapital,
                nombreContinente,
                codigoContinente);
    }
}
