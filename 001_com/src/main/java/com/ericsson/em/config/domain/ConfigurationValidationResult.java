/*
 * Holds the errors found by validating one configuration. An empty list means the configuration is
 * valid.
 */
package com.ericsson.em.config.domain;

import com.ericsson.em.config.exception.ConfigurationError;

import java.util.List;

/**
 * The outcome of validating a configuration: valid when there are no errors.
 */
public final class ConfigurationValidationResult {

    private final List<ConfigurationError> errors;

    public ConfigurationValidationResult(final List<ConfigurationError> errors) {
        // `List.copyOf` keeps an unmodifiable snapshot, so later changes to the caller's list
        // don't reach the result. It throws on a null list or a null element.
        this.errors = List.copyOf(errors);
    }

    public boolean isValid() {
        return errors.isEmpty();
    }

    public List<ConfigurationError> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return isValid() ? "valid" : errors.toString();
    }
}
