/*
 * Contract for director operations: creation takes a whole Director, while read, update and delete
 * take only a name and return a String.
 */
package org.calririx.aadd.ama.dao;

import org.calririx.aadd.ama.model.Director;

public interface IDirectorDao {

    // Create
    public void CreateDirector(Director direct);
    
    // Read
    public String ReadDirector(String name);

    // Update
    public String UpdateDiector(String name);
    
    // Delete
    public String DeleteDirector(String name);
}
