/*
 * Reports the outcome of a registration lookup: a required RegistrationStatus, the required
 * instrument FRIValue and an optional URL string. JAXB maps the fields directly in the order
 * status, instrumentFri, url. Bean Validation checks the required fields and the @IsURL constraint
 * on the URL when the response is validated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentregistration;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsURL;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class for the GetExternalInstrumentRegistration service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentregistrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "",
                        propOrder = { "status", "instrumentFri", "url" })
public class GetExternalInstrumentRegistrationResponse implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Status and the instrument identifier are both mandatory and cascaded, so a response missing
    // either one fails validation.
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    @Valid
    @NotNull
    private RegistrationStatus status;
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue instrumentFri;
    // Held as a plain String rather than a value type, so @IsURL is its only check and it has no
    // @NotNull. Leaving it null leaves the url element out of the XML.
    @XmlElement(name = "url")
    @IsURL
    private String url;

    public RegistrationStatus getStatus() {
        return status;
    }

    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
