package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Writes a Difference as a JSON array of its change fields; reading one back is not supported.
 */
public class DifferenceConverter implements Converter<Difference> {

    @Override
    public Difference deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Any attempt to read a Difference from JSON ends in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public JsonElement serialize(Difference src, Type srcType, JsonSerializationContext context) {
        // Only the list is serialised, so no wrapping object appears. Each ChangeField then goes
        // through the context's registered adapters, such as the SerializableObject converter.
        return context.serialize(src.getChangeFields());
    }
}
