package com.ericsson.em.emc.m3externallog.json.converters;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import jakarta.ejb.Local;

/**
 * A class implementing this interface will be able to convert domain objects to and from Json.
 */
@Local
public interface Converter<T> extends JsonSerializer<T>, JsonDeserializer<T> {
}
