/*
 * Names the four directions an adjustment can take, marshalled as the constant names; value and
 * fromValue convert between a constant and that same string.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the direction for an adjustment
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "adjustmentdirection")
public enum AdjustmentDirection {
    NONE, TO, FROM, BOTH;

    public String value() {
        return name();
    }

    /**
     * Delegates to Enum.valueOf, so matching is exact and case-sensitive: "TO" yields TO, "to"
     * throws IllegalArgumentException and null throws NullPointerException.
     */
    public static AdjustmentDirection fromValue(final String v) {
        return valueOf(v);
    }

}
