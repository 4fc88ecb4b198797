/*
 * Turns a SharedCounterConfiguration into pretty-printed JSON and back, using the same converters,
 * adapters and null handling as ProfileSerializer. Only its own exclusion rule differs. Besides
 * CustomExclusionStrategy, it drops only fields named mId, so unlike ProfileSerializer it keeps
 * fields named version and fields declared as Profile or similar types.
 */
package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.m3externallog.json.CustomExclusionStrategy;
import com.ericsson.em.emc.m3externallog.json.converters.DateTimeConverter;
import com.ericsson.em.emc.m3externallog.json.converters.UnitConverter;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

public final class SharedCounterSerializer {

    private final Gson gson;

    public SharedCounterSerializer(final CounterTypeRegistry counterTypeRegistry) {
        this.gson = new GsonBuilder().setPrettyPrinting()
                                     .setExclusionStrategies(new SharedCounterConfigurationExclusionStrategy(),
                                                             new CustomExclusionStrategy())
                                     .registerTypeAdapter(DateTime.class, new DateTimeConverter())
                                     .registerTypeAdapter(Unit.class, new UnitConverter())
                                     .registerTypeHierarchyAdapter(UnknownFieldAware.class, new UnknownFieldAwareDeserializer())
                                     .registerTypeHierarchyAdapter(CounterType.class, new CounterTypeConverter(counterTypeRegistry))
                                     .serializeNulls().create();
    }

    public SharedCounterConfiguration deserialize(final String serializedData) {
        // A counter type name the registry does not know surfaces here as a JsonParseException
        // from CounterTypeConverter.
        return gson.fromJson(serializedData, SharedCounterConfiguration.class);
    }

    public String serialize(final SharedCounterConfiguration sharedCounterConfiguration) {
        return gson.toJson(sharedCounterConfiguration);
    }

    private static class SharedCounterConfigurationExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipClass(final Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(final FieldAttributes fieldAttributes) {
            // Matches by name in every class, so the mId of any nested object is also omitted on
            // write and ignored on read, and a deserialized configuration takes no database id
            // from the JSON.
            return fieldAttributes.getName().equals("mId");
        }
    }

}
