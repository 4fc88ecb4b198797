/*
 * Writes any FRI as a JSON string of its toString. serialize is final, so subclasses such as
 * FRIConverterBean can only add reading.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FRI;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FRISerializer implements JsonSerializer<FRI> {

    @Override
    public final JsonElement serialize(FRI src, Type srcType, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
