package com.ericsson.em.config.converters;

import java.util.function.Function;

/**
 * Turns the text of a configuration value into a constant of the enum; null stays null.
 */
public class EnumConfigConverter<E extends Enum<E>> implements Function<String, E> {

    private final Class<E> enumType;

    public EnumConfigConverter(final Class<E> enumType) {
        this.enumType = enumType;
    }

    @Override
    public E apply(final String value) {
        // Surrounding blanks are trimmed, but case must match. An unknown name makes valueOf throw
        // IllegalArgumentException.
        return value == null ? null : Enum.valueOf(enumType, value.trim());
    }
}
