/*
 * Two-valued flag bound as a string enumeration by both javax and Jakarta XML Binding, so either
 * runtime reads the same XML names.
 */
package com.ericsson.em.m3if.v1_0.common;

@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "issecretrequired")
@javax.xml.bind.annotation.XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "issecretrequired")
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum IsSecretRequired {
    SECRET_REQUIRED,
    SECRET_NOT_REQUIRED;

    /**
     * True only for SECRET_REQUIRED.
     */
    public boolean asBoolean() {
        return this == SECRET_REQUIRED;
    }

    /**
     * Inverse of asBoolean: true maps to SECRET_REQUIRED, false to SECRET_NOT_REQUIRED, so the
     * round trip returns the input.
     */
    public static IsSecretRequired fromBoolean(final boolean value) {
        return value ? SECRET_REQUIRED : SECRET_NOT_REQUIRED;
    }
}
