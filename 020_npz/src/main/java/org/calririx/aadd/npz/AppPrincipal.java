/*
 * Demonstrates Java introspection and reflection on Continente: main first runs
 * probarIntrospeccion, which lists the fields the class declares with their types and the methods
 * it declares with their return types, then probarReflexion, which loads the class by name,
 * creates an instance, and changes its codigo through setCodigo and then through the field itself.
 * Only the reflection step sits in a try, so any checked reflection exception is printed to
 * standard error after the introspection output.
 */
package org.calririx.aadd.npz;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.calririx.aadd.npz.model.Continente;

/**
 * Clase demo para ilustrar el uso de REFLEXIÓN e INTROSPECCIÓN en Java.
 *
 */
public class AppPrincipal {

	/**
	 * Punto de entrada: ejecuta la prueba de introspección y la de reflexión.
	 * 
	 * @param args no utilizado.
	 */
	public static void main(String[] args) {
		AppPrincipal app = new AppPrincipal();
		System.out.println("------------------- Probar introspección -------------------");
		app.probarIntrospeccion();
		System.out.println("\n------------------- Probar reflexión -------------------");
		try {
			app.probarReflexion();
		} catch (Exception e) {
			System.err.println("Ha fallado la reflexión: " + e);
		} // catch
	} // main

	/**
	 * Mirar cómo es la clase Continente:
	 * <ul> 
	 * <li>cuáles son sus atributos,</li>
	 * <li>sus tipos, </li>
	 * <li>cuáles son sus métodos y </li>
	 * <li>el tipo que devuelven.</li>
	 * </ul>
	 */
	private void probarIntrospeccion() {
		// Clase que quiero "mirar" e introspeccionar:
		final Class<Continente> claseContinente = Continente.class;
		System.out.println("Estoy mirando la clase: " + 
		                   claseContinente.getSimpleName());
		
		// Miro los atributos de la clase:
		final Field[] atributos = claseContinente.getDeclaredFields();
		// getDeclaredFields includes non-public fields but not inherited ones, and the array has
		// no guaranteed order.
		System.out.println("\nTiene " + atributos.length + " atributos:");
		final int totalAtributos = atributos.length;
		for (int i = 0; i < totalAtributos; i++ ) {
			final Field atributo = atributos[i];
			final String nombre  = atributo.getName();
			final String tipo    = atributo.getType().getSimpleName();
			System.out.println("  - " + nombre + " de tipo " + tipo);
		} // for (atributos)
			
		// Ahora miro los métodos:
		final Method[] metodos = claseContinente.getDeclaredMethods();
		// As with fields, this counts only methods declared in Continente, including non-public
		// ones, so methods inherited from Object do not appear.
		System.out.println("\nTiene " + metodos.length + " métodos:");
		final int totalMetodos = metodos.length;
		for (int i = 0; i < totalMetodos; i++) {
			final Method metodo   = metodos[i];
			final String nombre   = metodo.getName();
			final String devuelve = metodo.getReturnType().getSimpleName();
			System.out.println("  - " + nombre + "() devuelve " + devuelve);
		} // for (métodos)			
	} // probarIntrospeccion()
	
	/**
	 * Crear un objeto usando la reflexión, sin utilizar la palabra reservada
	 * <code>new</code>, y modificarlo mediante un método y un atributo.
	 * 
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws NoSuchFieldException
	 */
	private void probarReflexion() 
		throws ClassNotFoundException, InstantiationException, 
		       IllegalAccessException, IllegalArgumentException,
		       InvocationTargetException, NoSuchMethodException, 
		       NoSuchFieldException {
		// Cómo obtener la clase si no disponemos de ella en el código fuente:
		final String nombreClase = "org.calririx.aadd.npz.model.Continente";
		// The name must be fully qualified; a misspelling throws ClassNotFoundException, which
		// main catches.
		final Class<?> claseContinente2 = Class.forName(nombreClase);
		System.out.println("Clase cargada: " + claseContinente2.getName());
		
		// Crear instancia de la clase utilizando reflexión:
		final Object continente2 = claseContinente2
			                         .getDeclaredConstructor()
			                         .newInstance();
		// Reaching this line requires a no-argument constructor, or getDeclaredConstructor throws
		// NoSuchMethodException; the printed text is whatever the object's toString returns.
		System.out.println("Objeto recién creado: " + continente2);
		
		// Ahora vamos a usar el método setCodigo(String codigo) del objeto
		// continente2, utilizando reflexión y buscando el método por nombre:
		final Method setCodigo = claseContinente2.getMethod("setCodigo", 
				                                            String.class);
		// getMethod finds only public methods, matched by name and exact parameter types; an
		// exception thrown inside setCodigo arrives wrapped in InvocationTargetException.
		setCodigo.invoke(continente2, "01");
		System.out.println("Con setCodigo(\"01\"): " + continente2);
		
		// Y acceder a cualquier atributo del objeto, aunque sea private 
		// con reflexión. Dos pasos:
		// (1) Obtener el atributo:
		final Field codigo = claseContinente2.getDeclaredField("codigo");
		// (2) Alterar su valor (y hacerlo aunque sea private):
		codigo.setAccessible(true);
		// Writing the field directly skips any logic in setCodigo, and without the setAccessible
		// call a non-public field would raise IllegalAccessException here.
		codigo.set(continente2, "02");
		System.out.println("Con el atributo = \"02\": " + continente2);
	} // probarReflexion()
} // AppPrincipal
