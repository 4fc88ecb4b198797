/*
 * Identifies the external instrument registration to look up by an instrument FRIValue or a client
 * reference identifier, each optional on its own. The class-level @NotAllNull constraint names
 * both properties, so it is applied to the pair when the object is validated rather than to each
 * field separately. JAXB writes the fields in propOrder sequence through field access.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentregistration;

import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for the GetExternalInstrumentRegistration service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentregistrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "",
                        propOrder = { "instrumentFri", "clientReferenceId" })
@NotAllNull(properties = { "instrumentFri", "clientReferenceId" })
public class GetExternalInstrumentRegistrationRequest implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Neither field carries @NotNull, so either may be null or left out of the XML. @Valid checks
    // whichever one is present against its own constraints.
    @XmlElement(name = "instrumentfri", type = FRIValue.class)
    @Valid
    private FRIValue instrumentFri;
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    @Valid
    private ClientReferenceIdValue clientReferenceId;

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public ClientReferenceIdValue getClientReferenceId() {
        return clientReferenceId;
    }

    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }
}
