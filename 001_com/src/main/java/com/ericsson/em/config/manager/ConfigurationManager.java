package com.ericsson.em.config.manager;

import com.ericsson.em.config.domain.ConfigurationValue;

import jakarta.ejb.Local;

import java.util.Optional;

/**
 * The store of the business configuration: one value per handler id and setting name.
 */
@Local
public interface ConfigurationManager {

    /** Stores the value, replacing the one stored under the same handler id and name. */
    void createOrUpdate(ConfigurationValue value);

    /**
     * Empty when nothing is stored under that handler id and name.
     */
    Optional<ConfigurationValue> findByName(Enum<?> handlerId, String name);
}
