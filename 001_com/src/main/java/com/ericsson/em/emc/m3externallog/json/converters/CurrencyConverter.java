/*
 * Converts a Currency to and from a bare JSON string holding its currency code.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.util.Currency;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public class CurrencyConverter implements Converter<Currency> {
    @Override
    public Currency deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Expects the same text that serialize writes, read as a string and resolved through
        // Currency.getInstance.
        return Currency.getInstance(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(Currency src, Type srcType, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCurrencyCode());
    }
}
