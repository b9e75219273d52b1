/*
 * Actor data-access interface, implemented by ActorDaoText; it declares no methods, so
 * implementers owe nothing.
 */
package org.calririx.aadd.ama.dao;

public interface IActorDao {

}
