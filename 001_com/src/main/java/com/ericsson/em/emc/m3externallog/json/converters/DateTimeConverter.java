/*
 * Converts a Joda DateTime to and from a string. It always writes the millisecond pattern and,
 * when reading, also accepts an older month-name pattern.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeConverter implements Converter<DateTime> {
    /**
     * Used for every value written and tried first on every value read. The pattern has no zone or
     * offset, so none is written.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Used only as a fallback when reading; values are never written in this form.
     */
    private final DateTimeFormatter legacyFormatter = DateTimeFormat.forPattern("MMM dd, yyyy hh:mm:ss aa");

    @Override
    public DateTime deserialize(JsonElement jsonElement, Type typeOfT, 
        JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        String text = jsonElement.getAsString();
        
        try {
        	// A failure with the first pattern throws IllegalArgumentException, which triggers the
        	// legacy pattern. If the legacy pattern also fails, its exception goes uncaught to the
        	// caller.
        	return formatter.parseDateTime(text);
        } catch (IllegalArgumentException x) {
        	return legacyFormatter.parseDateTime(text);
        }
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString(formatter));
    }
}
