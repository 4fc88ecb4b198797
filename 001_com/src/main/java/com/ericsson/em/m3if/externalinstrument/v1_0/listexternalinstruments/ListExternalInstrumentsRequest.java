/*
 * Carries the optional filters of the list-external-instruments call, an identity and a status
 * filter. JAXB binds both from the fields and writes them in that order. The class is marked
 * deprecated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.listexternalinstruments;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrumentStatusFilter;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(name = "",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0",
        propOrder = {
        "identity",
        "status"
})
@XmlRootElement(name = "listexternalinstrumentsrequest",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListExternalInstrumentsRequest {
    private static final long serialVersionUID = 1L;

    // Neither filter carries @NotNull, so either may be absent; @Valid only checks a value that is
    // present.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // When set, the status filter is checked against its own constraints. A null status leaves the
    // element out of the XML.
    @Valid
    @XmlElement(name = "status", type = ExternalInstrumentStatusFilter.class)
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
