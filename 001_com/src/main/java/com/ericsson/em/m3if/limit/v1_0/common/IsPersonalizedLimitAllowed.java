/*
 * Converts a personalized-limit flag between a plain boolean and a string enumeration in XML,
 * bound by both the javax and the jakarta JAXB annotations.
 */
package com.ericsson.em.m3if.limit.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "ispersonalizedlimitallowed")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "ispersonalizedlimitallowed")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum IsPersonalizedLimitAllowed {

    PERSONALIZED_LIMIT_ALLOWED,
    PERSONALIZED_LIMIT_NOT_ALLOWED;

    public boolean asBoolean() {
        return this == PERSONALIZED_LIMIT_ALLOWED;
    }

    /**
     * The conversion round-trips without loss: fromBoolean(true) gives PERSONALIZED_LIMIT_ALLOWED,
     * whose asBoolean() returns true, and false maps to the other constant.
     */
    public static IsPersonalizedLimitAllowed fromBoolean(final boolean value) {
        return value ? PERSONALIZED_LIMIT_ALLOWED : PERSONALIZED_LIMIT_NOT_ALLOWED;
    }
}
