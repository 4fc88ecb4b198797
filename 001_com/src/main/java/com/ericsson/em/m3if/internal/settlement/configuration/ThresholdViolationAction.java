package com.ericsson.em.m3if.internal.settlement.configuration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines if the transfer is allowed to continue after accounts have reached thresholds
 */

@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement",
name = "thresholdviolationaction")
@XmlEnum(String.class)
public enum ThresholdViolationAction {
    /**
     * The constant names are the XML values, because XmlEnum with String uses the names as they
     * stand.
     */
    SUSPEND,
    FAIL;
}
