package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerverifyexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentNameValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeValue;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.GenericIdentification9;
import iso.std.iso._20022.tech.xsd.PostalAddress3;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to verify an external instrument at a back-end
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerverifyexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = { "instrumentFri", "instrumentType", "instrumentName", "instrumentDetails", "fee", "financialTransactionId", "accountHolderIds",
        "accountHolderFirstname", "accountHolderSurname", "accountHolderAddresses", "accountHolderIdentifications", "transmissionCounter", "providerUsername", "providerVerificationId", "additionalInformation" })
public class ProviderVerifyExternalInstrumentRequest implements Serializable {
    // The version stays 1L while field names and types are unchanged; renaming or retyping a field
    // breaks Java deserialization of instances written by another build even if the value stays
    // the same.
    private static final long serialVersionUID = 1L;

    /**
     * External instrument FRI.
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    /**
     * External instrument type.
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumenttype", type = InstrumentTypeValue.class, required = true)
    private InstrumentTypeValue instrumentType;

    /**
     * External instrument name.
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumentname", type = InstrumentNameValue.class, required = true)
    private InstrumentNameValue instrumentName;

    /**
     * Details and/or identifications of the external instrument.
     */
    @SensitiveValue
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "instrumentdetails", required = true)
    @XmlElements({ @XmlElement(name = "instrumentdetail", type = InstrumentDetail.class) })
    private List<InstrumentDetail> instrumentDetails;

    /**
     * Fee details
     */
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    /**
     * Unique ID of the external system used for this transaction.
     */
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    /**
     * identification of the account holder
     */
    @Valid
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "accountholderids", required = true)
    @XmlElements({ @XmlElement(name = "accountholderid", type = IdentityValue.class, required = true) })
    private List<IdentityValue> accountHolderIds = new LinkedList<>();

    /**
     * First name of the account holder
     */
    @Valid
    @XmlElement(name = "accountholderfirstname", type = FirstnameValue.class)
    private FirstnameValue accountHolderFirstname;

    /**
     * Surname of the account holder
     */
    @Valid
    @XmlElement(name = "accountholdersurname", type = SurnameValue.class)
    private SurnameValue accountHolderSurname;

    /**
     * Address of the account holder
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderaddresses")
    @XmlElements({ @XmlElement(name = "accountholderaddress", type = PostalAddress3.class) })
    private List<PostalAddress3> accountHolderAddresses;

    /**
     * Identification of the account holder
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderidentifications")
    @XmlElements({ @XmlElement(name = "accountholderidentification", type = GenericIdentification9.class) })
    private List<GenericIdentification9> accountHolderIdentifications;

    /**
     * Transmission counter
     */
    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    /**
     * Provider user details
     */
    @Valid
    @NotNull
    @XmlElement(name = "providerusername", type = UsernameValue.class, required = true)
    private UsernameValue providerUsername;

    /**
     * Provider'sClient reference identifier of an operation initiated by the provider/wallet instance
     */
    @Valid
    @XmlElement(name = "providerverificationid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue providerVerificationId;

    /**
     * Additional information elements
     */
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    @NotNull
    private List<AdditionalInformation> additionalInformation = new ArrayList<>();

    /**
     * Gets the value of the instrumentFri property.
     *
     * @return possible object is {@link FRIValue }
     */
    public FRIValue getInstrumentFri() {
        // Bean validation marks this field @NotNull, but the getter itself never checks it and
        // returns null until it is set or unmarshalled.
        return instrumentFri;
    }

    /**
     * Sets the value of the instrumentFri property.
     *
     * @param value allowed object is {@link FRIValue }
     */
    public void setInstrumentFri(FRIValue value) {
        instrumentFri = value;
    }

    /**
     * Gets the value of the instrumentType property.
     *
     * @return possible object is {@link InstrumentTypeValue }
     */
    public InstrumentTypeValue getInstrumentType() {
        return instrumentType;
    }

    /**
     * Sets the value of the instrumentType property.
     *
     * @param instrumentType allowed object is {@link InstrumentTypeValue }
     */
    public void setInstrumentType(InstrumentTypeValue instrumentType) {
        this.instrumentType = instrumentType;
    }

    /**
     * Gets the value of the instrumentName property.
     *
     * @return possible object is {@link InstrumentNameValue }
     */
    public InstrumentNameValue getInstrumentName() {
        return instrumentName;
    }

    /**
     * Sets the value of the instrumentName property.
     *
     * @param instrumentName allowed object is {@link InstrumentNameValue }
     */
    public void setInstrumentName(InstrumentNameValue instrumentName) {
        this.instrumentName = instrumentName;
    }

    /**
     * Gets the value of the instrumentDetails property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     */
    public List<InstrumentDetail> getInstrumentDetails() {
        // No default list is created here, unlike the address and identification getters, so this
        // returns null when the wrapper element was absent and nothing was set; callers must
        // null-check before iterating.
        return instrumentDetails;
    }

    /**
     * Sets the value of the instrumentDetails property.
     *
     * @param instrumentDetails allowed object is {@link InstrumentDetail list }
     */
    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        // The list is stored by reference, not copied, so later changes made by the caller are
        // seen by this request and by validation.
        this.instrumentDetails = instrumentDetails;
    }

    /**
     * Gets the value of the fee property.
     *
     * @return possible object is {@link MoneyDetails }
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     *
     * @param value allowed object is {@link MoneyDetails }
     */
    public void setFee(MoneyDetails value) {
        fee = value;
    }

    /**
     * Gets the value of the financialTransactionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     *
     * @param value allowed object is {@link FinancialTransactionId }
     */
    public void setFinancialTransactionId(FinancialTransactionId value) {
        financialTransactionId = value;
    }

    /**
     * Gets the value of the accountHolderIds property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     */
    public List<IdentityValue> getAccountHolderIds() {
        // Starts as an empty LinkedList, so this is non-null on a new instance, yet @Size(min = 1)
        // means an empty list fails validation: at least one identity must be added before
        // sending.
        return accountHolderIds;
    }

    /**
     * Sets the value of the accountHolderIds property.
     *
     * @param value allowed object is {@link IdentityValue list }
     */
    public void setAccountHolderIds(List<IdentityValue> value) {
        // Passing null here replaces the default empty list, and later callers of the getter will
        // then receive null rather than an empty list.
        accountHolderIds = value;
    }

    /**
     * Gets the value of the accountHolderFirstname property.
     *
     * @return possible object is {@link FirstnameValue }
     */
    public FirstnameValue getAccountHolderFirstname() {
        return accountHolderFirstname;
    }

    /**
     * Sets the value of the accountHolderFirstname property.
     *
     * @param value allowed object is {@link FirstnameValue }
     */
    public void setAccountHolderFirstname(FirstnameValue value) {
        accountHolderFirstname = value;
    }

    /**
     * Gets the value of the accountHolderSurname property.
     *
     * @return possible object is {@link SurnameValue }
     */
    public SurnameValue getAccountHolderSurname() {
        return accountHolderSurname;
    }

    /**
     * Sets the value of the accountHolderSurname property.
     *
     * @param value allowed object is {@link SurnameValue }
     */
    public void setAccountHolderSurname(SurnameValue value) {
        accountHolderSurname = value;
    }

    /**
     * Gets the value of the accountHolderAddresses property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     */
    public List<PostalAddress3> getAccountHolderAddresses() {
        // Lazily creates the list so callers can add addresses without a null check; the wrapper
        // element is optional, so an empty list is a valid state.
        if (accountHolderAddresses == null) {
            // Calling the getter mutates the object, so after any read the field is never null
            // again, and marshalling may then emit an empty wrapper element where none appeared
            // before.
            accountHolderAddresses = new ArrayList<>();
        }
        return accountHolderAddresses;
    }

    /**
     * Sets the value of the accountHolderAddresses property.
     *
     * @param value allowed object is {@link PostalAddress3 list }
     */
    public void setAccountHolderAddresses(List<PostalAddress3> value) {
        accountHolderAddresses = value;
    }

    /**
     * Gets the value of the accountHolderIdentifications property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     */
    public List<GenericIdentification9> getAccountHolderIdentifications() {
        // Same lazy creation as for addresses: the wrapper is optional and an empty list passes
        // validation, so reading always yields a usable list.
        if (accountHolderIdentifications == null) {
            accountHolderIdentifications = new ArrayList<>();
        }
        return accountHolderIdentifications;
    }

    /**
     * Sets the value of the accountHolderIdentifications property.
     *
     * @param value allowed object is {@link GenericIdentification9 list }
     */
    public void setAccountHolderIdentifications(List<GenericIdentification9> value) {
        // A null set here is undone by the next getter call, which replaces it with a new empty
        // list.
        accountHolderIdentifications = value;
    }

    /**
     * Gets the value of the transmissionCounter property.
     *
     * @return possible object is {@link TransmissionCounter }
     */
    public TransmissionCounter getTransmissionCounter() {
        // Required by both the schema and validation; no default exists, so a request built
        // without setting it fails validation.
        return transmissionCounter;
    }

    /**
     * Sets the value of the transmissionCounter property.
     *
     * @param value allowed object is {@link TransmissionCounter }
     */
    public void setTransmissionCounter(TransmissionCounter value) {
        transmissionCounter = value;
    }

    /**
     * Gets the value of the providerUsername property.
     *
     * @return possible object is {@link UsernameValue }
     */
    public UsernameValue getProviderUsername() {
        return providerUsername;
    }

    /**
     * Sets the value of the providerUsername property.
     *
     * @param value allowed object is {@link UsernameValue }
     */
    public void setProviderUsername(UsernameValue value) {
        providerUsername = value;
    }

    /**
     * Gets the value of the providerVerificationId property.
     *
     * @return possible object is {@link ClientReferenceIdValue }
     */
    public ClientReferenceIdValue getProviderVerificationId() {
        // Optional here but required on the response, which echoes it back; leaving it null means
        // the response carries no value matching this request.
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
     * Gets the value of the additionalInformation property.
     *
     * <p>
     * This accessor method returns a reference to the actual list so that modifications can be made on it.
     *
     * @return possible object is {@link AdditionalInformation list }
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Starts as an empty ArrayList and is @NotNull, so unlike the response this list may be
        // empty but must not be null; at most 32 entries and no null elements pass validation.
        return additionalInformation;
    }

    /**
     * Sets the value of the additionalInformation property.
     *
     * @param value allowed object is {@link AdditionalInformation list }
     */
    public void setAdditionalInformation(List<AdditionalInformation> value) {
        // Setting null is accepted by the setter but violates @NotNull at validation time; pass an
        // empty list for "no additional information".
        additionalInformation = value;
    }
}
