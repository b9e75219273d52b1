/*
 * Checked exception the services throw in place of SQLException, so callers handle a single
 * application type.
 */
package org.calririx.aadd.aqv.excepcion;

/**
 * Excepción propia de la aplicación para los errores de acceso a datos.
 *
 */

public class MapaMundiException extends Exception {

	private static final long serialVersionUID = 1L;

	//Constructores
	
	/**
	 * Crea una instancia de MapaMundiException
	 * 
	 * @param mensaje Mensaje de error
	 */
	public MapaMundiException(String mensaje) {
		super(mensaje);
	}
	
	/**
	 * Crea una instancia de MapaMundiException
	 * 
	 * @param mensaje Mensaje de error
	 * @param causa Causa de la excepción 
	 */
	public MapaMundiException(String mensaje, Throwable causa) {
		// Keeps the wrapped exception as the cause so its stack trace survives the translation.
		super(mensaje, causa);
	}
}
