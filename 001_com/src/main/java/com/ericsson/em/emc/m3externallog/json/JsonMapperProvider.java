package com.ericsson.em.emc.m3externallog.json;

import jakarta.ejb.Local;

/**
 * Interface for the JSON Mapper Provider
 */
@Local
public interface JsonMapperProvider {

    /**
     * Returns an instance of a JsonMapper
     * @return a JsonMapper
     */
    JsonMapper get();
}
