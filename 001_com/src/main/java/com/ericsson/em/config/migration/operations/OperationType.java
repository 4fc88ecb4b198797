package com.ericsson.em.config.migration.operations;

/**
 * How a legacy service setting is carried into the business configuration.
 */
public enum OperationType {
    /** The value as it is. */
    COPY,
    /** The value is the name of a constant of the enum class given as parameter. */
    CONVERT_VALUE_TO_ENUM,
    /** The value is a list of "key:value" entries; the entry of the key given as parameter is taken. */
    FIND_ENTRY_AND_EXTRACT,
    /** The value is a list turned into objects of the class given as parameter. */
    CONVERT_LIST_TO_OBJECT,
    /** The value updates one element of an array of objects of the class given as parameter. */
    UPDATE_ARRAY_ELEMENT,
    /** The value updates one property of an element of an array of objects of the class given as parameter. */
    UPDATE_ARRAY_ELEMENT_PROPERTY
}
