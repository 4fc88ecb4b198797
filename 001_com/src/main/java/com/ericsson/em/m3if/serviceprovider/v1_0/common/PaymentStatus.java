/*
 * Lists the four payment states, which are written in XML as their constant names.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "paymentstatus")
@XmlEnum(String.class)
public enum PaymentStatus
{
    PENDING,
    COMPLETED,
    FAILED,
    ACKNOWLEDGED;

    public String value()
    {
        return name();
    }

    /**
     * Uses valueOf, so matching is exact and case-sensitive: "pending" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static PaymentStatus fromValue(String v)
    {
        return valueOf(v);
    }
}
