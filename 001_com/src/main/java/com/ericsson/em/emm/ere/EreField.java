/*
 * Describes a field by name, type, type name and optional default.
 */
package com.ericsson.em.emm.ere;

public interface EreField {
    String getName();

    Class<?> getType();

    String getTypeName();

    boolean hasDefaultValue();

    Object getDefaultValue();
}
