/*
 * Continent data-access interface, implemented by ContinenteDaoText; it declares no methods for
 * implementers to supply.
 */
package org.calririx.aadd.ama.dao;

public interface IContinenteDao { 

}
