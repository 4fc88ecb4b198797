/*
 * Models a true/false protected identity flag as an enum that is written to XML by constant name
 * and parsed from text without regard to case.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "protectedidentitystatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "protectedidentitystatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum ProtectedIdentityStatus
{
    TRUE, FALSE;

    public String getValueAsString()
    {
        return this.name();
    }

    public static ProtectedIdentityStatus fromString(final String v)
    {
        // "true" becomes TRUE; any string other than the two names, in any case, throws
        // IllegalArgumentException, and null yields null.
        return v == null ? null : ProtectedIdentityStatus.valueOf(v.toUpperCase());
    }
}
