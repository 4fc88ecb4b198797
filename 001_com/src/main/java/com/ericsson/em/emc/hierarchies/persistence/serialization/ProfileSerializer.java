/*
 * Turns a Profile into pretty-printed JSON and back through one Gson instance built in the
 * constructor. Dates, units and counter types go through dedicated converters, and any
 * UnknownFieldAware type is built by UnknownFieldAwareDeserializer. ProfileExclusionStrategy and
 * CustomExclusionStrategy trim what is written and read. serializeNulls writes null fields as
 * explicit nulls instead of omitting them.
 */
package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.m3externallog.json.CustomExclusionStrategy;
import com.ericsson.em.emc.m3externallog.json.converters.DateTimeConverter;
import com.ericsson.em.emc.m3externallog.json.converters.UnitConverter;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

public final class ProfileSerializer {

    private final Gson gson;

    public ProfileSerializer(final CounterTypeRegistry counterTypeRegistry) {
        this.gson = new GsonBuilder().setPrettyPrinting()
                                     .setExclusionStrategies(new ProfileExclusionStrategy(), new CustomExclusionStrategy())
                                     .registerTypeAdapter(DateTime.class, new DateTimeConverter())
                                     .registerTypeAdapter(Unit.class, new UnitConverter())
                                     .registerTypeHierarchyAdapter(UnknownFieldAware.class, new UnknownFieldAwareDeserializer())
                                     .registerTypeHierarchyAdapter(CounterType.class, new CounterTypeConverter(counterTypeRegistry))
                                     .serializeNulls().create();
    }

    public Profile deserialize(final String serializedData) {
        return gson.fromJson(serializedData, Profile.class);
    }

    public String serialize(final Profile profile) {
        return gson.toJson(profile);
    }

    /**
     * Exclusion strategy for objects we do not want GSON to serialize.
     */
    public static class ProfileExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipClass(final Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(final FieldAttributes f) {

            // The profile's name is left out of the JSON, and since Gson applies these strategies
            // both ways, a name in incoming JSON is not read either.
            if (f.getDeclaringClass() == Profile.class && f.getName().equals("name")) {

                return true;
            }

            // Fields declared as Profile, ProfileService or CounterConfiguration are dropped
            // wherever they occur, so those linked objects never appear nested inside the
            // profile's JSON.
            if (f.getDeclaredClass() == Profile.class || f.getDeclaredClass() == ProfileService.class ||
                            f.getDeclaredClass() == CounterConfiguration.class) {
                return true;
            } else if (f.getName().equals("mId") || f.getName().equals("version")) {
                return true;
            }

            return false;
        }

    }

}
