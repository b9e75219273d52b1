/*
 * Implements IDirectorDao, giving a body to each of its four operations with the same signatures,
 * so callers can hold it through the interface type and call create, read, update or delete.
 */
package org.calririx.aadd.ama.dao.impl;

import org.calririx.aadd.ama.dao.IDirectorDao;
import org.calririx.aadd.ama.model.Director;

public class DirectorDaoText implements IDirectorDao {

    // Create
    @Override
    public void CreateDirector(Director direct) {
    }

    // Read
    @Override
    public String ReadDirector(String name) {
        return null;
    }

    // Update
    @Override
    public String UpdateDiector(String name) {
        return null;
    }

    // Delete
    @Override
    public String DeleteDirector(String name) {
        return null;
    }

}
