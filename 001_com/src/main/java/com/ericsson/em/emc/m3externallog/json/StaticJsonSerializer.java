package com.ericsson.em.emc.m3externallog.json;

import com.ericsson.em.emc.m3externallog.json.converters.AbstractValueObjectSerializer;
import com.ericsson.em.emc.m3externallog.json.converters.ExtensionTypeJsonSerializer;
import com.ericsson.em.emc.m3externallog.json.converters.SensitiveValueSerializer;
import com.ericsson.em.emc.m3externallog.json.converters.Serializers;
import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.emm.util.SensitiveValueObject;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * Class used to serialize objects to JSON for logging
 */
public class StaticJsonSerializer {

    /**
     * Both instances are built once in the static block and used for every call afterwards.
     */
    private static Gson gson;
    private static Gson internalGson;
    private static final FieldNamingStrategy fieldNamingStrategy = new CustomFieldNamingStrategy();

    static {
        // The two builders differ in the serializer set they register and in HTML escaping, which
        // only this one turns off.
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy);
        builder.disableHtmlEscaping();
        builder.setExclusionStrategies(new CustomExclusionStrategy());
        // Exact-type adapters go in before the hierarchy adapters for the same builder.
        for (final Map.Entry<Class<?>, Object> entry : Serializers.getSerializers().entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        // Hierarchy adapters apply to subclasses as well, so any SensitiveValue subtype is written
        // by SensitiveValueSerializer.
        builder.registerTypeHierarchyAdapter(SensitiveValueObject.class, new SensitiveValueSerializer());
        builder.registerTypeHierarchyAdapter(AbstractValueObject.class, new AbstractValueObjectSerializer());
        builder.registerTypeHierarchyAdapter(ExtensionType.class, new ExtensionTypeJsonSerializer());
        gson = builder.create();

        // The internal serializer uses the internal serializer set
        builder = new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy);
        // The same exclusion strategy still drops fields annotated SensitiveValue or NotMapped
        // from internal output.
        builder.setExclusionStrategies(new CustomExclusionStrategy());
        for (final Map.Entry<Class<?>, Object> entry : Serializers.getInternalSerializers().entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        builder.registerTypeHierarchyAdapter(SensitiveValueObject.class, new SensitiveValueSerializer());
        builder.registerTypeHierarchyAdapter(AbstractValueObject.class, new AbstractValueObjectSerializer());
        builder.registerTypeHierarchyAdapter(ExtensionType.class, new ExtensionTypeJsonSerializer());
        internalGson = builder.create();
    }

    /**
     * Method used to create the log information
     *
     * @param src
     *            The object to serialize
     * @return The JSON string of the object
     */
    public static String toJson(final Object src) {
        // Output has HTML escaping disabled, so characters such as < and > appear unescaped.
        return gson.toJson(src);
    }

    /**
     * Method used to create the log information with the internal serializers
     *
     * @param src
     *            The Log object
     * @return The JSON string of the object
     */
    public static String toInternalJson(final Object src) {
        // This serializer keeps HTML escaping on, so its output can differ from toJson for the
        // same object.
        return internalGson.toJson(src);
    }

}
