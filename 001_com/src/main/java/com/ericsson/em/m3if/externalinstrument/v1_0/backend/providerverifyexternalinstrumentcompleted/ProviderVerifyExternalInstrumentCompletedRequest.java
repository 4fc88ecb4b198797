package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerverifyexternalinstrumentcompleted;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentBrandValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentIssuerValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentSubTypeValue;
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
 * <p>
 * Describes a providerverifyexternalinstrumentcompletedrequest message.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "providerverifyexternalinstrumentcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = {
                                                                                                               "instrumentFri",
                                                                                                               "status",
                                                                                                               "providerVerificationId",
                                                                                                               "instrumentSubtype",
                                                                                                               "instrumentIssuer",
                                                                                                               "instrumentBrand",
                                                                                                               "instrumentProviderTransactionId",
                                                                                                               "additionalInformation"
})
public class ProviderVerifyExternalInstrumentCompletedRequest implements Serializable {

    // Kept at 1 so serialized instances stay readable after compatible field changes; changing it
    // makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Required fields are checked twice: JAXB marks the element required in the schema, and Bean
    // Validation rejects a null value when the object is validated.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    private FRIValue instrumentFri;
    @NotNull
    @Valid
    @XmlElement(name = "status", required = true, type = RegistrationStatus.class)
    private RegistrationStatus status;

    @NotNull
    @Valid
    @XmlElement(name = "providerverificationid", required = true, type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue providerVerificationId;

    // Optional; when null the element is omitted, and @Valid only cascades into the value when one
    // is present.
    @Valid
    @XmlElement(name = "instrumentsubtype", required = false, type = InstrumentSubTypeValue.class)
    private InstrumentSubTypeValue instrumentSubtype;

    @Valid
    @XmlElement(name = "instrumentissuer", required = false, type = InstrumentIssuerValue.class)
    private InstrumentIssuerValue instrumentIssuer;

    @Valid
    @XmlElement(name = "instrumentbrand", required = false, type = InstrumentBrandValue.class)
    private InstrumentBrandValue instrumentBrand;

    // Accepts null, empty or up to 32 entries, and any null entry in the list is rejected. The
    // entries sit inside an additionalinformationlist wrapper element, one additionalinformation
    // element each.
    @Valid
    @NoNullElements
    @Size(max = 32)
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements({@XmlElement(name = "additionalinformation", type = AdditionalInformation.class)})
    private List<AdditionalInformation> additionalInformation;

    /**
     * Instrument provider's transaction ID.
     */
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", required = false, type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    /**
     * The Instrument FRI.
     * 
     * @return The Instrument FRI.
     */
    public FRIValue getInstrumentFri() {
        // Returns null until set or unmarshalled, because @NotNull is only enforced when
        // validation runs.
        return instrumentFri;
    }

    /**
     * Set the Instrument FRI value.
     * 
     * @param instrumentFri
     *            The Instrument FRI value.
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    /**
     * Get the status.
     * 
     * @return The requested RegistrationStatus.
     */
    public RegistrationStatus getStatus() {
        return status;
    }

    /**
     * Set the RegistrationStatus value.
     * 
     * @param status
     *            The status to set.
     */
    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    /**
     * Get the Instrument Provider Verification Id value.
     * 
     * @return The requested Instrument Provider Verification Id value.
     */
    public ClientReferenceIdValue getProviderVerificationId() {
        return providerVerificationId;
    }

    /**
     * Set the Instrument Provider Verification Id value.
     * 
     * @param providerVerificationId
     *            The providerVerificationId to set.
     */
    public void setProviderVerificationId(ClientReferenceIdValue providerVerificationId) {
        this.providerVerificationId = providerVerificationId;
    }

    /**
     * Get the instrument Subtype.
     * 
     * @return The requested instrument Subtype.
     */
    public InstrumentSubTypeValue getInstrumentSubtype() {
        return instrumentSubtype;
    }

    /**
     * Set the InstrumentSubType value.
     * 
     * @param instrumentSubtype
     *            The instrumentSubtype to set.
     */
    public void setInstrumentSubtype(InstrumentSubTypeValue instrumentSubtype) {
        this.instrumentSubtype = instrumentSubtype;
    }

    /**
     * Get the Instrument Issuer.
     * 
     * @return The requested Instrument Issuer.
     */
    public InstrumentIssuerValue getInstrumentIssuer() {
        return instrumentIssuer;
    }

    /**
     * Set the InstrumentIssuer value.
     * 
     * @param instrumentIssuer
     *            The instrumentIssuer value.
     */

    public void setInstrumentIssuer(InstrumentIssuerValue instrumentIssuer) {
        this.instrumentIssuer = instrumentIssuer;
    }

    /**
     * Get the InstrumentBrand value.
     * 
     * @return The requested instrumentBrand value.
     */
    public InstrumentBrandValue getInstrumentBrand() {
        return instrumentBrand;
    }

    /**
     * Set the InstrumentBrand value.
     * 
     * @param instrumentBrand
     *            The instrumentBrand value.
     */
    public void setInstrumentBrand(InstrumentBrandValue instrumentBrand) {
        this.instrumentBrand = instrumentBrand;
    }

    /**
     * Get the List Of AdditionalInformation.
     * 
     * @return The requested List Of AdditionalInformation.
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Returns the stored list itself, so changes made by the caller bypass the 32-entry limit
        // until validation runs again.
        return additionalInformation;
    }

    /**
     * Set the list of additional information.
     * 
     * @param additionalInformation
     *            A list of additional information.
     */
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        // Stores the given reference as is. The size and null-element rules are checked only when
        // the object is validated.
        this.additionalInformation = additionalInformation;
    }

    // Optional provider transaction ID; declared after additionalInformation but written before it
    // on the wire, because propOrder decides element order.
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    // Accepts null, and the element is then left out of the XML.
    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }
}
