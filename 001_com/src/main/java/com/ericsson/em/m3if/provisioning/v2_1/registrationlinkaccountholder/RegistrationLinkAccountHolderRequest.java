package com.ericsson.em.m3if.provisioning.v2_1.registrationlinkaccountholder;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_3.common.AccountHolderRegistrationDetails;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.NoNullElements;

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
 * JAXB request linking registration details to an existing account holder by numeric id; propOrder
 * must list every serialized field in XML order.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1",
        name = "registrationlinkaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = {
        "accountHolderRegistrationDetails", "euiAccountHolderId", "languageCode", "quoteId", "additionalInformation",
        "documentReferenceInformationList" })
public class RegistrationLinkAccountHolderRequest implements QuoteRequest, Serializable {

    // Bump when the field set changes incompatibly.
    private static final long serialVersionUID = 3L;

    @NotNull
    @Valid
    @XmlElement(name = "accountholderregistrationdetails", required = true)
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    // Boxed Long so a missing element stays null and is caught by NotNull instead of defaulting to
    // 0.
    @XmlElement(name = "euiaccountholderid", required = true)
    @NotNull
    private Long euiAccountHolderId;

    // Optional; IsLanguage checks the format only when a value is present.
    @IsLanguage
    @XmlElement(name = "languagecode")
    private String languageCode;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Wrapped in additionalinformationlist; null entries fail validation, a null list does not.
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
    public RegistrationLinkAccountHolderRequest() {
        /* Do nothing */
    }

    /**
     * Creates a request with registration details for the given MSISDN.
     */
    public RegistrationLinkAccountHolderRequest(String msisdn) {
        // Sets only the registration details; the id still has to be set for the request to
        // validate.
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
     * @return the euiAccountHolderId
     */
    public Long getEuiAccountHolderId() {
        return euiAccountHolderId;
    }

    /**
     * @param euiAccountHolderId
     *            the euiAccountHolderId to set
     */
    public void setEuiAccountHolderId(Long euiAccountHolderId) {
        this.euiAccountHolderId = euiAccountHolderId;
    }

    /**
     * @return the languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * @param languageCode
     *            the languageCode to set
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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
        // Creates the list on first access so callers can add to it without a null check.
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
        // A null name is ignored, so no entry ever has a null key through this method.
        if (name == null) {
            return;
        }

        // Get the list and check if the param already exists
        List<AdditionalInformation> aiList = this.getAdditionalInformation();
        // Case-insensitive match: "Foo" updates or removes "foo". Only the first match is affected
        // if duplicates exist.
        for (Iterator<AdditionalInformation> iterator = aiList.iterator(); iterator.hasNext();) {
            AdditionalInformation ai = iterator.next();
            if (name.equalsIgnoreCase(ai.getName())) {
                // A null value deletes the matching entry instead of storing null.
                if (value != null) {
                    // Update the value
                    ai.setValue(value);
                } else {
                    // Remove the param
                    iterator.remove();
                }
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
        // A null name and an absent name both give null; the list is created if it did not exist.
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
        // Never returns null; the empty list is created and kept on first call.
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
