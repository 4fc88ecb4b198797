package com.ericsson.em.emc.logging;

import jakarta.ejb.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the log handlers by name; a handler registered again under its name replaces the earlier
 * one.
 */
@Singleton
public class ExternalLogManagerBean implements ExternalLogManager {

    /**
     * Registering while publishing throws no ConcurrentModificationException; a null name or
     * handler throws NullPointerException.
     */
    private final Map<String, LogHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void registerLogListener(final LogHandler handler, final String name) {
        handlers.put(name, handler);
    }

    @Override
    public void publish(final LogRecord record) {
        // Handlers are called in no set order; one that throws stops the rest for this record.
        handlers.values().stream().filter(handler -> handler.accept(record)).forEach(handler -> handler.log(record));
    }
}
