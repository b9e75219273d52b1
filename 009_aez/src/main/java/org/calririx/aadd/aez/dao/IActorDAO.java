/*
 * Declares creation, lookup by integer id and full listing of Actor records.
 */
package org.calririx.aadd.aez.dao;

import java.util.List;

import org.calririx.aadd.aez.model.Actor;

public interface IActorDAO {
    boolean crear(Actor actor);
    Actor obtenerPorId(int identificador);
    List<Actor> obtenerTodos();
}
