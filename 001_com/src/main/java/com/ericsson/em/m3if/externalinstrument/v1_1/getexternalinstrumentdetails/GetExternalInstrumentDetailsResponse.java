/*
 * Holds the reply to a get-external-instrument-details call: one external instrument, then an
 * additional information list, then an instrument details list, in the order fixed by propOrder.
 * JAXB binds the fields directly, so the accessors play no part in XML mapping. The validation
 * annotations on each field are the rules a caller must keep when filling the response before it
 * is validated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.getexternalinstrumentdetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrument;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "getexternalinstrumentdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "externalInstrument", "additionalInformation", "instrumentDetails" })
public class GetExternalInstrumentDetailsResponse {

    // This element is required in the XML and by validation, so a response built without an
    // instrument fails NotNull.
    @Valid
    @NotNull
    @XmlElement(name = "externalinstrument", required = true, type = ExternalInstrument.class)
    private ExternalInstrument externalInstrument;

    /**
     * Additional Information attributes.
     */
    @Valid
    @Size(max = 32)
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation = new ArrayList<>();

    /**
     * Instrument details, treated as sensitive values.
     */
    @SensitiveValue
    @Size(max = 128)
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "instrumentdetails", required = true)
    @XmlElements(@XmlElement(name = "instrumentdetail", type = InstrumentDetail.class))
    private List<InstrumentDetail> instrumentDetails = new ArrayList<>();

    public ExternalInstrument getExternalInstrument() {
        return externalInstrument;
    }

    public void setExternalInstrument(final ExternalInstrument externalInstrument) {
        this.externalInstrument = externalInstrument;
    }

    // Returns the stored list itself rather than a copy, so changes made through it go straight
    // into the response.
    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    // Stores the given reference as is, and passing null replaces the empty default and then fails
    // NotNull.
    public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public List<InstrumentDetail> getInstrumentDetails() {
        return instrumentDetails;
    }

    public void setInstrumentDetails(final List<InstrumentDetail> instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
    }

}
