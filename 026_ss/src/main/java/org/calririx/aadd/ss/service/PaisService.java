/*
 * Empty class whose only member is the implicit default constructor.
 */
package org.calririx.aadd.ss.service;

public class PaisService {

}
