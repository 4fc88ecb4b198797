/*
 * Carries one provider register external instrument request as a mutable bean that JAXB binds to
 * XML through its fields and Bean Validation checks. Instrument FRI, type and name, the
 * transmission counter and the provider username are required single values. First name, surname,
 * registration id, financial transaction id and fee are optional and stay null when their element
 * is absent. Four lists each sit inside their own wrapper element. Account holder ids and
 * additional information start out empty and have size bounds, while addresses and identifications
 * start null and are created lazily by their getters.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerregisterexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentNameValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeValue;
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
 * Request for the Provider Register External Instrument operation as data class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerregisterexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = { "instrumentFri", "instrumentType", "instrumentName", "accountHolderIds", "accountHolderFirstname",
                "accountHolderSurname", "accountHolderAddresses", "accountHolderIdentifications",
                "transmissionCounter", "providerUsername", "providerRegistrationId", "financialTransactionId", "fee",
                "additionalInformation" })
public class ProviderRegisterExternalInstrumentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Written first because propOrder on the class fixes the XML element order; any new field must
    // also be listed there, or JAXB refuses the class when building its context.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    @NotNull
    @Valid
    @XmlElement(name = "instrumenttype", type = InstrumentTypeValue.class, required = true)
    private InstrumentTypeValue instrumentType;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentname", type = InstrumentNameValue.class, required = true)
    private InstrumentNameValue instrumentName;

    // At least one id is required. The initializer gives a fresh request an empty list, which
    // fails that minimum until a caller adds an id through the getter or replaces the list.
    @NoNullElements
    @Valid
    @Size(min = 1)
    @XmlElementWrapper(name = "accountholderids", required = true)
    @XmlElements({ @XmlElement(name = "accountholderid", type = IdentityValue.class, required = true) })
    private List<IdentityValue> accountHolderIds = new LinkedList<IdentityValue>();

    // Optional: it has no NotNull and no required flag, so an absent element unmarshals to null
    // and validation accepts it, while Valid still cascades into the value when one is present.
    @Valid
    @XmlElement(name = "accountholderfirstname", type = FirstnameValue.class)
    private FirstnameValue accountHolderFirstname;

    @Valid
    @XmlElement(name = "accountholdersurname", type = SurnameValue.class)
    private SurnameValue accountHolderSurname;

    // Has no initializer, so it is null until it is set, unmarshalled or first read through its
    // getter. Because JAXB uses the field directly, a null list is left out of the XML entirely,
    // whereas an empty list, such as the one the getter creates, is written as an empty wrapper
    // element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderaddresses")
    @XmlElements({ @XmlElement(name = "accountholderaddress", type = PostalAddress3.class) })
    private List<PostalAddress3> accountHolderAddresses;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholderidentifications")
    @XmlElements({ @XmlElement(name = "accountholderidentification", type = GenericIdentification9.class) })
    private List<GenericIdentification9> accountHolderIdentifications;

    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @NotNull
    @Valid
    @XmlElement(name = "providerusername", type = UsernameValue.class, required = true)
    private UsernameValue providerUsername;

    // Optional in this request, although the response makes the same value type required.
    @Valid
    @XmlElement(name = "providerregistrationid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue providerRegistrationId;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    // Required and capped at 32 entries. The list starts empty, which passes, and a 33rd entry
    // makes validation fail. Replacing it with null through the setter breaks NotNull, so empty it
    // instead of nulling it.
    @Valid
    @Size(max = 32)
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation = new ArrayList<AdditionalInformation>();

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public InstrumentTypeValue getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(InstrumentTypeValue instrumentType) {
        this.instrumentType = instrumentType;
    }

    public InstrumentNameValue getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(InstrumentNameValue instrumentName) {
        this.instrumentName = instrumentName;
    }

    public List<IdentityValue> getAccountHolderIds() {
        return accountHolderIds;
    }

    // Stores the given list itself, not a copy, so later changes made through the caller's
    // reference also show up in this request.
    public void setAccountHolderIds(List<IdentityValue> accountHolderIds) {
        this.accountHolderIds = accountHolderIds;
    }

    public FirstnameValue getAccountHolderFirstname() {
        return accountHolderFirstname;
    }

    public void setAccountHolderFirstname(FirstnameValue accountHolderFirstname) {
        this.accountHolderFirstname = accountHolderFirstname;
    }

    public SurnameValue getAccountHolderSurname() {
        return accountHolderSurname;
    }

    public void setAccountHolderSurname(SurnameValue accountHolderSurname) {
        this.accountHolderSurname = accountHolderSurname;
    }

    // Lazily replaces a null field with a new empty ArrayList and returns the live list, so
    // callers add identifications through the result; after setAccountHolderIdentifications(null),
    // the next call creates a fresh list.
    public List<GenericIdentification9> getAccountHolderIdentifications() {
        if (accountHolderIdentifications == null) {
            accountHolderIdentifications = new ArrayList<GenericIdentification9>();
        }
        return accountHolderIdentifications;
    }

    public void setAccountHolderIdentifications(List<GenericIdentification9> accountHolderIdentifications) {
        this.accountHolderIdentifications = accountHolderIdentifications;
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public UsernameValue getProviderUsername() {
        return providerUsername;
    }

    public void setProviderUsername(UsernameValue providerUsername) {
        this.providerUsername = providerUsername;
    }

    public List<PostalAddress3> getAccountHolderAddresses() {
        if (accountHolderAddresses == null) {
            accountHolderAddresses = new ArrayList<PostalAddress3>();
        }
        return accountHolderAddresses;
    }

    public void setAccountHolderAddresses(List<PostalAddress3> accountHolderAddresses) {
        this.accountHolderAddresses = accountHolderAddresses;
    }

    public ClientReferenceIdValue getProviderRegistrationId() {
        return providerRegistrationId;
    }

    public void setProviderRegistrationId(ClientReferenceIdValue providerRegistrationId) {
        this.providerRegistrationId = providerRegistrationId;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public List<AdditionalInformation> getAdditionalInformation() {
        // Returns the live list, so appending to the result is how entries are added, and the
        // 32-entry cap is only checked later at validation.
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

}
