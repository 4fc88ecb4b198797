/*
 * Two-valued flag bound by javax XML Binding as a string enumeration, with conversions both ways
 * to a plain boolean.
 */
package com.ericsson.em.m3if.v1_0.common;

@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "issenderchargesincluded")
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum IsSenderChargesIncluded {
    SENDER_CHARGES_INCLUDED,
    SENDER_CHARGES_NOT_INCLUDED;

    /**
     * True only for SENDER_CHARGES_INCLUDED.
     */
    public boolean asBoolean() {
        return this == SENDER_CHARGES_INCLUDED;
    }

    /**
     * true maps to SENDER_CHARGES_INCLUDED and false to SENDER_CHARGES_NOT_INCLUDED, so
     * fromBoolean(b).asBoolean() returns b.
     */
    public static IsSenderChargesIncluded fromBoolean(final boolean value) {
        return value ? SENDER_CHARGES_INCLUDED : SENDER_CHARGES_NOT_INCLUDED;
    }
}
