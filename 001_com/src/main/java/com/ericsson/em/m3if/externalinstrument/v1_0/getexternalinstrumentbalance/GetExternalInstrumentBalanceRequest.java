/*
 * Holds the XML-bound request for an external instrument balance lookup: a single instrument FRI,
 * read and written directly through the field under the "instrumentfri" element.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentbalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * GetExternalInstrumentBalanceRequest API request class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "getexternalinstrumentbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "", propOrder = {
    "instrumentFri"
})
public class GetExternalInstrumentBalanceRequest {

    // Bean Validation rejects a request whose FRI is absent, and @Valid also applies the
    // constraints declared inside FRIValue; required=true marks the element as mandatory in the
    // JAXB mapping.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    /**
     * Gets instrument FRI.
     *
     * @return instrument FRI.
     */
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    /**
     * Sets instrument FRI.
     *
     * @param instrumentFri instrument FRI.
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        // Stores the value as given, including null, so a missing FRI is caught only when
        // validation runs.
        this.instrumentFri = instrumentFri;
    }
}
