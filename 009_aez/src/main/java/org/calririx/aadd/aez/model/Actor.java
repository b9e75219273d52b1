/*
 * Actor solo aparece como tipo en los contratos DAO; todavía no guarda ningún dato.
 */
package org.calririx.aadd.aez.model;

public class Actor {
}
