/*
 * Carries the one instrument FRI that a get-external-instrument-details call is made for. It is
 * bound to XML under the v1_1 namespace with field access, so JAXB reads and writes the field
 * directly rather than through the accessors.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.getexternalinstrumentdetails;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "getexternalinstrumentdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "instrumentFri" })
public class GetExternalInstrumentDetailsRequest {

    // Both Bean Validation and the XML schema require this element, and Valid carries validation
    // into the FRI's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    private FRIValue instrumentFri;

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(final FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

}
