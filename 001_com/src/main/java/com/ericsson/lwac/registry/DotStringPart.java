/*
 * Selects which part of a dotted key to use: all, first or last.
 */
package com.ericsson.lwac.registry;

public enum DotStringPart {
    ALL, FIRST, LAST
}
