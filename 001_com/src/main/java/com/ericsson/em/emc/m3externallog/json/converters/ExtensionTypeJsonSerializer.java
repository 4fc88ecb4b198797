/*
 * Serialises a generic extension by handing the Gson context to the extension's own serialize
 * method.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialiser for Generic Extensions.
 * Delegates to the serialise method of extensions.
 */
public class ExtensionTypeJsonSerializer implements JsonSerializer<ExtensionType> {
    @Override
    public JsonElement serialize(ExtensionType src, Type srcType, JsonSerializationContext context) {
        // A null extension yields null instead of being called into.
        if (src != null) {
            return src.serialize(context);
        } else {
            return null;
        }
    }

}
