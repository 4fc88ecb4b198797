/*
 * Holds the data for a request that registers an account holder, and is mapped to and from XML by
 * JAXB and checked by Bean Validation. The registration details are required; all other elements
 * are optional, and their order on the wire is fixed by propOrder. The quote id accessors fulfil
 * the QuoteRequest contract. The two list getters create an empty list the first time they are
 * read, so callers never get null from them. The additional information entries can also be read
 * and edited one by one through name-based helpers that match names case-insensitively and share
 * the same backing list.
 */
package com.ericsson.em.m3if.provisioning.v2_4.registrationallowduplicateidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.notification.v1_0.common.PreferredNotificationChannelType;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProtectedIdentityInformation;
import com.ericsson.em.m3if.provisioning.v1_5.common.AccountHolderRegistrationDetails;
import com.ericsson.em.m3if.v1_0.common.AcceptedTCVersion;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TaxNumber;
import com.ericsson.em.m3if.v1_0.common.TaxRegion;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * The request class for method registrationAllowDuplicateIdentification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_4", name = "", propOrder = {
    "accountHolderRegistrationDetails",
    "accountHolder",
    "taxNumber",
    "taxRegion",
    "acceptedTCVersion",
    "quoteId",
    "additionalInformation",
    "documentReferenceInformationList",
    "accountHolderProtectedIdentityStatus",
    "protectedIdentityInformation",
    "preferredNotificationChannel"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_4", name = "registrationallowduplicateidentificationrequest")
public class RegistrationAllowDuplicateIdentificationRequest implements QuoteRequest, Serializable {

    // Version stamp for Java serialization; changing it makes bytes written with the old value
    // fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 3L;

    // The only element marked required: @NotNull fails validation when it is absent, required=true
    // marks it mandatory for JAXB, and @Valid carries validation into its nested fields.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderregistrationdetails", type = AccountHolderRegistrationDetails.class, required = true)
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    // Optional, so @Valid only cascades into it when it is non-null; the same holds for the other
    // single-value fields below.
    @Valid
    @XmlElement(name = "accountholder", type = IndividualPerson10.class)
    private IndividualPerson10 accountHolder;

    @Valid
    @XmlElement(name = "taxnumber", type = TaxNumber.class)
    private TaxNumber taxNumber;

    @Valid
    @XmlElement(name = "taxregion", type = TaxRegion.class)
    private TaxRegion taxRegion;

    @Valid
    @XmlElement(name = "acceptedtcversion", type = AcceptedTCVersion.class)
    private AcceptedTCVersion acceptedTCVersion;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Written as an additionalinformationlist wrapper element holding one additionalinformation
    // element per entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation;

    // Written as a documentreferenceinformationlist wrapper element holding one
    // documentreferenceinformation element per entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    @Valid
    @XmlElement(name = "accountholderprotectedidentitystatus", type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    @Valid
    @XmlElement(name = "protectedidentityinformation", type = ProtectedIdentityInformation.class)
    private ProtectedIdentityInformation protectedIdentityInformation;

    @Valid
    @XmlElement(name = "preferrednotificationchannel", type = PreferredNotificationChannelType.class)
    private PreferredNotificationChannelType preferredNotificationChannel;

    // JAXB needs this no-argument constructor to unmarshal; every field stays null, so
    // registration details must be set before @NotNull validation can pass.
    public RegistrationAllowDuplicateIdentificationRequest() {
    }

    // Fills only the registration details from the given number; every other field stays null.
    public RegistrationAllowDuplicateIdentificationRequest(final String msisdn) {
        this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
        return accountHolderRegistrationDetails;
    }

    /**
     * Identification details of the account holder to be registered.
     *
     * @param accountHolderRegistrationDetails identification details of the account holder
     */
    public void setAccountHolderRegistrationDetails(final AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
        this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
    }

    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }

    /**
     * Detailed information about the account holder.
     *
     * @param accountHolder details about the account holder
     */
    public void setAccountHolder(final IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }

    public TaxNumber getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(final TaxNumber taxNumber) {
        this.taxNumber = taxNumber;
    }

    public TaxRegion getTaxRegion() {
        return taxRegion;
    }

    public void setTaxRegion(final TaxRegion taxRegion) {
        this.taxRegion = taxRegion;
    }

    public void setAcceptedTCVersion(final AcceptedTCVersion acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    public AcceptedTCVersion getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    // Part of the QuoteRequest contract, so code that handles quote requests in general can read
    // and write the quote id here.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Creates the list the first time it is read, so the result is never null. The live field is
    // returned, so a caller who adds or removes entries changes this request directly.
    public List<AdditionalInformation> getAdditionalInformation() {
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<>();
        }
        return additionalInformation;
    }

    // Stores the caller's list reference as given; passing null is allowed, and the next getter
    // call replaces it with a fresh empty list.
    public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Modifies the list of additional information by adding the information frame or replacing its
     * value. In case a value is <code>null</code>, the frame is removed.
     *
     * @param name  the name of information frame
     * @param value the new value of information frame
     */
    public void setAdditionalInformation(final String name, final String value) {
        // A null name is ignored and the list is left as it is.
        if (name == null) {
            return;
        }
        // Going through the getter ensures the list exists, so even a call that ends up changing
        // nothing leaves an empty list where null was.
        List<AdditionalInformation> aiList = getAdditionalInformation();
        // An explicit Iterator is used so the matched entry can be removed during the loop without
        // a ConcurrentModificationException.
        for (Iterator<AdditionalInformation> iterator = aiList.iterator(); iterator.hasNext(); ) {
            AdditionalInformation ai = iterator.next();
            // Names are matched case-insensitively, so "Channel" and "CHANNEL" hit the same entry.
            // An entry whose name is null never matches, because equalsIgnoreCase returns false
            // for null.
            if (name.equalsIgnoreCase(ai.getName())) {
                if (value != null) {
                    ai.setValue(value);
                } else {
                    iterator.remove();
                }
                // Stops at the first match, so any later entries with the same name are neither
                // updated nor removed.
                return;
            }
        }
        // No entry matched, so a new entry is added at the end. For example, [a=1] with ("b", "2")
        // becomes [a=1, b=2], then ("B", null) brings it back to [a=1], and ("c", null) changes
        // nothing.
        if (value != null) {
            aiList.add(new AdditionalInformation(name, value));
        }
    }

    /**
     * Retrieves the value of additional information frame denoted by given name.
     *
     * @param name the name of information frame
     * @return the value of frame with the specified <code>name</code> or <code>null</code> if it
     *     is not present in the list
     */
    public String getAdditionalInformation(final String name) {
        // A null name returns null at once. Any other name goes through the getter, which may
        // create an empty list as a side effect.
        if (name != null) {
            for (AdditionalInformation ai : getAdditionalInformation()) {
                if (name.equalsIgnoreCase(ai.getName())) {
                    // Returns the value of the first matching entry. If that entry's value is
                    // null, the result looks the same as a missing entry.
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    // Lazily created like the additional information list, and returned as the live field.
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        if (documentReferenceInformationList == null) {
            documentReferenceInformationList = new ArrayList<>();
        }
        return documentReferenceInformationList;
    }

    /**
     * Sets the list of document references for the account holder to be registered.
     *
     * @param documentReferenceInformationList list of document references
     */
    public void setDocumentReferenceInformationList(final List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

    /**
     * Returns the protected identity status of the account holder, if present.
     *
     * @return the protected identity status of the account holder
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {
        // The setter accepts null, which reads back here as Optional.empty(); the same pattern
        // applies to the two Optional getters below.
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }

    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    /**
     * Returns the protected identity information, if present.
     *
     * @return the protected identity information
     */
    public Optional<ProtectedIdentityInformation> getProtectedIdentityInformation() {
        return Optional.ofNullable(protectedIdentityInformation);
    }

    public void setProtectedIdentityInformation(final ProtectedIdentityInformation protectedIdentityInformation) {
        this.protectedIdentityInformation = protectedIdentityInformation;
    }

    /**
     * Returns the user's preferred notification channel, if provided.
     *
     * @return the preferred notification channel
     */
    public Optional<PreferredNotificationChannelType> getPreferredNotificationChannel() {
        return Optional.ofNullable(preferredNotificationChannel);
    }

    public void setPreferredNotificationChannel(final PreferredNotificationChannelType preferredNotificationChannel) {
        this.preferredNotificationChannel = preferredNotificationChannel;
    }
}
