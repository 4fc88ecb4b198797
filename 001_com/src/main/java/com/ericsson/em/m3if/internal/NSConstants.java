/*
 * Holds the two XML namespace strings that the internal settlement message types share in their
 * bindings.
 */
package com.ericsson.em.m3if.internal;

public final class NSConstants {
    public final static String NS_INTERNAL_SETTLEMENT = "http://www.ericsson.com/em/emm/internal/settlement";
    public final static String NS_INTERNAL_SETTLEMENT_CUSTODY = "http://www.ericsson.com/em/emm/internal/settlement/custody";
}
