/*
 * Director de cine: identificador, nombre y fecha de nacimiento, que puede faltar. toString
 * muestra la fecha como yyyy-MM-dd.
 */
package org.calririx.aadd.aez.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The birth date may be null; the other fields are always set by the full constructor.
 */
public class Director {
    private int identificador;
    private String nombre;
    /**
     * The getter and setter pass the same Date object, so a caller that changes it changes this
     * director's date.
     */
    private Date fechaNacimiento;

    public Director() {
    }

    public Director(int identificador, String nombre, Date fechaNacimiento) {
        this.identificador = identificador;
        this.nombre = nombre;
        this.fechaNacimiento = fechaNacimiento;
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

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    @Override
    public String toString() {
        // A null date prints as empty text, giving "fechaNacimiento=]"; a new SimpleDateFormat per
        // call means no instance of that class, which is not thread-safe, is shared, and it uses
        // the default time zone.
        String fecha = (fechaNacimiento != null) ? new SimpleDateFormat("yyyy-MM-dd").format(fechaNacimiento) : "";
        return "Director [identificador=" + identificador + ", nombre=" + nombre + ", fechaNacimiento=" + fecha + "]";
    }
}
