package com.ericsson.lwac;

/**
 * Describes the type of a patch operation.
 */
public enum PatchOperationType {
    /**
     * Order matters to any code that uses ordinal() or compares these values.
     */
    REMOVE, REPLACE, ADD, COPY, MOVE
}
