package com.ericsson.em.m3if.pointofsale.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enum to indicate whether point of sale has been permanently or temporarily
 * acquired by account holder.
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0/common", name = "acquiredstatus")
public enum AcquiredStatus
{
    /**
     * The marshalled XML value is the constant name, so renaming a constant changes the wire
     * format.
     */
    TEMPORARY, PERMANENT;
}
