/*
 * Returns the outcome of a registration lookup under the v1_1 namespace. A status and an
 * instrument FRI must both be present, and they are followed by an optional URL and optional
 * provider extension data, in that order. JAXB binds the fields directly, and the class is
 * Serializable, so the same object can be marshalled to XML or passed through Java serialization.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.getexternalinstrumentregistration;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "getexternalinstrumentregistrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "status", "instrumentFri", "url", "instrumentProviderExtensionData" })
public class GetExternalInstrumentRegistrationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in XML and by validation, and Valid cascades into the status object's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true, type = RegistrationStatus.class)
    private RegistrationStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    private FRIValue instrumentFri;

    // A plain string with no NotNull and no required flag, unlike status and the FRI. Its format
    // is left to the IsURL check.
    @IsURL
    @XmlElement(name = "url")
    private String url;

    // Optional. When null, the cascaded checks are skipped, and when present, the extension data
    // is validated in full.
    @Valid
    @XmlElement(name = "instrumentproviderextensiondata", required = false, type = InstrumentProviderExtensionData.class)
    private InstrumentProviderExtensionData instrumentProviderExtensionData;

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

    public InstrumentProviderExtensionData getInstrumentProviderExtensionData() {
        return instrumentProviderExtensionData;
    }

    public void setInstrumentProviderExtensionData(InstrumentProviderExtensionData instrumentProviderExtensionData) {
        this.instrumentProviderExtensionData = instrumentProviderExtensionData;
    }
}
