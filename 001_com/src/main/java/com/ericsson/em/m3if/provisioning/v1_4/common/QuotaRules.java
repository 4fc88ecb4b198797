/*
 * Enumerates two quota rules bound to XML under both javax and jakarta JAXB annotations.
 * fromString parses text case-insensitively, returning null for null and throwing
 * IllegalArgumentException for unknown text.
 */
package com.ericsson.em.m3if.provisioning.v1_4.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Possible values for quota rules.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common", name = "quotarules")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common", name = "quotarules")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum QuotaRules {
    SEND,
    SEND_AND_RECEIVE;

    public static QuotaRules fromString(final String rule) {
        if (rule == null) {
            return null;
        }

        try {
            // The input is upper-cased first, so "send_and_receive" gives SEND_AND_RECEIVE.
            // Surrounding spaces are not trimmed.
            return QuotaRules.valueOf(rule.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Unknown quota rule: " + rule);
        }
    }
}
