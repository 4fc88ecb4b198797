package com.ericsson.em.m3if.dispute.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Maps to the XML enumeration by constant name, so renaming a constant changes the wire value.
 */
@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0/common", name = "blockamount")
public enum BlockAmount
{
    ENABLED,

    DISABLED;

    /**
     * Returns a truthy value that represents this enum value
     *
     * @return TRUE if this is ENABLED otherwise FALSE
     */
    public boolean asBoolean()
    {
        // Any value other than ENABLED gives false.
        return this == ENABLED;
    }

    /**
     * Returns an enum value that represents the given boolean value
     *
     * @param value
     *            the boolean to convert to enum
     * @return ENABLED if TRUE else DISABLED if FALSE
     */
    public static BlockAmount fromBoolean(final boolean value)
    {
        return value ? ENABLED : DISABLED;
    }
}
