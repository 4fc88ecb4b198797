/*
 * Holds the reply to an external-instrument registration: a required registration status and FRI,
 * plus an optional URL and optional provider extension data. JAXB binds the fields directly in
 * propOrder sequence, and bean validation enforces the two @NotNull fields, cascades into the
 * nested objects and checks the URL with the IsURL constraint.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.registerexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.externalinstrument.v1_1.common.InstrumentProviderExtensionData;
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
 * Elements are written as status, instrumentfri, url, instrumentproviderextensiondata, as listed
 * here. A new field must be added to this list or JAXB rejects the class.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "status", "instrumentFri", "url", "instrumentProviderExtensionData" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "registerexternalinstrumentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class RegisterExternalInstrumentResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    private RegistrationStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    // A plain String, so it has no @Valid; IsURL alone checks its format. With required=false, a
    // null URL is simply left out of the XML.
    @IsURL
    @XmlElement(name = "url", required = false)
    private String url;

    // Optional. When present, @Valid cascades validation into the extension data, and when null it
    // is skipped and not marshalled.
    @Valid
    @XmlElement(name = "instrumentproviderextensiondata", type = InstrumentProviderExtensionData.class, required = false)
    private InstrumentProviderExtensionData instrumentProviderExtensionData;

    public RegistrationStatus getStatus() {
        return status;
    }

    public void setStatus(RegistrationStatus value) {
        status = value;
    }

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue value) {
        instrumentFri = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        url = value;
    }

    public InstrumentProviderExtensionData getInstrumentProviderExtensionData() {
        return instrumentProviderExtensionData;
    }

    public void setInstrumentProviderExtensionData(InstrumentProviderExtensionData value) {
        instrumentProviderExtensionData = value;
    }
}
