package org.calririx.aadd.gdo.dao;

import java.util.List;

import org.calririx.aadd.ss.excepciones.MapaMundiException;
import org.calririx.aadd.gdo.model.Continente;

/**
 * Interfaz DAO para la entidad Continente.
 * Define el contrato para las operaciones de persistencia,
 * independiente de la implementación concreta (JDBC, Hibernate, etc.).
 *
 * Las implementaciones pueden cambiar sin necesidad de modificar
 * las clases que usan este DAO (aplicación desacoplada de la implementación).
 */
public interface IContinenteDAO {

    /**
     * Obtiene todos los continentes de la base de datos.
     * @return Lista de todos los continentes
     * @throws MapaMundiException si hay error de BD
     */
    List<Continente> consultarTodos() throws MapaMundiException;

    /**
     * Obtiene un continente por su código.
     * @param codigo Código del continente (ej: "04")
     * @return Continente encontrado, o null si no existe
     * @throws MapaMundiException si hay error de BD
     */
    Continente consultarPorCodigo(String codigo) throws MapaMundiException;

    /**
     * Inserta un nuevo continente en la base de datos.
     * @param continente Objeto a insertar
     * @throws MapaMundiException si hay error de BD (ej: código duplicado)
     */
    void insertar(Continente continente) throws MapaMundiException;

    /**
     * Actualiza el nombre de un continente existente.
     * @param continente Objeto con código y nuevo nombre
     * @throws MapaMundiException si hay error de BD
     */
    void actualizar(Continente continente) throws MapaMundiException;

    /**
     * Borra un continente por su código.
     * @param codigo Código del continente a borrar
     * @throws MapaMundiException si hay error de BD
     */
    void borrar(String codigo) throws MapaMundiException;
}
