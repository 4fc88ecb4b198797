package com.ericsson.em.emc.m3externallog.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * Interface for the JSON Mapper
 */
public interface JsonMapper {

    /**
     * Converts the object to a JSON-formatted String.<br>
     * Any object fields annotated with {@link SensitiveValue}
     * will be removed from the output String.
     *
     * @param object
     *            The object.
     * @return The JSON-formatted String.
     */
    String toJson(final Object object);

    /**
     * Converts the object to a map.<br>
     * Any object fields annotated with {@link SensitiveValue}
     * will be removed from the output map.
     *
     * @param object
     *            The object.
     * @return The output map
     */
    Map<String, Object> toMap(final Object object);

    /**
     * Converts the JSON-formatted String to the appropriate type as specified
     * by the given class type.<br>
     * Any fields annotated with {@link SensitiveValue}
     * will be ignored and thus won't be deserialized.
     *
     * @param <T>
     *            The type of object.
     * @param json
     *            The JSON-formatted String.
     * @param T
     *            The type of object.
     * @return The resultant object from the String.
     */
    <T> T fromJson(final String json, final Class<T> T);

    /**
     * Converts the object to a JSON-formatted String.<br>
     * This is used for encoding fields for the
     * {@link com.ericsson.em.m3if.v1_0.common.ExtensionType}
     * class.<br>
     * When encoding for the internal M3 services, the entire object is encoded
     * in JSON, including any fields typically annotated with the
     * {@link SensitiveValue}
     * annotation.<br>
     * When in doubt, use the JsonMappers toJson(Object object) instead
     *
     * @param object
     *            The object.
     * @return The JSON-formatted String.
     */
    String toInternalJson(final Object object);

    /**
     * Converts the JSON-formatted String to the appropriate type as specified
     * by the given class type.<br>
     * This is used for decoding the extension field of
     * {@link com.ericsson.em.m3if.v1_0.common.ExtensionType}.<br>
     * When decoding from an M3 proxy service, any sensitive fields that
     * were annotated with {@link SensitiveValue}
     * will be populated appropriately.
     *
     * @param <T>
     *            The type of object.
     * @param json
     *            The JSON-formatted String.
     * @param T
     *            The type of object.
     * @return The resultant object from the String.
     */
    <T> T fromInternalJson(final String json, final Class<T> T);

    /**
     * Converts the JSON-formatted String to an Object represented as a Map.
     *
     * @param json
     *            The JSON-formatted string
     * @return The Object represented by a Map
     */
    Map<String, Object> fromJsonToMap(final String json);

    /**
     * Any field of a class marked with the @NotMapped annotation will be ignored
     * by the JSON decoding and encoding.
     */
	@Target(ElementType.FIELD)
	@Retention(RetentionPolicy.RUNTIME)
	public @interface NotMapped {

    }
	
    /**
     * Any field of a class or simple object marked with the @SensitiveValue annotation will be left out
     * by the JSON encoding.
     */
	@Target(ElementType.FIELD)
	@Retention(RetentionPolicy.RUNTIME)
	public @interface SensitiveValue {

	}

}
