/*
 * Describes the result of registering an external instrument: a registration status, the
 * instrument FRI value and an optional URL. JAXB writes them from the fields in that order. The
 * class is marked deprecated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.registerexternalinstrument;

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

@Deprecated
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", propOrder = {
        "status", "instrumentFri", "url"
})
@XmlRootElement(name = "registerexternalinstrumentresponse", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class RegisterExternalInstrumentResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Status and instrumentFri are both mandatory: @NotNull fails a response missing either one,
    // and @Valid checks each value's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    private RegistrationStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;


    // The URL is optional: it has no @NotNull, so null passes, and a non-null string is checked by
    // the @IsURL constraint. Its required attribute is left at the default of false.
    @IsURL
    @XmlElement(name = "url")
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
