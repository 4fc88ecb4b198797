package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emm.util.SensitiveValueObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a sensitive value object only in its masked form, as {"Value": "****"}.
 */
public class SensitiveValueSerializer implements JsonSerializer<SensitiveValueObject> {

    private static final String VALUE = "Value";

    @Override
    public JsonElement serialize(SensitiveValueObject src, Type srcType, JsonSerializationContext context) {
        // A new object on each call; "Value" is its only property, so no other field of src
        // reaches the output.
        JsonObject object = new JsonObject();
        // toString gives the masked value; the plain value is never read here.
        object.addProperty(VALUE, src.toString());
        return object;
    }
}
