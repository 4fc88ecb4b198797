package com.ericsson.em.emc.m3externallog.json.converters;

import jakarta.ejb.Local;

import java.util.Map;

/**
 * Two registries are kept: plain converters, and internal converters used for forms that carry
 * more detail, such as the FRI handler objects.
 */
@Local
public interface Converters {
    /**
     * Register new type converter
     * @param clazz Type Class
     * @param converter Converter class
     */
    <T> void registerConverter(Class<T> clazz, Object converter);

    /**
     * Register new internal type converter
     * @param clazz Type Class
     * @param converter Converter class
     */
    <T> void registerInternalConverter(Class<T> clazz, Object converter);

    /**
     * @return a reference to the Map of current converters
     */
    Map<Class<?>, Object> getConverters();

    /**
     * @return a reference to the Map of current internal converters
     */
    Map<Class<?>, Object> getInternalConverters();
}
