/*
 * Checked exception the service layer raises, optionally wrapping the underlying cause.
 */
package org.calririx.aadd.ss.excepciones;

public class MapaMundiException extends Exception {

	public MapaMundiException(String msg) {
		super(msg);
	}

	public MapaMundiException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
