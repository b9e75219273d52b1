/*
 * Stores continents as code-separator-name lines in a text file whose path and separator come from
 * the configuration, with fallbacks. Every query rereads and parses the whole file, and lookups by
 * code filter that list. Insertion first runs a lookup to reject a code already present, then
 * appends one line.
 */
package org.calririx.aadd.inm.dao.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.calririx.aadd.inm.config.ConfigLoader;
import org.calririx.aadd.inm.dao.IContinenteDAO;
import org.calririx.aadd.inm.model.Continente;

/**
 * Implementación de IContinenteDAO usando un fichero CSV.
 */
public class ContinenteDaoFichero implements IContinenteDAO {

    private final String rutaFichero;
    private final String separadorCsv;

    public ContinenteDaoFichero() {

        // Obtenemos la configuración centralizada
        this.rutaFichero = ConfigLoader.getProperty("continente.fichero.ruta", "config/informacion_continentes.csv");
        this.separadorCsv = ConfigLoader.getProperty("continente.fichero.separador", ";");
    }

    @Override
    public List<Continente> obtenerTodos() {
        List<Continente> lista = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(rutaFichero))) {
            String linea;
            while ((linea = br.readLine()) != null) {
                // Ignorar líneas vacías
                if (linea.trim().isEmpty()) {
                    continue;
                }

                // Separar por el separador configurado (por defecto ";"), tomado literalmente
                String[] partes = linea.split(Pattern.quote(separadorCsv));

                // Lines with fewer than two fields are skipped silently, and fields after the
                // second are ignored; for example, EU;Europa;x yields code EU and name Europa.
                if (partes.length >= 2) {
                    String codigo = partes[0].trim();
                    String nombre = partes[1].trim();

                    // Crear objeto con el código y el nombre leídos
                    Continente c = new Continente(codigo, nombre);
                    lista.add(c);
                }
            }
        } catch (IOException e) {
            // On a read error the list built so far is returned, which is empty when the file
            // cannot be opened.
            System.err.println("Error leyendo el fichero CSV: " + e.getMessage());
        }
        return lista;
    }

    @Override
    public Continente obtenerPorCodigo(String codigo) {
        return obtenerTodos().stream()
                .filter(c -> c.getCodigo().equalsIgnoreCase(codigo))
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean insertar(Continente continente) {
        // Verificar que no exista el código antes de insertar
        if (obtenerPorCodigo(continente.getCodigo()) != null) {
            return false;
        }

        // true opens the file in append mode, so existing lines are kept and the file is created
        // if absent.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(rutaFichero, true))) {
            // Escribimos con el separador para que el CSV tenga formato correcto
            bw.write(continente.getCodigo() + separadorCsv + continente.getNombre());
            bw.newLine();
            return true;
        } catch (IOException e) {
            System.err.println("Error al insertar en el fichero: " + e.getMessage());
            return false;
        }
    }
}
