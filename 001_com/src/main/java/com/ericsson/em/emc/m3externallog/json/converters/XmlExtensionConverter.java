package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.util.XmlExtension;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes an XML extension as its XML text (the elements inside one extension element).
 */
public class XmlExtensionConverter implements JsonSerializer<XmlExtension> {

    @Override
    public JsonElement serialize(XmlExtension src, Type srcType, JsonSerializationContext context) {
        // This is always a single string primitive, so the extension appears in JSON as one XML
        // text value, never as an object.
        return new JsonPrimitive(XmlExtension.listToString(src.getExtensionData()));
    }
}
