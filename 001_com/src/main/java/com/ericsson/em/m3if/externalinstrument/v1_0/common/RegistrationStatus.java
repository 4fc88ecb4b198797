package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes Registration Status; indicates whether an External Instrument was successfully
 * registered by the provider.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common", name = "registrationstatus")
@XmlEnum
public enum RegistrationStatus {

    /**
     * External Instrument registration is pending.
     */
    PENDING,
    /**
     * Successful registration; the instrument is active.
     */
    SUCCESSFUL,
    /**
     * Unsuccessful registration; registration of the instrument failed.
     */
    FAILED
}
