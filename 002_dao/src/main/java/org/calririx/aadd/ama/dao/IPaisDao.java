/*
 * Country data-access interface, implemented by PaisDaoText; it declares no methods for
 * implementers to supply.
 */
package org.calririx.aadd.ama.dao;

public interface IPaisDao {

}
