/*
 * Pruebas de GestorMapaMundi y PaisDaoFichero con config/application.properties y sus ficheros de
 * datos escritos en la carpeta de trabajo antes de que se cargue la configuración.
 */
package org.calririx.aadd.aez;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.calririx.aadd.aez.dao.impl.PaisDaoFichero;
import org.calririx.aadd.aez.model.Continente;
import org.calririx.aadd.aez.model.Pais;
import org.calririx.aadd.pruebas.Consola;
import org.calririx.aadd.pruebas.Ficheros;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The properties file gives each data file's path and separator, ';' for continents and '#' for
 * countries; it is written once because the configuration is loaded once.
 */
class GestorMapaMundiTest {

	private static final Path CONTINENTES = Path.of("config/informacion_continentes.csv");
	private static final Path PAISES = Path.of("config/informacion_paises.txt");

	@BeforeAll
	static void escribirConfiguracion() throws Exception {
		Ficheros.escribir("config/application.properties", "continente.fichero.ruta=" + CONTINENTES
				+ "\ncontinente.fichero.separador=;\npais.ruta.fichero=" + PAISES + "\npais.txt.separador=#\n");
	}

	@BeforeEach
	void escribirDatos() throws Exception {
		// Data files are rewritten before each test, so rows appended by main or by insertar do
		// not pile up.
		Ficheros.escribir(CONTINENTES.toString(), "03;Asia\n04;Europa\n");
		// Besides two normal rows, the country file holds a two-field line (60) and Australia with
		// the code 05, which the continents file lacks.
		Ficheros.escribir(PAISES.toString(), "# identificador#nombre_pais#capital#cod_continente\n"
				+ "1#Afganistán#Kabul#03\n152#Portugal#Lisboa#04\n60#España\n10#Australia#Canberra#05\n");
	}

	@Test
	void listaLosContinentesYAnadeLaAntartida() throws Exception {
		// main lists the continents and then inserts a fixed new one, appended as "AN;Antártida".
		assertEquals("--- Lectura de Continentes con java.nio ---\nContinente [codigo=03, nombre=Asia]\n"
				+ "Continente [codigo=04, nombre=Europa]\n\nNuevo continente insertado correctamente.\n",
				Consola.capturar(() -> GestorMapaMundi.main(new String[0])));
		assertEquals(List.of("03;Asia", "04;Europa", "AN;Antártida"), Files.readAllLines(CONTINENTES));
	}

	@Test
	void paisDaoFicheroLeeFiltraEInserta() throws Exception {
		PaisDaoFichero dao = new PaisDaoFichero();
		// Four data lines but three countries: the short line for 60 is skipped.
		assertEquals(3, dao.obtenerTodos().size());
		Pais portugal = dao.obtenerPorId(152);
		// The continent name comes from the continents file through the code 04.
		assertEquals("Portugal Lisboa Europa", portugal.getNombre() + " " + portugal.getNombreCapital() + " "
				+ portugal.getContinente().getNombre());
		assertTrue(dao.insertar(new Pais(105, "Italia", "Roma", new Continente("04", "Europa"))));
		// Index 5 follows the header (0) and the four data lines (1 to 4), and the row is written
		// as id#name#capital#code.
		assertEquals("105#Italia#Roma#04", Files.readAllLines(PAISES).get(5));
		// Results keep file order, so 152 comes before the appended 105.
		assertEquals(List.of(152, 105), dao.obtenerPorContinente("04").stream().map(Pais::getIdentificador).toList());
	}

	@Test
	void unContinenteQueNoEstaEnElFicheroConservaSuCodigoSinNombre() {
		// Code 05 has no entry in the continents file, so the continent keeps its code and its
		// name stays null.
		Continente oceania = new PaisDaoFichero().obtenerPorId(10).getContinente();
		assertEquals("05", oceania.getCodigo());
		assertNull(oceania.getNombre());
	}
}
