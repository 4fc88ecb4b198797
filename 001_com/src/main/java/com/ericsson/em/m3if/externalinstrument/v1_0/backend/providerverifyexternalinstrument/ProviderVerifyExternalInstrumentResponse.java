package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerverifyexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentBrandValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentIssuerValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentSubTypeValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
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
 * Result of the external instrument validation.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerverifyexternalinstrumentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = { "status", "providerVerificationId", "instrumentSubType", "url", "instrumentIssuer", "instrumentBrand", "registrationTimeout", "instrumentProviderTransactionId", "additionalInformation" })
public class ProviderVerifyExternalInstrumentResponse implements Serializable {

    // The version stays 1L while field names and types are unchanged; changing the fields without
    // bumping it breaks deserialization of previously serialized responses.
    private static final long serialVersionUID = 1L;

    /**
     * The status value of the validation.
     */
    @Valid
    @NotNull
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    private RegistrationStatus status;

    /**
     * Provider's Client reference identifier of an operation initiated by the provider/wallet instance.
     */
    @Valid
    @NotNull
    @XmlElement(name = "providerverificationid", type = ClientReferenceIdValue.class, required = true)
    private ClientReferenceIdValue providerVerificationId;

    /**
     * Additional subtype identifying the external instrument type.
     */
    @Valid
    @XmlElement(name = "instrumentsubtype", type = InstrumentSubTypeValue.class)
    private InstrumentSubTypeValue instrumentSubType;

    /**
     * URL to the external instrument registration success/failure pages.
     */
    @IsURL
    @XmlElement(name = "url")
    private String url;

    /**
     * External instrument issuer.
     */
    @Valid
    @XmlElement(name = "instrumentissuer", type = InstrumentIssuerValue.class)
    private InstrumentIssuerValue instrumentIssuer;

    /**
     * External instrument brand.
     */
    @Valid
    @XmlElement(name = "instrumentbrand", type = InstrumentBrandValue.class)
    private InstrumentBrandValue instrumentBrand;

    /**
     * ISO 8601 date and time until which the instrument needs to be confirmed by the owner.
     */
    @Valid
    @XmlElement(name = "registrationtimeout", type = Iso8601DateTime.class)
    private Iso8601DateTime registrationTimeout;

    /**
     * Identification of a registration transaction performed between provider and instrument provider server (PISP or AISP).
     */
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    /**
     * Optional additional information.
     */
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation;

    /**
     * Gets the value of the instrumentIssuer property.
     *
     * @return possible object is {@link InstrumentIssuerValue }
     */
    public InstrumentIssuerValue getInstrumentIssuer() {
        return instrumentIssuer;
    }

    /**
     * Sets the value of the instrumentIssuer property.
     *
     * @param value allowed object is {@link InstrumentIssuerValue }
     */
    public void setInstrumentIssuer(InstrumentIssuerValue value) {
        instrumentIssuer = value;
    }

    /**
     * Gets the value of the instrumentBrand property.
     *
     * @return possible object is {@link InstrumentBrandValue}
     */
    public InstrumentBrandValue getInstrumentBrand() {
        return instrumentBrand;
    }

    /**
     * Sets the value of the instrumentBrand property.
     *
     * @param value allowed object is {@link InstrumentBrandValue }
     */
    public void setInstrumentBrand(InstrumentBrandValue value) {
        instrumentBrand = value;
    }

    /**
     * Gets the value of the url property.
     *
     * @return possible object is {@link String }
     */
    public String getUrl() {
        // @IsURL checks the format only at validation time; the setter accepts any string, and
        // null is allowed because the element is optional.
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUrl(String value) {
        url = value;
    }

    /**
     * Sets the value of the instrumentSubType property.
     *
     * @param value allowed object is {@link InstrumentSubTypeValue }
     */
    public void setInstrumentSubType(InstrumentSubTypeValue value) {
        instrumentSubType = value;
    }

    /**
     * Gets the value of the instrumentSubType property.
     *
     * @return possible object is {@link InstrumentSubTypeValue }
     */
    public InstrumentSubTypeValue getInstrumentSubType() {
        return instrumentSubType;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link RegistrationStatus }
     */
    public RegistrationStatus getStatus() {
        // Must be set before validation; a missing status fails @NotNull, and a response without
        // it is rejected.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link RegistrationStatus }
     */
    public void setStatus(RegistrationStatus value) {
        status = value;
    }

    /**
     * Gets the value of the providerVerificationId property.
     *
     * @return possible object is {@link ClientReferenceIdValue }
     */
    public ClientReferenceIdValue getProviderVerificationId() {
        // Required on the response: it echoes the reference identifier so the caller can match
        // this result to its verification request.
        return providerVerificationId;
    }

    /**
     * Sets the value of the providerVerificationId property.
     *
     * @param value allowed object is {@link ClientReferenceIdValue }
     */
    public void setProviderVerificationId(ClientReferenceIdValue value) {
        providerVerificationId = value;
    }

    /**
     * Gets the value of the registrationTimeout property.
     *
     * @return possible object is {@link Iso8601DateTime }
     */
    public Iso8601DateTime getRegistrationTimeout() {
        // Optional; when present it is an ISO 8601 date and time, and the wrapper type's own
        // validation runs through @Valid.
        return registrationTimeout;
    }

    /**
     * Sets the value of the registrationTimeout property.
     *
     * @param value allowed object is {@link Iso8601DateTime }
     */
    public void setRegistrationTimeout(Iso8601DateTime value) {
        registrationTimeout = value;
    }

    /**
     * Gets the value of the instrumentProviderTransactionId property.
     *
     * @return possible object is {@link ExternalTransactionIdValue }
     */
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    /**
     * Sets the value of the instrumentProviderTransactionId property.
     *
     * @param value allowed object is {@link ExternalTransactionIdValue }
     */
    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue value) {
        instrumentProviderTransactionId = value;
    }

    /**
     * Gets the value of the additionalInformation property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     *
     * @return possible object is {@link AdditionalInformation list }
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // No default is assigned, so this returns null when nothing was set or unmarshalled, even
        // though the wrapper element is marked required; callers must null-check before iterating
        // or adding.
        return additionalInformation;
    }

    /**
     * Sets the value of the additionalInformation property.
     *
     * @param value allowed object is {@link AdditionalInformation list }
     */
    public void setAdditionalInformation(List<AdditionalInformation> value) {
        // The list is stored by reference, not copied; validation allows at most 32 entries and no
        // null elements, but a null list itself passes bean validation.
        additionalInformation = value;
    }
}
