/*
 * Narrows a list-external-instruments call by identity and by instrument status. Both are optional
 * in XML and by validation. Neither field has NotNull and the class has no class-level rule, so a
 * request element with neither child still passes validation.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.listexternalinstruments;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrumentStatusFilter;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "listexternalinstrumentsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "identity", "status" })
public class ListExternalInstrumentsRequest {

    private static final long serialVersionUID = 1L;

    // Valid applies the identity value's own constraints only when an identity is given.
    @Valid
    @XmlElement(name = "identity", required = false, type = IdentityValue.class)
    private IdentityValue identity;

    // The same applies to the status filter, which stays null when its element is absent from the
    // XML.
    @Valid
    @XmlElement(name = "status", required = false, type = ExternalInstrumentStatusFilter.class)
    private ExternalInstrumentStatusFilter status;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public ExternalInstrumentStatusFilter getStatus() {
        return status;
    }

    public void setStatus(ExternalInstrumentStatusFilter status) {
        this.status = status;
    }
}
