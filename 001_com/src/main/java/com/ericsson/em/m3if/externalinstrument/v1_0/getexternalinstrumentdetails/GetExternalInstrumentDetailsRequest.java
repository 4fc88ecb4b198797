/*
 * Asks for the details of one external instrument, identified by a single FRIValue. The class is
 * marked @Deprecated and, unlike the other request types shown, does not implement Serializable.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentdetails;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for the GetExternalInstrumentDetails service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "", propOrder = { "instrumentFri" })
public class GetExternalInstrumentDetailsRequest {

    // Mandatory in the XML mapping and under @NotNull, and @Valid applies the FRIValue's own
    // constraints. Validation therefore fails both when the value is absent and when its content
    // breaks those rules.
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue instrumentFri;

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }
}
