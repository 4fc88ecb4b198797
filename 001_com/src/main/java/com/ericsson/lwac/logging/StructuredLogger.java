package com.ericsson.lwac.logging;

import java.util.Map;

/**
 * A naive logger for structured events. Implementors must handle the actual format marshalling
 * but the sandbox will provide the production date and time. Despite the name even though the key
 * value pairs are defined in a 'Map' the order in which they are defined shall be preserved
 */
public interface StructuredLogger
{
    /**
     * The map is expected to keep insertion order, so a LinkedHashMap keeps the keys in the order
     * they are written.
     */
    void write(Map<String, String> keyValuePairs);
}
