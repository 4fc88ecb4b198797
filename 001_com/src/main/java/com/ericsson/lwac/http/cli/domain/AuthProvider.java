package com.ericsson.lwac.http.cli.domain;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The authentication provider service a context names, with the properties of its service settings.
 */
public final class AuthProvider implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final LinkedHashMap<String, String> properties;

    public AuthProvider(final String name, final Map<String, String> properties) {
        this.name = name;
        // The properties are copied so the settings' order is kept and later changes to the
        // caller's map do not show. The getter hands out this copy itself.
        this.properties = new LinkedHashMap<>(properties);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
