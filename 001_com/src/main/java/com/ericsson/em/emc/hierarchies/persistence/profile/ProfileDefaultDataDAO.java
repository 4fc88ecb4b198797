package com.ericsson.em.emc.hierarchies.persistence.profile;

import jakarta.ejb.Local;

/**
 * Marker interface for the DAO of default profile data
 */
@Local
public interface ProfileDefaultDataDAO extends ProfileDAO {
}
