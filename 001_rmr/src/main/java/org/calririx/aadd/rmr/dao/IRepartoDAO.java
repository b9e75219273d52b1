/*
 * Declares IRepartoDAO, an interface with no members, so implementing it obliges no methods.
 */
package org.calririx.aadd.rmr.dao;

public interface IRepartoDAO {
}
