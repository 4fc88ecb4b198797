/*
 * Two-valued flag bound by javax XML Binding as a string enumeration, with conversions both ways
 * to a plain boolean.
 */
package com.ericsson.em.m3if.v1_0.common;

@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isreservationsincluded")
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum IsReservationsIncluded {
    RESERVATIONS_INCLUDED,
    RESERVATIONS_NOT_INCLUDED;

    /**
     * True only for RESERVATIONS_INCLUDED.
     */
    public boolean getValueAsBoolean() {
        return this == RESERVATIONS_INCLUDED;
    }

    /**
     * true gives RESERVATIONS_INCLUDED and false the other constant, so
     * fromBoolean(b).getValueAsBoolean() returns b.
     */
    public static IsReservationsIncluded fromBoolean(final boolean value) {
        return value ? RESERVATIONS_INCLUDED : RESERVATIONS_NOT_INCLUDED;
    }
}
