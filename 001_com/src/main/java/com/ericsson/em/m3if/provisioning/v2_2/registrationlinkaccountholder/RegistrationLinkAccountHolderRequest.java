package com.ericsson.em.m3if.provisioning.v2_2.registrationlinkaccountholder;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_4.common.AccountHolderRegistrationDetails;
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

@XmlRootElement(name = "registrationlinkaccountholderrequest", namespace = "http://www.provider.example/em/emm/provisioning/v2_2")
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/provisioning/v2_2", propOrder = {"accountHolderRegistrationDetails", "euiAccountHolderId", "languageCode", "quoteId",
                                                                                                 "additionalInformation", "documentReferenceInformationList"})
@XmlAccessorType(XmlAccessType.FIELD)
public class RegistrationLinkAccountHolderRequest implements QuoteRequest, Serializable
{
    // This value must change whenever the field set changes, to keep Java deserialization of
    // stored instances consistent.
    private static final long serialVersionUID = 3L;

    /**
     * The instance of {@link AccountHolderRegistrationDetails} that contains
     * the details of the Account Holder that will be created.
     * 
     * Mandatory parameter.
     */
    @XmlElement(name = "accountholderregistrationdetails", required = true)
    @NotNull
    @Valid
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    /**
     * The unique identification (in EUI format) of the Account Holder that should be joined to an existing EUI
     * hierarchy.
     * 
     * Mandatory parameter.
     */
    @XmlElement(name = "euiaccountholderid", required = true)
    @NotNull
    private Long euiAccountHolderId;

    /**
     * The language code that corresponds to the language that the Account Holders prefers to use
     * in associations with the issuer.
     */
    @XmlElement(name = "languagecode")
    @IsLanguage
    private String languageCode;

    /**
     * Reference to the quote for auditing purpose.
     * 
     * Optional parameter.
     */
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    /**
     * List of additional information represented by {@link AdditionalInformation} which has name and value.
     * 
     * Optional parameter.
     */
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    @Valid
    @NoNullElements
    private List<AdditionalInformation> additionalInformation;

    /**
     * List of document references represented by a {@link DocumentReferenceInformation} which has identification and
     * format of the document that can be used by the provisioning component to fetch the document from a configured
     * document server.
     * 
     * Optional parameter.
     */
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
    @Valid
    @NoNullElements
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    /**
     * Constructor creating an empty RegistrationLinkAccountHolderRequest.
     */
    public RegistrationLinkAccountHolderRequest()
    {
    }

    /**
     * Constructor creating a RegistrationLinkAccountHolderRequest with the given
     * MSISDN.
     * 
     * @param msisdn The MSISDN of the Account Holder to be created
     */
    public RegistrationLinkAccountHolderRequest(final String msisdn)
    {
        // Only the MSISDN is set here; euiAccountHolderId is also NotNull and must be set
        // separately before validation passes.
        this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails()
    {
        return accountHolderRegistrationDetails;
    }

    public void setAccountHolderRegistrationDetails(final AccountHolderRegistrationDetails accountHolderRegistrationDetails)
    {
        this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
    }

    /**
     * Returns the unique identification (in EUI format) of the Account Holder that should be joined to an existing EUI
     * hierarchy.
     */
    public Long getEuiAccountHolderId()
    {
        // This is a boxed Long, so it can be null; unboxing it before NotNull validation has run
        // can throw NullPointerException.
        return euiAccountHolderId;
    }

    /**
     * Sets the unique identification (in EUI format) of the Account Holder that should be joined to an existing EUI
     * hierarchy.
     * 
     * @param euiAccountHolderId
     */
    public void setEuiAccountHolderId(final Long euiAccountHolderId)
    {
        this.euiAccountHolderId = euiAccountHolderId;
    }

    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode(final String languageCode)
    {
        this.languageCode = languageCode;
    }

    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    /**
     * Retrieve the list of Additional Information.
     * 
     * @return the list of {@link AdditionalInformation}, created empty
     *         if unset.
     */
    public List<AdditionalInformation> getAdditionalInformation()
    {
        // The list is created on demand; after this call the field is never null, so it may
        // marshal as an empty wrapper element.
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<AdditionalInformation>();
        }
        return additionalInformation;
    }

    /**
     * @param additionalInformation list of additional information objects
     */
    public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Set specified Additional Information on the Account Holder. New
     * information is either added to the request's Additional Information if it
     * doesn't exist, or updates existing value. If null the Additional
     * Information is removed.
     * 
     * @param name Additional Information name.
     * @param value Additional Information value.
     */
    public void setAdditionalInformation(final String name, final String value)
    {
        // A null name is ignored entirely.
        if (name != null) {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            Iterator<AdditionalInformation> iterator = aiList.iterator();
            while (iterator.hasNext()) {
                AdditionalInformation ai = iterator.next();
                // Names match case-insensitively, and only the first matching entry is changed or
                // removed.
                if (name.equalsIgnoreCase(ai.getName())) {
                    if (value != null) {
                        ai.setValue(value);
                    } else {
                        // The iterator is used for removal so that ConcurrentModificationException
                        // is avoided during the loop.
                        iterator.remove();
                    }
                    return;
                }
            }
            // When nothing matched, a new entry is appended even if the value is null.
            aiList.add(new AdditionalInformation(name, value));
        }
    }

    /**
     * Retrieve value of specified Additional Information from Account Holder.
     * 
     * @param name Additional Information name to find its value.
     * @return Additional Information value or null if not present.
     */
    public String getAdditionalInformation(final String name)
    {
        if (name != null) {
            // Even a lookup goes through the lazy getter, so it leaves an empty list in place of a
            // null field.
            for (AdditionalInformation ai : getAdditionalInformation()) {
                // Null is returned both for a missing name and for an entry whose value is null.
                if (name.equalsIgnoreCase(ai.getName())) {
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    public List<DocumentReferenceInformation> getDocumentReferenceInformationList()
    {
        // The list is created lazily so that callers can always add to the returned list.
        if (documentReferenceInformationList == null) {
            documentReferenceInformationList = new ArrayList<DocumentReferenceInformation>();
        }
        return documentReferenceInformationList;
    }

    public void setDocumentReferenceInformationList(final List<DocumentReferenceInformation> documentReferenceInformationList)
    {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

}
