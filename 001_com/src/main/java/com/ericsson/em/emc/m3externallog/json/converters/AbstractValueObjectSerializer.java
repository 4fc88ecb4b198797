package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialises a value object as a Json object with a single Value property
 * holding its string form.
 */
public class AbstractValueObjectSerializer implements JsonSerializer<AbstractValueObject> {

    /**
     * Property name for the single member of the emitted object, e.g. {"Value": "<toString of
     * src>"}.
     */
    private final static String VALUE = "Value";

    @Override
    public final JsonElement serialize(AbstractValueObject src, Type srcType, JsonSerializationContext context) {
        return serialize(src);
    }

    /**
     * Uses the value's toString as the wire form; no deserializer is paired with this class.
     */
    private static JsonObject serialize(AbstractValueObject src) {

        JsonObject object = new JsonObject();
        object.addProperty(VALUE, src.toString());

        return object;
    }

}
