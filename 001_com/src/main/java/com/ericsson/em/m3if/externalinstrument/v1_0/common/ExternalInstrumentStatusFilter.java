package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes the possible external instrument status filter values.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "externalinstrumentstatusfilter")
@XmlEnum
public enum ExternalInstrumentStatusFilter {
    /**
     * External Instrument which is in registration pending state.
     */
    REGISTRATION_PENDING,
    /**
     * External Instrument which is in active state.
     */
    INSTRUMENT_ACTIVE,
    /**
     * External Instrument which is in closed state.
     */
    INSTRUMENT_CLOSED,
    /**
     * Search for all (regardless of status).
     */
    ALL
}
