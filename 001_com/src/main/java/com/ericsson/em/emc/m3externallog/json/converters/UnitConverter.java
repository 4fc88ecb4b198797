/*
 * Converts a unit to and from a JSON string, with a null or empty unit on one side and JSON null
 * or Unit.NONE on the other.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.hierarchies.Unit;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Writes a unit as its value, and the empty unit as null.
 */
public class UnitConverter implements Converter<Unit> {

    @Override
    public Unit deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) throws JsonParseException {
        // A missing element or JSON null reads as Unit.NONE, never as null. Any other element is
        // taken as text and passed to Unit.fromString.
        return jsonElement == null || jsonElement.isJsonNull() ? Unit.NONE : Unit.fromString(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(final Unit src, final Type srcType, final JsonSerializationContext context) {
        // Both a null unit and an empty one write JSON null, so after a round trip both come back
        // as Unit.NONE.
        return src == null || src.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(src.getValue());
    }
}
