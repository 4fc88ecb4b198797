package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes Close External Instrument Status; indicates whether an External Instrument was successfully
 * closed.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "closeexternalinstrumentstatus")
@XmlEnum
public enum CloseExternalInstrumentStatus {

    /**
     * Successful closing external instrument.
     */
    SUCCESSFUL,
    /**
     * Unsuccessful closing external instrument.
     */
    FAILED
}
