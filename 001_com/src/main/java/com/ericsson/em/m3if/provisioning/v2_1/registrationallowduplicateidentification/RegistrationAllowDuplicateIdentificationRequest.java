package com.ericsson.em.m3if.provisioning.v2_1.registrationallowduplicateidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_3.common.AccountHolderRegistrationDetails;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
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

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request body for registering an account holder; propOrder fixes the XML element order, so
 * every serialized field must be listed there and renaming a field means updating this list.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1",
        name = "registrationallowduplicateidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = {
        "accountHolderRegistrationDetails", "accountHolder", "taxNumber", "taxRegion", "acceptedTCVersion", "quoteId",
        "additionalInformation", "documentReferenceInformationList" })
public class RegistrationAllowDuplicateIdentificationRequest implements QuoteRequest, Serializable {

    // Bump when the field set changes incompatibly, since instances are Java-serialized as well as
    // marshalled to XML.
    private static final long serialVersionUID = 3L;

    // Required both in the XML schema and by bean validation; the String constructor is the only
    // path that fills it automatically.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderregistrationdetails", required = true)
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    @Valid
    @XmlElement(name = "accountholder")
    private IndividualPerson10 accountHolder;

    // Both constraints apply; a null tax number is allowed because neither annotation is NotNull.
    @Length(max = 64)
    @IsMultiWordString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    @IsMultiWordString
    @Length(max = 64)
    @XmlElement(name = "taxregion")
    private String taxRegion;

    // Null or empty means no explicit acceptance of terms and conditions was recorded; at most 16
    // characters.
    @Length(max = 16)
    @IsMultiWordString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Marshalled inside an additionalinformationlist wrapper element; NoNullElements rejects null
    // entries, while a null list passes.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    /**
     * Constructor for JAXB
     */
    public RegistrationAllowDuplicateIdentificationRequest() {
        /* Do nothing */
    }

    /**
     * Creates a request with registration details for the given MSISDN.
     */
    public RegistrationAllowDuplicateIdentificationRequest(String msisdn) {
        // Only the registration details are set; every other field stays null until a setter is
        // called.
        this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    /**
     * @return the accountHolderRegistrationDetails
     */
    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
        return accountHolderRegistrationDetails;
    }

    /**
     * @param accountHolderRegistrationDetails
     *            the accountHolderRegistrationDetails to set
     */
    public void setAccountHolderRegistrationDetails(AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
        this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
    }

    /**
     * @return the accountHolder
     */
    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }

    /**
     * @param accountHolder
     *            the accountHolder to set
     */
    public void setAccountHolder(IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }

    /**
     * @return the taxNumber
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * @param taxNumber
     *            the taxNumber to set
     */
    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * @return the taxRegion
     */
    public String getTaxRegion() {
        return taxRegion;
    }

    /**
     * @param taxRegion
     *            the taxRegion to set
     */
    public void setTaxRegion(String taxRegion) {
        this.taxRegion = taxRegion;
    }

    /**
     * Returns the version number of the Term and Conditions to which the user has agreed.
     * If this is an empty string or null, the user was not given the opportunity to accept T&C,
     * or they failed to do so explicitly. If it is a non-null non-empty string set to the version number of the
     * T&C's at play,
     * they have given explicit acceptance of the version number quoted.
     *
     * @return version number of the Term and Conditions or null
     */
    public String getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    /**
     * Sets the version number of the Term and Conditions to which the user has agreed. If this is an empty
     * string or set to null, the user was not given the opportunity to accept T&C, or they failed to do so
     * explicitly. If it is a non-null non-empty string set to the version number of the T&C's at play, they
     * have given explicit acceptance of the version number quoted.
     *
     * @param acceptedTCVersion
     *            version number of the Term and Conditions
     */
    public void setAcceptedTCVersion(String acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    /**
     * @return the quoteId
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * @param quoteId
     *            the quoteId to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * @return the additionalInformation
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Lazily creates the list so callers can always add to it; after this the wrapper element
        // may be marshalled even when empty.
        if (this.additionalInformation == null) {
            this.additionalInformation = new ArrayList<>();
        }
        return this.additionalInformation;
    }

    /**
     * @param additionalInformation
     *            the additionalInformation to set
     */
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Adds or updates the specified name-value pair to the additional info list.
     *
     * @param name
     *            the name of the parameter to set
     * @param value
     *            the value of the parameter to set
     */
    public void setAdditionalInformation(String name, String value) {
        // A null name is ignored silently, so no entry can ever be added under a null key.
        if (name == null) {
            return;
        }

        // Get the list and check if the param already exists
        List<AdditionalInformation> aiList = this.getAdditionalInformation();
        // Names match case-insensitively, so "Foo" updates or removes an existing "foo" entry
        // rather than adding a duplicate. Only the first match is touched if the list already
        // holds duplicates.
        for (Iterator<AdditionalInformation> iterator = aiList.iterator(); iterator.hasNext();) {
            AdditionalInformation ai = iterator.next();
            if (name.equalsIgnoreCase(ai.getName())) {
                // A null value removes the entry, so null values are never stored for an existing
                // name.
                if (value != null) {
                    // Update the value
                    ai.setValue(value);
                } else {
                    // Remove the param
                    iterator.remove();
                }
                // Returning here keeps the add below only for names not already present.
                return;
            }
        }

        // Param did not exist -> add it
        aiList.add(new AdditionalInformation(name, value));
    }

    /**
     * Returns the value of the specified name-value pair in the additional info list.
     *
     * @param name
     *            the name of the parameter to fetch
     * @return the parameter if it exists otherwise null
     */
    public String getAdditionalInformation(String name) {
        // Returns null both for a missing name and for a null name; calling this also creates the
        // list if it was null.
        if (name != null) {
            for (AdditionalInformation ai : this.getAdditionalInformation()) {
                if (name.equalsIgnoreCase(ai.getName())) {
                    return ai.getValue();
                }
            }
        }
        // Nothing found
        return null;
    }

    /**
     * Get list of document reference information
     *
     * @return document reference information list
     */
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        // Same lazy creation as the additional information list, so the getter never returns null.
        if (this.documentReferenceInformationList == null) {
            this.documentReferenceInformationList = new ArrayList<>();
        }
        return this.documentReferenceInformationList;
    }

    /**
     * Set list of document reference information
     *
     * @param documentReferenceInformationList
     *            document reference information list
     */
    public void setDocumentReferenceInformationList(
            List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

}
