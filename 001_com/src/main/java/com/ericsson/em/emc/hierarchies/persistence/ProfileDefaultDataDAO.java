package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

/**
 * A ProfileDAO implementation that will act as an alternative implementation for the regular ProfileDAO.
 * It behaves like the regular implementation used for profiles, except that it sets the ID of entities.
 * The intended use of this implementation is when inserting profiles from default data.
 */
@Local
public interface ProfileDefaultDataDAO extends ProfileDAO {

}
