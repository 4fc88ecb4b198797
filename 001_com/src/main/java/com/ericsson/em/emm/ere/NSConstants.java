package com.ericsson.em.emm.ere;

/**
 * This class contains name space constants.
 */
public final class NSConstants {

    /**
     * Name space constant
     */
    public static final String NS = "http://www.ericsson.com/em/emm/ere";

    /**
     * Common name space constant
     */
    public static final String NS_COMMON = NS + "/" + "common";

    /**
     * Holds constants only and must never be instantiated.
     */
    private NSConstants() {
    }
}
