/*
 * Converts CounterType values to and from a JSON string holding the type's name, and uses a
 * CounterTypeRegistry to look names back up to instances when reading.
 */
package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.google.common.base.MoreObjects;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CounterTypeConverter implements JsonDeserializer<CounterType>,
        JsonSerializer<CounterType> {
    private final CounterTypeRegistry counterTypeRegistry;

    public CounterTypeConverter(final CounterTypeRegistry counterTypeRegistry) {
        this.counterTypeRegistry = counterTypeRegistry;
    }

    @Override
    public JsonElement serialize(final CounterType src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        // A null counter type is written as the name of CounterConfiguration.NoCounterType.NONE
        // rather than as JSON null.
        return new JsonPrimitive(MoreObjects.firstNonNull(src, CounterConfiguration.NoCounterType.NONE)
                                            .getName());
    }

    @Override
    public CounterType deserialize(final JsonElement json,
                                   final Type typeOfT,
                                   final JsonDeserializationContext context) throws JsonParseException {

        // getAsString expects a JSON primitive, so a number such as 3 would be looked up as the
        // string "3".
        final String counterTypeStr = json.getAsString();
        // A name the registry does not know fails the whole parse with a JsonParseException that
        // names the string, instead of yielding null.
        return counterTypeRegistry.getCounterType(counterTypeStr).orElseThrow(
                        () -> new JsonParseException("Unknown counter type " + counterTypeStr));
    }
}
