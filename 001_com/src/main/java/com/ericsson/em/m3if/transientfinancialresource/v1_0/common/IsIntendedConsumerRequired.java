package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Type to indicate whether an intended consumer is required.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "isintendedconsumerrequired")
@XmlEnum
public enum IsIntendedConsumerRequired {

    /**
     * An intended consumer is required.
     */
    INTENDED_CONSUMER_REQUIRED,

    /**
     * An intended consumer is not required.
     */
    INTENDED_CONSUMER_NOT_REQUIRED;

    /** @return true if this flag is set to INTENDED_CONSUMER_REQUIRED else false */
    public boolean asBoolean() {
        // This is the inverse of fromBoolean, so converting a value with fromBoolean and then
        // asBoolean gives back the same flag.
        return this == INTENDED_CONSUMER_REQUIRED;
    }

    /**
     * A primitive is taken here, so there is no null case, and the result is never null.
     */
    public static IsIntendedConsumerRequired fromBoolean(final boolean flagValue) {
        return flagValue ? INTENDED_CONSUMER_REQUIRED : INTENDED_CONSUMER_NOT_REQUIRED;
    }

}
