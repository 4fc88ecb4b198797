/*
 * Carries the result of the provider register external instrument operation as a mutable bean that
 * JAXB fills from XML through its fields and Bean Validation checks. Only the status and the
 * provider registration id are required. The descriptive instrument values, the timeout, the
 * provider transaction id and the additional information list are optional and stay null when
 * absent. Element order in the XML follows propOrder, not field or accessor order, so the getters
 * appearing in a different sequence has no effect on the output.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerregisterexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentBrandValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentIssuerValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentSubTypeValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.MaskedInstrumentNumberValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for the Provider Register External Instrument operation as data class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerregisterexternalinstrumentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = { "status", "providerRegistrationId", "instrumentReference", "instrumentSubType", "url",
                "maskedInstrumentNumber", "instrumentIssuer", "instrumentBrand", "registrationTimeout",
                "instrumentProviderTransactionId", "additionalInformation" })
public class ProviderRegisterExternalInstrumentResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required together with the registration id below; a response lacking either one fails
    // validation even when every optional field is filled.
    @NotNull
    @Valid
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    private RegistrationStatus status;

    @NotNull
    @Valid
    @XmlElement(name = "providerregistrationid", type = ClientReferenceIdValue.class, required = true)
    private ClientReferenceIdValue providerRegistrationId;

    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;

    @Valid
    @XmlElement(name = "instrumentsubtype", type = InstrumentSubTypeValue.class)
    private InstrumentSubTypeValue instrumentSubType;

    // Kept as a plain String rather than a wrapper value type, so there is nothing for Valid to
    // cascade into and the IsURL constraint is its only check.
    @IsURL
    @XmlElement(name = "url")
    private String url;

    @Valid
    @XmlElement(name = "maskedinstrumentnumber", type = MaskedInstrumentNumberValue.class)
    private MaskedInstrumentNumberValue maskedInstrumentNumber;

    @Valid
    @XmlElement(name = "instrumentissuer", type = InstrumentIssuerValue.class)
    private InstrumentIssuerValue instrumentIssuer;

    @Valid
    @XmlElement(name = "instrumentbrand", type = InstrumentBrandValue.class)
    private InstrumentBrandValue instrumentBrand;

    @Valid
    @XmlElement(name = "registrationtimeout", type = Iso8601DateTime.class)
    private Iso8601DateTime registrationTimeout;

    // Optional here, whereas the commit transaction request and response make the same value type
    // required.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Unlike in the request, this list has no initializer and no NotNull, so it is null until it
    // is set or unmarshalled. The 32-entry cap applies only once a list is present, since Size
    // accepts null.
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation;

    public RegistrationStatus getStatus() {
        return status;
    }

    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public ClientReferenceIdValue getProviderRegistrationId() {
        return providerRegistrationId;
    }

    public void setProviderRegistrationId(ClientReferenceIdValue providerRegistrationId) {
        this.providerRegistrationId = providerRegistrationId;
    }

    public InstrumentSubTypeValue getInstrumentSubType() {
        return instrumentSubType;
    }

    public void setInstrumentSubType(InstrumentSubTypeValue instrumentSubType) {
        this.instrumentSubType = instrumentSubType;
    }

    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public String getUrl() {
        return url;
    }

    // Stores the string without any format check; a malformed value is caught only when the bean
    // is validated.
    public void setUrl(String url) {
        this.url = url;
    }

    public Iso8601DateTime getRegistrationTimeout() {
        return registrationTimeout;
    }

    public void setRegistrationTimeout(Iso8601DateTime registrationTimeout) {
        this.registrationTimeout = registrationTimeout;
    }

    public MaskedInstrumentNumberValue getMaskedInstrumentNumber() {
        return maskedInstrumentNumber;
    }

    public void setMaskedInstrumentNumber(MaskedInstrumentNumberValue maskedInstrumentNumber) {
        this.maskedInstrumentNumber = maskedInstrumentNumber;
    }

    public InstrumentIssuerValue getInstrumentIssuer() {
        return instrumentIssuer;
    }

    public void setInstrumentIssuer(InstrumentIssuerValue instrumentIssuer) {
        this.instrumentIssuer = instrumentIssuer;
    }

    public InstrumentBrandValue getInstrumentBrand() {
        return instrumentBrand;
    }

    public void setInstrumentBrand(InstrumentBrandValue instrumentBrand) {
        this.instrumentBrand = instrumentBrand;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    // Returns the field as it is, which may be null, rather than creating a list; code that
    // appends entries must set a list first.
    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    // Stores the caller's list directly, so a list of more than 32 entries is accepted here and
    // rejected only when the object is validated.
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

}
