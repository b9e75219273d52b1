/*
 * Film data-access interface, implemented by PeliculaDaoText; it declares no methods for
 * implementers to supply.
 */
package org.calririx.aadd.ama.dao;

public interface IPeliculaDao {

}
