/*
 * Lists the states a partial reversal can have, mapped to XML by constant name.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This Enumerated type specifies the Status of the Partial Reversal.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "partialreversalstatus")
@XmlEnum(String.class)
public enum PartialReversalStatus
{
    ACTIVE,
    COMPLETED,
    CANCELLED;

    public String value()
    {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static PartialReversalStatus fromValue(String v)
    {
        return valueOf(v);
    }

}
