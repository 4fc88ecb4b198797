package com.ericsson.em.config.migration.mapper;

import com.ericsson.em.config.migration.operations.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapping of legacy service settings onto the business configuration: for each legacy setting
 * of a service, the key it goes to (e.g. "pinCode.minimumPinCodeLength") and how it is carried over.
 */
public final class MapperObject {

    /** One legacy setting and where it goes. */
    public record Entry(String legacyName, String serviceName, String key, String secondKey, OperationType operation,
            List<Object> parameters) {
    }

    private final List<Entry> entries;

    private MapperObject(final List<Entry> entries) {
        // Copied, so a builder used again leaves earlier results unchanged.
        this.entries = List.copyOf(entries);
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public static final class Builder {

        private final List<Entry> entries = new ArrayList<>();

        public Builder addProperty(final String legacyName, final String serviceName, final String key, final String secondKey,
                final OperationType operation, final Object... parameters) {
            // List.of throws NullPointerException on a null parameter.
            entries.add(new Entry(legacyName, serviceName, key, secondKey, operation, List.of(parameters)));
            return this;
        }

        /**
         * Each call gives a snapshot of the entries added so far.
         */
        public MapperObject build() {
            return new MapperObject(entries);
        }
    }
}
