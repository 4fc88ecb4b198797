package com.ericsson.em.m3if.provisioning.v2_3.registrationallowduplicateidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProtectedIdentityInformation;
import com.ericsson.em.m3if.provisioning.v1_4.common.AccountHolderRegistrationDetails;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for registering an account holder where duplicate identification is
 * allowed.
 */
@XmlRootElement(name = "registrationallowduplicateidentificationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = { "accountHolderRegistrationDetails",
                                                                                                  "accountHolder",
                                                                                                  "taxNumber",
                                                                                                  "taxRegion",
                                                                                                  "acceptedTCVersion",
                                                                                                  "quoteId",
                                                                                                  "additionalInformation",
                                                                                                  "documentReferenceInformationList",
                                                                                                  "accountHolderProtectedIdentityStatus",
                                                                                                  "protectedIdentityInformation"
})
public class RegistrationAllowDuplicateIdentificationRequest implements QuoteRequest, Serializable {

    // Bump this whenever the serialized field set changes, so that instances written with an older
    // layout fail to deserialize rather than load with missing or misread fields.
    private static final long serialVersionUID = 3L;

    /**
     * Contains details about the identity information for the customer.
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountholderregistrationdetails", required = true)
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    /**
     * Contains information about an individual person/owner of the account.
     */
    @Valid
    @XmlElement(name = "accountholder")
    private IndividualPerson10 accountHolder;

    /**
     * Contains tax number of the account holder.
     */
    @Length(max = 64)
    @IsMultiWordString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    /**
     * Contains optional tax region for a given tax number of the account holder.
     */
    @IsMultiWordString
    @Length(max = 64)
    @XmlElement(name = "taxregion")
    private String taxRegion;

    /**
     * Optional terms and conditions version accepted for the account holder.
     */
    @Length(max = 16)
    @IsMultiWordString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    /**
     * Quote identifier reference.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * A list of additional information for given account.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation;

    /**
     * A list to specify documents associated with identity.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements({ @XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class) })
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    /**
     * The account holder's protected identity status.
     */
    @Valid
    @XmlElement(name = "accountholderprotectedidentitystatus", type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    /**
     * Protected identity information.
     */
    @Valid
    @XmlElement(name = "protectedidentityinformation", type = ProtectedIdentityInformation.class)
    private ProtectedIdentityInformation protectedIdentityInformation;

    /**
     * Default constructor.
     */
    public RegistrationAllowDuplicateIdentificationRequest() {

    }

    /**
     * Convenience constructor setting the MSISDN of the account holder to
     * register.
     *
     * @param msisdn the MSISDN of the account holder
     */
    public RegistrationAllowDuplicateIdentificationRequest(final String msisdn) {
        // Only the registration details are filled here. Every other field stays null until it is
        // set, and the two list getters create their lists lazily on first access.
        this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    /**
     * Get the account holder registration details.
     */
    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
        return this.accountHolderRegistrationDetails;
    }

    /**
     * Set the account holder registration details.
     */
    public void setAccountHolderRegistrationDetails(final AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
        this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
    }

    /**
     * Get the account holder.
     */
    public IndividualPerson10 getAccountHolder() {
        return this.accountHolder;
    }

    /**
     * Set the account holder.
     */
    public void setAccountHolder(final IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }

    /**
     * Get the tax number.
     */
    public String getTaxNumber() {
        return this.taxNumber;
    }

    /**
     * Set the tax number.
     */
    public void setTaxNumber(final String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * Get the tax region.
     */
    public String getTaxRegion() {
        return this.taxRegion;
    }

    /**
     * Set the tax region.
     */
    public void setTaxRegion(final String taxRegion) {
        this.taxRegion = taxRegion;
    }

    /**
     * Set the accepted tc version that is used during registration.
     */
    public void setAcceptedTCVersion(final String acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    /**
     * Get the accepted tc version that is used during registration.
     */
    public String getAcceptedTCVersion() {
        return this.acceptedTCVersion;
    }

    /**
     * Gets the quote identifier (QuoteId).
     */
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    /**
     * Sets the quote identifier (QuoteId).
     */
    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Return the list of associated additional information.
     *
     * @return additionalInformation
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // The list is created on first read so callers can add to it directly. A request that was
        // never read therefore has a null list and writes no wrapper element, while one that was
        // read writes an empty wrapper.
        if (this.additionalInformation == null) {
            this.additionalInformation = new ArrayList<>();
        }
        return this.additionalInformation;
    }

    /**
     * Set list of associated additional information.
     *
     * @param additionalInformation the new list of additional information
     */
    public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation) {
        // The given list is stored as is, and a null value puts the field back into its lazy
        // state. Because of @NoNullElements, validation rejects any list that contains null
        // entries.
        this.additionalInformation = additionalInformation;
    }

    /**
     * Convenience method for adding additional information. This method will update
     * the value if there is already an {@link AdditionalInformation} with the same
     * name.
     *
     * @param name The name of the additional information.
     * @param value The value of additional information, if value is null then an
     *            existing {@link AdditionalInformation} with the name will be removed.
     */
    public void setAdditionalInformation(final String name, final String value) {
        // A null name leaves the request unchanged. Names are matched ignoring case, and only the
        // first match is updated or removed.
        if (name != null) {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            Iterator<AdditionalInformation> iterator = aiList.iterator();
            while (iterator.hasNext()) {
                AdditionalInformation ai = iterator.next();
                // Removal goes through the iterator because calling remove on the list inside the
                // loop would throw ConcurrentModificationException.
                if (name.equalsIgnoreCase(ai.getName())) {
                    if (value != null) {
                        ai.setValue(value);
                    } else {
                        iterator.remove();
                    }
                    // The method returns after the first match, so duplicates that differ only in
                    // case stay as they are. For example, with entries "Key" and "KEY", setting
                    // "key" touches only "Key".
                    return;
                }
            }
            // This line is reached only when no entry matched. A null value is still appended
            // here, so asking to remove a name that is absent adds an entry whose value is null.
            aiList.add(new AdditionalInformation(name, value));
        }
    }

    /**
     * Convenience method for getting the value for an associated AdditionalInformation with name.
     */
    public String getAdditionalInformation(final String name) {

        // The method returns null for a null name, for a name with no match, and for a match whose
        // stored value is null, so callers cannot tell these cases apart.
        String value = null;

        if (name != null) {
            // Reading through the getter creates an empty list on a request that never had one,
            // which also changes what is marshalled afterwards.
            for (AdditionalInformation ai : getAdditionalInformation()) {
                if (name.equalsIgnoreCase(ai.getName())) {
                    value = ai.getValue();
                    break;
                }
            }
        }

        return value;
    }

    /**
     * Returns a List of DocumentReferenceInformation objects.
     */
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        // Like the additional information list, this one is created on first read, so reading it
        // makes marshalling write an empty wrapper element.
        if (this.documentReferenceInformationList == null) {
            this.documentReferenceInformationList = new ArrayList<>();
        }
        return this.documentReferenceInformationList;
    }

    /**
     * Sets a List of DocumentReferenceInformation objects.
     */
    public void setDocumentReferenceInformationList(final List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

    /**
     * Get the account holder protected identity status. Empty if not set.
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {
        // The field stays nullable so that JAXB can leave it unset. Only this getter exposes it as
        // an Optional.
        return Optional.ofNullable(this.accountHolderProtectedIdentityStatus);
    }

    /**
     * Set the account holder protected identity status.
     */
    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    /**
     * Get the protected identity information. Empty if not set.
     */
    public Optional<ProtectedIdentityInformation> getProtectedIdentityInformation() {
        // Returns Optional.empty() when the element was absent or was never set.
        return Optional.ofNullable(this.protectedIdentityInformation);
    }

    /**
     * Set the protected identity information.
     */
    public void setProtectedIdentityInformation(final ProtectedIdentityInformation protectedIdentityInformation) {
        this.protectedIdentityInformation = protectedIdentityInformation;
    }
}
