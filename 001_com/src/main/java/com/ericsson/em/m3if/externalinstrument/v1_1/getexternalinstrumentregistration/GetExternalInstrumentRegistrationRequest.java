/*
 * Asks for an external instrument's registration by FRI, by client reference id, or by both, and
 * both elements are optional in XML. Neither field has its own NotNull. The class-level NotAllNull
 * names both properties, so they are validated together rather than one field at a time.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.getexternalinstrumentregistration;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "getexternalinstrumentregistrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "instrumentFri", "clientReferenceId" })
@NotAllNull(properties = { "instrumentFri", "clientReferenceId" })
public class GetExternalInstrumentRegistrationRequest implements Serializable {

    // Fixed version id for Java serialization of this class. Changing it makes instances
    // serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Valid cascades only when a value is present. A null FRI is skipped here and left to the
    // class-level rule.
    @Valid
    @XmlElement(name = "instrumentfri", required = false, type = FRIValue.class)
    private FRIValue instrumentFri;

    @Valid
    @XmlElement(name = "clientreferenceid", required = false, type = ClientReferenceIdValue.class)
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
