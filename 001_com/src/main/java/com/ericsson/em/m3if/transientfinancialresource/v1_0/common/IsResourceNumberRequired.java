/*
 * Maps a yes/no choice about requiring a resource number onto two XML enum constants; asBoolean is
 * true only for RESOURCE_NUMBER_REQUIRED and fromBoolean(true) returns that constant, so
 * converting either way round gives back the input.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "isresourcenumberrequired")
public enum IsResourceNumberRequired {

    RESOURCE_NUMBER_REQUIRED,
    RESOURCE_NUMBER_NOT_REQUIRED;

    public boolean asBoolean() {
        return this == RESOURCE_NUMBER_REQUIRED;
    }

    public static IsResourceNumberRequired fromBoolean(boolean value) {
        return value ? RESOURCE_NUMBER_REQUIRED : RESOURCE_NUMBER_NOT_REQUIRED;
    }
}
