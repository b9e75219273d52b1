/*
 * Implements IContinenteDao; because that interface declares no methods, the class needs no
 * members.
 */
package org.calririx.aadd.ama.dao.impl;

import org.calririx.aadd.ama.dao.IContinenteDao;

public class ContinenteDaoText implements IContinenteDao {

}
