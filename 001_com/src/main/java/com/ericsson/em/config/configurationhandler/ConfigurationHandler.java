package com.ericsson.em.config.configurationhandler;

import com.ericsson.em.config.domain.ConfigurationValidationResult;

/**
 * Owns one part of the business configuration: reads it, checks a new value of it and stores a
 * valid one.
 *
 * @param <T> the configuration object
 */
public interface ConfigurationHandler<T> {

    /** The key of this part of the configuration, e.g. "pinCode". */
    String getKey();

    /**
     * The class the JSON of this part is read into.
     */
    Class<T> getConfigurationClass();

    /**
     * The configuration as it now stands. Migrations start from this value.
     */
    T getValue();

    /**
     * Checks only; nothing is stored.
     */
    ConfigurationValidationResult validate(T configuration);

    /** Validates the configuration and stores it when valid; returns the validation result. */
    ConfigurationValidationResult apply(T configuration);
}
