package com.ericsson.em.config.configurationhandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of configuration handler ids: the enum constants that name a business-configuration
 * handler, looked up by their name.
 */
public final class ConfigurationHandlerId {

    /**
     * Concurrent map, so enums can be registered while other threads look up names.
     */
    private static final Map<String, Enum<?>> IDS = new ConcurrentHashMap<>();

    private ConfigurationHandlerId() {
    }

    public static <E extends Enum<E>> void registerFromEnum(final Class<E> idType) {
        for (final E id : idType.getEnumConstants()) {
            // A constant whose name is already registered replaces the earlier one, even from
            // another enum.
            IDS.put(id.name(), id);
        }
    }

    /** The registered id of the given name, or null. */
    public static Enum<?> valueOf(final String name) {
        return IDS.get(name);
    }
}
