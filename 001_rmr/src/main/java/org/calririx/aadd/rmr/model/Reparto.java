/*
 * Models a cast entry holding only a character name, which stays null until setPersonaje assigns
 * it.
 */
package org.calririx.aadd.rmr.model;

public class Reparto {

	private String personaje;
	
	   
	   public String getPersonaje() {
		      return personaje;
		   }
		   
		   public void setPersonaje(String personaje) {
		      this.personaje = personaje;
		   }
}
