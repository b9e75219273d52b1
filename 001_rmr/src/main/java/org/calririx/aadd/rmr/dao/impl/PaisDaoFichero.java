/*
 * Declares PaisDaoFichero, a class with no members that implements no interface or contract.
 */
package org.calririx.aadd.rmr.dao.impl;

public class PaisDaoFichero {
}
