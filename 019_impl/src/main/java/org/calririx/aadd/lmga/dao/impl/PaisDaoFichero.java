/*
 * Keeps continents in a HashMap that is loaded once, when the object is built, from a delimited
 * text file, and answers country queries by rescanning a second delimited file on every call. The
 * constructor must run cargarConfiguracion before cargarContinentes, because every other method
 * reads the file paths and separators it sets. Each continent write changes the file first and the
 * map second, so the map changes only after the file call returns without an IOException. Country
 * lines become Pais objects through lineaAPais, which links each one to the cached Continente with
 * the same code.
 */
package org.calririx.aadd.lmga.dao.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import org.calririx.aadd.lmga.dao.IPaisDAO;
import org.calririx.aadd.lmga.model.Continente;
import org.calririx.aadd.lmga.model.Pais;

/**
 * Implementación de acceso a datos basada en ficheros.
 * Gestiona la persistencia de Continentes y la consulta de Paises
 * a partir de ficheros de texto con separadores configurables.
 */
public class PaisDaoFichero implements IPaisDAO {
    /**
     * Both paths stay null when the properties resource is missing or cannot be read. The country
     * read methods then return null or an empty list instead of opening a file.
     */
    private String ficheroPaises;
    private String ficheroContinentes;
    /**
     * Every split wraps these values in Pattern.quote, so they are matched literally and a value
     * such as "|" or "." is not read as a regex.
     */
    private String separadorContinentes;
    private String separadorPaises;
    
    // Caché en memoria de los continentes leídos del fichero
    private Map<String, Continente> mapContinentes = new HashMap<>();

    /**
     * Constructor que inicializa la configuración y carga los continentes en memoria.
     */
    public PaisDaoFichero() {
        // The order matters because cargarContinentes returns at once while ficheroContinentes is
        // still null.
        cargarConfiguracion();
        cargarContinentes();
    }

    /**
     * Lee los parámetros de configuración desde el fichero application.properties.
     */
    private void cargarConfiguracion() {
        Properties prop = new Properties();
        // The resource is looked up on the classpath, not in the working directory. If it is
        // absent, the separators stay null, because the "#" and "," defaults below are applied
        // only after a successful load.
        try (InputStream input = getClass().getClassLoader().getResourceAsStream("config/application.properties")) {
            if (input == null) {
                System.err.println("Error: No se pudo encontrar el fichero 'config/application.properties'");
                return;
            }
            prop.load(input);
            this.ficheroContinentes = prop.getProperty("fichero.continentes");
            this.ficheroPaises = prop.getProperty("fichero.paises");
            
            // Obtención de los separadores desde el .properties, con valores por defecto
            this.separadorContinentes = prop.getProperty("separador.continentes", "#");
            this.separadorPaises = prop.getProperty("separador.paises", ",");
        } catch (IOException e) {
            System.err.println("Error al cargar el fichero de propiedades: " + e.getMessage());
        }
    }

    /**
     * Carga en memoria todos los continentes del fichero de continentes.
     */
    private void cargarContinentes() {
        if (ficheroContinentes == null) return;
        
        try (BufferedReader reader = new BufferedReader(new FileReader(ficheroContinentes))) {
            String linea;
            while ((linea = reader.readLine()) != null) {
                linea = linea.trim();
                // Ignorar líneas vacías, la cabecera y las que empiezan por el separador
                if (linea.isEmpty() || linea.startsWith("anyo") || linea.startsWith(separadorContinentes)) continue;
                
                String[] partes = linea.split(Pattern.quote(separadorContinentes));
                if (partes.length >= 3) {
                    String cod = partes[1].replace("\"", "").trim();
                    String nombre = partes[2].replace("\"", "").trim();
                    // If a code appears twice, the later line replaces the earlier entry.
                    mapContinentes.put(cod, new Continente(cod, nombre));
                }
            }
        } catch (IOException e) {
            System.err.println("Error al leer el fichero de continentes: " + e.getMessage());
        }
    }

    @Override
    public List<Continente> obtenerTodosLosContinentes() {
        // Returns a new list, so callers can change it without touching the cache. Its order
        // follows HashMap iteration, not the file.
        return new ArrayList<>(mapContinentes.values());
    }

    @Override
    public Continente obtenerContinentePorCodigo(String codContinente) {
        return mapContinentes.get(codContinente);
    }

    @Override
    public boolean insertarContinente(String cod, String nombre) {
        if (mapContinentes.containsKey(cod)) return false; // Validar que no exista
        
        // Se añade al final del fichero una nueva línea con año, código y nombre
        try (FileWriter fw = new FileWriter(ficheroContinentes, true)) {
            // The leading newline puts the record on its own line even when the file does not end
            // with one. Code and name are written without quotes, which the loader accepts because
            // it removes quotes only where they are present.
            fw.write("\n2026" + separadorContinentes + cod + separadorContinentes + nombre);
            // The cache is updated only after the write returns, so an IOException leaves the map
            // unchanged.
            mapContinentes.put(cod, new Continente(cod, nombre));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean eliminarContinente(String codContinente) {
        if (!mapContinentes.containsKey(codContinente)) return false;
        
        try {
            Path path = Paths.get(ficheroContinentes);
            // The whole file is read into memory and rewritten. Every line whose second field
            // matches the code is dropped, not only the first such line.
            List<String> lineas = Files.readAllLines(path);
            List<String> lineasFiltradas = new ArrayList<>();
            
            for (String linea : lineas) {
                String[] partes = linea.split(Pattern.quote(separadorContinentes));
                // Filtramos la línea si encontramos el código coincidente
                if (partes.length >= 2 && partes[1].replace("\"", "").trim().equals(codContinente)) {
                    continue; 
                }
                lineasFiltradas.add(linea);
            }
            // With default options, Files.write truncates the file and replaces its contents,
            // joining the lines with the platform line separator.
            Files.write(path, lineasFiltradas);
            mapContinentes.remove(codContinente);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean actualizarNombreContinente(String cod, String nuevoNombre) {
        Continente c = mapContinentes.get(cod);
        if (c == null) return false;
        
        try {
            Path path = Paths.get(ficheroContinentes);
            List<String> lineas = Files.readAllLines(path);
            // A substring test finds the code field without splitting every line. With "#" and
            // code EU it searches for "#EU#", in the line without its quotes, as the loader reads
            // it.
            String patronBusqueda = separadorContinentes + cod + separadorContinentes;
            
            for (int i = 0; i < lineas.size(); i++) {
                if (lineas.get(i).replace("\"", "").contains(patronBusqueda)) {
                    // Sustituimos el nombre conservando el año original de la línea (partes[0])
                    String[] partes = lineas.get(i).split(Pattern.quote(separadorContinentes));
                    // The rebuilt line keeps field 0, the code and the new name, so fields after
                    // the name are not written back.
                    lineas.set(i, partes[0] + separadorContinentes + cod + separadorContinentes + nuevoNombre);
                }
            }
            Files.write(path, lineas);
            // The cached Continente is changed in place, so objects that the getters have already
            // returned also show the new name.
            c.setNombre(nuevoNombre);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Pais obtenerPaisPorID(int idPais) {
        // Each call reopens the file and scans it from the top, returning the first line with a
        // matching id. Duplicate ids therefore resolve to the earliest line.
        if (ficheroPaises == null) return null;
        
        try (BufferedReader reader = new BufferedReader(new FileReader(ficheroPaises))) {
            String linea;
            while ((linea = reader.readLine()) != null) {
                linea = linea.trim();
                // Comment lines here are marked with a fixed "#", whatever separadorPaises is set
                // to.
                if (linea.isEmpty() || linea.startsWith("#")) continue;
                
                Pais pais = lineaAPais(linea);
                if (pais != null && pais.getIdentificador() == idPais) {
                    return pais;
                }
            }
        } catch (IOException e) {
            System.err.println("Error al leer el fichero de países: " + e.getMessage());
        }
        return null;
    }

    @Override
    public List<Pais> obtenerPaisesPorContinente(String codContinente) {
        List<Pais> resultados = new ArrayList<>();
        if (ficheroPaises == null) return resultados;
        
        try (BufferedReader reader = new BufferedReader(new FileReader(ficheroPaises))) {
            String linea;
            while ((linea = reader.readLine()) != null) {
                linea = linea.trim();
                if (linea.isEmpty() || linea.startsWith("#")) continue;
                
                Pais pais = lineaAPais(linea);
                // codContinente must not be null, because equals is called on it.
                if (pais != null && pais.getContinente() != null && codContinente.equals(pais.getContinente().getCodigo())) {
                    resultados.add(pais);
                }
            }
        } catch (IOException e) {
            System.err.println("Error al leer el fichero de países: " + e.getMessage());
        }
        return resultados;
    }

    /**
     * Parsea una línea del fichero de países convirtiéndola a un objeto Pais.
     * Devuelve null si la línea tiene menos de cuatro campos o si su identificador no es un
     * número.
     */
    private Pais lineaAPais(String linea) {
        String[] partes = linea.split(Pattern.quote(separadorPaises));
        // Both callers skip the null returned here.
        if (partes.length < 4) return null;
        
        String codContinente = partes[0].replace("\"", "").trim();
        // A non-numeric id, such as a header row's, gives null as well, so the callers skip it.
        int id;
        try {
            id = Integer.parseInt(partes[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        String nombrePais = partes[2].replace("\"", "").trim();
        String capital = partes[3].replace("\"", "").trim();
        
        // Asignamos el continente desde la caché o creamos uno "Desconocido" si no existe
        Continente continente = mapContinentes.getOrDefault(codContinente, new Continente(codContinente, "Desconocido"));
        // An unknown code gets a new Continente named Desconocido that is not added to the cache,
        // so each such line produces a separate instance.
        return new Pais(id, nombrePais, capital, continente);
    }
}
