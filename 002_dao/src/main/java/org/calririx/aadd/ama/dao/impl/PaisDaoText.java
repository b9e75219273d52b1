/*
 * Implements IPaisDao; because that interface declares no methods, the class needs no members.
 */
package org.calririx.aadd.ama.dao.impl;

import org.calririx.aadd.ama.dao.IPaisDao;

public class PaisDaoText implements IPaisDao {

}
