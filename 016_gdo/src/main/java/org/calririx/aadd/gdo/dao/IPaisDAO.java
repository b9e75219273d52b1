package org.calririx.aadd.gdo.dao;

import java.util.List;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.gdo.model.Pais;

/**
 * Interfaz DAO para la entidad Pais.
 * Define el contrato para las operaciones de persistencia.
 */
public interface IPaisDAO {

    /** Obtiene todos los países con su continente */
    List<Pais> consultarTodos() throws MapaMundiException;

    /** Obtiene un país por su identificador */
    Pais consultarPorId(int identificador) throws MapaMundiException;

    /** Inserta un nuevo país */
    void insertar(Pais pais) throws MapaMundiException;

    /** Borra un país por su identificador */
    void borrar(int identificador) throws MapaMundiException;

    /** Borra todos los países de un continente */
    void borrarPorContinente(String codContinente) throws MapaMundiException;

    /** Actualiza la capital de un país existente */
    void actualizarCapital(int identificador, String nuevaCapital) throws MapaMundiException;
}
