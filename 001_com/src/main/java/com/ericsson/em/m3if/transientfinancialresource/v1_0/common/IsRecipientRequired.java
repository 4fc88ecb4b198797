/*
 * Maps a yes/no choice about requiring a recipient onto two XML enum constants; asBoolean is true
 * only for RECIPIENT_REQUIRED and fromBoolean reverses it, so fromBoolean(b).asBoolean() equals b.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "isrecipientrequired")
public enum IsRecipientRequired {

    RECIPIENT_REQUIRED,
    RECIPIENT_NOT_REQUIRED;

    public boolean asBoolean() {
        return this == RECIPIENT_REQUIRED;
    }

    public static IsRecipientRequired fromBoolean(boolean value) {
        return value ? RECIPIENT_REQUIRED : RECIPIENT_NOT_REQUIRED;
    }
}
