/*
 * Returns one external instrument together with a bounded list of additional information entries,
 * mapped by JAXB through field access in the propOrder sequence. Like its request counterpart, it
 * is marked @Deprecated and does not implement Serializable. The getters and setters serve Java
 * callers, while the validation constraints on the fields decide whether a built response is
 * accepted.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentdetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrument;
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

/**
 * Response class for the GetExternalInstrumentDetails service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "",
                        propOrder = { "externalInstrument", "additionalInformation" })
public class GetExternalInstrumentDetailsResponse {

    // Required and cascaded: a null instrument fails @NotNull, and a present one is checked
    // against its own constraints.
    @XmlElement(name = "externalinstrument", type = ExternalInstrument.class, required = true)
    @Valid
    @NotNull
    private ExternalInstrument externalInstrument;
    // Entries sit inside an additionalinformationlist wrapper. @Size allows 0 to 32 of them, so 32
    // entries pass and 33 fail validation. The empty ArrayList default means a response built
    // without entries still passes @NotNull.
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({
                    @XmlElement(name = "additionalinformation", type = AdditionalInformation.class)})
    @Valid
    @NotNull
    @Size(max = 32)
    @NoNullElements
    private List<AdditionalInformation> additionalInformation = new ArrayList<>();

    public ExternalInstrument getExternalInstrument() {
        return externalInstrument;
    }

    public void setExternalInstrument(ExternalInstrument externalInstrument) {
        this.externalInstrument = externalInstrument;
    }

    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
}
