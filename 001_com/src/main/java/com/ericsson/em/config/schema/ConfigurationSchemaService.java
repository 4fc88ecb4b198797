package com.ericsson.em.config.schema;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the configuration handlers of one part of the business configuration by their keys, so a
 * configuration document can be handed to the handler of each of its keys.
 */
public class ConfigurationSchemaService {

    private final Map<String, ConfigurationHandler<?>> handlers = new ConcurrentHashMap<>();

    public void registerHandler(final ConfigurationHandler<?> handler) {
        // A handler for a key already registered replaces the earlier one.
        handlers.put(handler.getKey(), handler);
    }

    public Optional<ConfigurationHandler<?>> getHandler(final String key) {
        // Empty for a key no handler was registered under.
        return Optional.ofNullable(handlers.get(key));
    }
}
