/*
 * Holds one public URI string constant for shared use.
 */
package com.ericsson.em.m3if.v1_9.constants;

public final class NSConstants
{
    /**
     * As a compile-time constant, callers inline this value, so changing it requires recompiling
     * them.
     */
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_9";
}
