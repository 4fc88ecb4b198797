package com.ericsson.lwac.http;

import java.util.UUID;

/**
 * Ties together everything logged and recorded for one HTTP request: each request gets a new,
 * unique id.
 */
public final class RequestCorrelationId {

    /**
     * A random UUID is made once per instance; toString always returns it.
     */
    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}
