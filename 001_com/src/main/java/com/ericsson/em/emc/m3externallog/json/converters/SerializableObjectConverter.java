package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.m3externallog.json.comparator.SerializableObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a compared value as the value it holds, in that value's own form.
 */
public class SerializableObjectConverter implements JsonSerializer<SerializableObject> {

    @Override
    public JsonElement serialize(SerializableObject src, Type srcType, JsonSerializationContext context) {
        // Going through the context applies the held value's own registered adapter, so the
        // wrapper never appears in the output.
        return context.serialize(src.getObject());
    }
}
