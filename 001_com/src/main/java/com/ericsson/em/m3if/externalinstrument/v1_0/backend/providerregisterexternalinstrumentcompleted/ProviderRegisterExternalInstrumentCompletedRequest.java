/*
 * Carries the data of a message reporting that a provider has finished registering an external
 * instrument, mapped to XML by JAXB and checked by Bean Validation. JAXB reads and writes the
 * private fields directly, so the getters and setters serve Java callers only. Element order on
 * the wire follows the propOrder list rather than field declaration order. Three fields must be
 * present and non-null; the other seven are optional. Every field carries @Valid, so a present
 * value's own constraints are checked in turn.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerregisterexternalinstrumentcompleted;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentBrandValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentIssuerValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentReference;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentSubTypeValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.MaskedInstrumentNumberValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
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
 * The empty type name makes the XML type anonymous, defined inline under this root element. Each
 * propOrder entry must match a field name exactly, and a mapped field left out of the list makes
 * JAXB fail when it builds its context.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
                name = "providerregisterexternalinstrumentcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
         name = "",
         propOrder = {
            "instrumentFri",
            "status",
            "providerRegistrationId",
            "instrumentReference",
            "instrumentSubtype",
            "maskedInstrumentNumber",
            "instrumentIssuer",
            "instrumentBrand",
            "additionalInformation",
            "instrumentProviderTransactionId"
         })
public class ProviderRegisterExternalInstrumentCompletedRequest implements Serializable {

    // Fixed serialization version; changing it stops streams written with the old value from
    // deserializing into this class.
    private static final long serialVersionUID = 1L;

    // required=true only marks the element as mandatory in a generated schema. A missing value is
    // rejected at runtime by @NotNull when a validator runs, and @Valid then checks the FRIValue's
    // own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri",
                type = FRIValue.class,
                required = true)
    private FRIValue instrumentFri;
    // Like instrumentFri, status and the provider registration id below are both non-null and
    // schema-required; these three are the only mandatory fields.
    @Valid
    @NotNull
    @XmlElement(name = "status",
                type = RegistrationStatus.class,
                required = true)
    private RegistrationStatus status;
    @Valid
    @NotNull
    @XmlElement(name = "providerregistrationid",
                type = ClientReferenceIdValue.class,
                required = true)
    private ClientReferenceIdValue providerRegistrationId;
    // From here on no field has @NotNull. A null value passes validation, @Valid skips it, and
    // JAXB leaves the element out when writing XML.
    @Valid
    @XmlElement(name = "instrumentreference", type = InstrumentReference.class)
    private InstrumentReference instrumentReference;
    @Valid
    @XmlElement(name = "instrumentsubtype", type = InstrumentSubTypeValue.class)
    private InstrumentSubTypeValue instrumentSubtype;
    @Valid
    @XmlElement(name = "maskedinstrumentnumber", type = MaskedInstrumentNumberValue.class)
    private MaskedInstrumentNumberValue maskedInstrumentNumber;
    @Valid
    @XmlElement(name = "instrumentissuer", type = InstrumentIssuerValue.class)
    private InstrumentIssuerValue instrumentIssuer;
    @Valid
    @XmlElement(name = "instrumentbrand", type = InstrumentBrandValue.class)
    private InstrumentBrandValue instrumentBrand;
    // Written as a wrapper element holding one additionalinformation child per entry: a null list
    // writes no wrapper, an empty list writes an empty one. Validation accepts null, since @Size
    // ignores it, and accepts an empty list. It rejects more than 32 entries and anything
    // NoNullElements forbids, then cascades into each entry. For example, 33 valid entries still
    // fail the size check.
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(value = { @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation;
    // Optional and last in propOrder, so when present it is written after the
    // additional-information wrapper.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid",
                type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    // Setters only assign, and JAXB does not call them when unmarshalling because of field access,
    // so a check or conversion added here would not apply to parsed messages.
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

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

    public InstrumentReference getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(InstrumentReference instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public InstrumentSubTypeValue getInstrumentSubtype() {
        return instrumentSubtype;
    }

    public void setInstrumentSubtype(InstrumentSubTypeValue instrumentSubtype) {
        this.instrumentSubtype = instrumentSubtype;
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

    // Returns the stored list itself. A caller that adds entries changes this request and can push
    // it past the 32-entry limit before validation runs.
    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    // Keeps the caller's list reference rather than a copy, so later changes the caller makes to
    // that list show up in this request.
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }
}
