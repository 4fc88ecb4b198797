/*
 * Maps a true/false offnet flag to an enum whose constant names are the XML values, converting
 * both ways with asBoolean and fromBoolean.
 */
package com.ericsson.em.m3if.v1_0.common;

@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "offnet")
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum Offnet {
    OFFNET,
    NOT_OFFNET;

    /**
     * True only for OFFNET.
     */
    public boolean asBoolean() {
        return this == OFFNET;
    }

    public static Offnet fromBoolean(final boolean value) {
        return value ? OFFNET : NOT_OFFNET;
    }
}
