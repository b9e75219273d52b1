/*
 * Runs a console demonstration of the country and continent services. For countries it lists them
 * all, fetches one by identifier, then deletes, re-inserts and updates it, and it repeats the same
 * sequence for continents by code. Every step prints its result followed by a separator line. Any
 * MapaMundiException from either pass stops the run and is reported in main.
 */
package org.calririx.aadd.aqv;

import java.util.List;

import org.calririx.aadd.aqv.excepcion.MapaMundiException;
import org.calririx.aadd.aqv.model.Continente;
import org.calririx.aadd.aqv.model.Pais;
import org.calririx.aadd.aqv.service.ContinenteService;
import org.calririx.aadd.aqv.service.PaisService;

public class AppPrincipal {

    public static void main(String[] args) {

        AppPrincipal app = new AppPrincipal();

        try {

            // Countries are processed first; if that pass throws, the continent pass never runs.
            app.realizarTratamientoPaises();
            app.realizarTratamientoContinentes();

        } catch (MapaMundiException e) {
            System.out.println("Error al realizar el tratamiento de Mapamundi: " + e.getMessage());
            // The message goes to standard output, and the full exception, including its type,
            // goes to standard error.
            System.err.println(e);

        }

    }

    private void realizarTratamientoPaises() throws MapaMundiException {

        PaisService paisService = new PaisService();

        List<Pais> listaPaises = paisService.obtenerListaPaises();
        for (Pais pais : listaPaises) {
            System.out.println(pais);
        }
        System.out.println("----------Fin---obtenerListaPaises-------------");

        int idPais = 152;
        Pais pais = paisService.obtenerPaisPorID(idPais);
        System.out.println(pais);
        System.out.println("--------Fin---obtenerPaisPorIdentificador---------------");

        // The delete, re-insert and update run only when the lookup returned a country. The object
        // read before deleting is the one re-inserted, so the row comes back with its earlier
        // values.
        if (pais != null) {
            paisService.borrarPais(idPais);
            System.out.println("--------Fin---borrarPais---------------");

            paisService.insertarPais(pais);
            System.out.println("---------Fin---insertarPais--------------");

            // Only the capital is changed in memory before the update writes the object back.
            pais.setCapital("Capital City");
            paisService.actualizarPais(pais);
            System.out.println("---------Fin---actualizarPais--------------");
        }

    }

    private void realizarTratamientoContinentes() throws MapaMundiException {

        ContinenteService continenteService = new ContinenteService();

        List<Continente> listaContinentes = continenteService.obtenerListaContinentes();
        for (Continente continente : listaContinentes) {
            System.out.println(continente);
        }
        System.out.println("----------Fin---obtenerListaContinentes-------------");

        String codigoContinente = "04";
        Continente continente = continenteService.obtenerContinentePorCodigo(codigoContinente);
        System.out.println(continente);
        System.out.println("--------Fin---obtenerContinentePorCodigo---------------");

        // Same sequence as for countries: the continent read by code is deleted, re-inserted from
        // the in-memory copy, then renamed.
        if (continente != null) {
            continenteService.borrarContinente(codigoContinente);
            System.out.println("--------Fin---borrarContinente---------------");

            continenteService.insertarContinente(continente);
            System.out.println("---------Fin---insertarContinente--------------");

            continente.setNombreContinente("Paneuropeo");
            continenteService.actualizarContinente(continente);
            System.out.println("---------Fin---actualizarContinente--------------");
        }

    }

}
