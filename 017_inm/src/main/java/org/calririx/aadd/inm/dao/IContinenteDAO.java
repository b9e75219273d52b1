package org.calririx.aadd.inm.dao;

import java.util.List;

import org.calririx.aadd.inm.model.Continente;

/**
 * Define las operaciones de acceso a datos para el objeto Continente.
 */
public interface IContinenteDAO {

    /**
     * Obtiene todos los continentes de la fuente de datos.
     */
    List<Continente> obtenerTodos();

    /**
     * Busca un continente por su código identificador.
     */
    Continente obtenerPorCodigo(String codigo);

    /**
     * Inserta un nuevo continente en la fuente de datos.
     */
    boolean insertar(Continente continente);
}
