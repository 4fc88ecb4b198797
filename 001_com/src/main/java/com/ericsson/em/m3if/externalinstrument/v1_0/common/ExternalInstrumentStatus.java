package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes the status of an External Instrument.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "externalinstrumentstatus")
@XmlEnum
public enum ExternalInstrumentStatus {

    /**
     * External Instrument registration is pending.
     */
    REGISTRATION_PENDING,
    /**
     * External Instrument registration failed.
     */
    REGISTRATION_FAILED,
    /**
     * External Instrument is in active state.
     */
    INSTRUMENT_ACTIVE,
    /**
     * External Instrument is in closing state.
     */
    INSTRUMENT_CLOSING,
    /**
     * External Instrument is closed.
     */
    INSTRUMENT_CLOSED
}
