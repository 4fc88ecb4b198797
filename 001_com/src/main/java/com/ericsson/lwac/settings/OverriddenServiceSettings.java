/*
 * Pairs a service name with its list of override properties, exposed read-only.
 */
package com.ericsson.lwac.settings;

import com.ericsson.lwac.deployer.ServiceName;

import java.util.Collections;
import java.util.List;

public final class OverriddenServiceSettings {

    private final ServiceName name;
    private final List<Property> properties;

    public OverriddenServiceSettings(ServiceName name, List<Property> properties) {
        this.name = name;
        // Wraps rather than copies, so later changes to the caller's list still show here; a null
        // list throws NullPointerException.
        this.properties = Collections.unmodifiableList(properties);
    }

    public ServiceName getName() {
        return name;
    }

    public List<Property> getProperties() {
        return properties;
    }

}
