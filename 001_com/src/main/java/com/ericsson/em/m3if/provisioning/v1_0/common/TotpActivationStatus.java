package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a user stands in setting up time-based one-time passwords.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "totpactivationstatus")
@XmlEnum(String.class)
public enum TotpActivationStatus {
    /**
     * Constants bind by name, so renaming one changes the XML value accepted.
     */
    NOT_ACTIVATED, ACTIVATION_PENDING, ACTIVATED
}
