package com.ericsson.em.m3if.provisioning.v2_2.registrationallowduplicateidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_4.common.AccountHolderRegistrationDetails;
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
 * @deprecated M3IF (EMM) provisioning SOAP bindings for version v2_2 are obsolete.
 */
@XmlRootElement(name = "registrationallowduplicateidentificationrequest", namespace = "http://www.provider.example/em/emm/provisioning/v2_2")
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/provisioning/v2_2", propOrder = {"accountHolderRegistrationDetails", "accountHolder", "taxNumber", "taxRegion",
                                                                                                 "acceptedTCVersion", "quoteId", "additionalInformation", "documentReferenceInformationList"})
@XmlAccessorType(XmlAccessType.FIELD)
@Deprecated
public class RegistrationAllowDuplicateIdentificationRequest
        implements QuoteRequest, Serializable
{
    // This value must change whenever a field is added, removed or retyped, or Java
    // deserialization of older instances may fail or read wrong data.
    private static final long serialVersionUID = 3L;

    /**
     * The instance of {@link AccountHolderRegistrationDetails} that contains
     * the details of the Account Holder that will be created.
     * 
     * <p>
     * Mandatory parameter.
     */
    @XmlElement(name = "accountholderregistrationdetails", required = true)
    @NotNull
    @Valid
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    /**
     * The instance of {@link IndividualPerson10} that contains the details of the Individual including legal IDs of the
     * Account Holder.
     * 
     * <p>
     * Optional parameter.
     */
    @XmlElement(name = "accountholder")
    @Valid
    private IndividualPerson10 accountHolder;

    /**
     * A unique identification for the tax that will be added to all invoices.
     * 
     * <p>
     * Optional parameter.
     */
    @XmlElement(name = "taxnumber")
    @IsMultiWordString
    @Length(max = 64)
    private String taxNumber;

    /**
     * Textual reference to the tax region.
     * 
     * <p>
     * Optional parameter.
     */
    @XmlElement(name = "taxregion")
    @IsMultiWordString
    @Length(max = 64)
    private String taxRegion;

    /**
     * The accepted T&C version that should be associated with the identity that it was activated for.
     * 
     * <p>
     * Optional parameter.
     */
    @XmlElement(name = "acceptedtcversion")
    @IsMultiWordString
    @Length(max = 16)
    private String acceptedTCVersion;

    /**
     * Reference to the quote for auditing purpose.
     * 
     * <p>
     * Optional parameter.
     */
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    /**
     * List of additional information represented by {@link AdditionalInformation} which has name and value.
     * 
     * <p>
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
     * <p>
     * Optional parameter.
     */
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
    @Valid
    @NoNullElements
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    /**
     * Constructor creating an empty RegistrationAllowDuplicateIdentificationRequest.
     */
    public RegistrationAllowDuplicateIdentificationRequest()
    {
    }

    /**
     * Constructor creating a RegistrationAllowDuplicateIdentificationRequest with the given MSISDN.
     * 
     * @param msisdn
     *            The MSISDN of the Account Holder to be created.
     */
    public RegistrationAllowDuplicateIdentificationRequest(final String msisdn)
    {
        // Only the MSISDN is set here; every other field stays null until set, and the
        // registration details stay valid only if the rest of that object is filled in before
        // validation.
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

    public IndividualPerson10 getAccountHolder()
    {
        return accountHolder;
    }

    public void setAccountHolder(final IndividualPerson10 accountHolder)
    {
        this.accountHolder = accountHolder;
    }

    public String getTaxNumber()
    {
        return taxNumber;
    }

    public void setTaxNumber(final String taxNumber)
    {
        this.taxNumber = taxNumber;
    }

    public String getTaxRegion()
    {
        return taxRegion;
    }

    public void setTaxRegion(final String taxRegion)
    {
        this.taxRegion = taxRegion;
    }

    public void setAcceptedTCVersion(final String acceptedTCVersion)
    {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    public String getAcceptedTCVersion()
    {
        return acceptedTCVersion;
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
     * @return the list of {@link AdditionalInformation}, created empty if unset.
     */
    public List<AdditionalInformation> getAdditionalInformation()
    {
        // The list is created on demand so callers can add to it straight away; after this call
        // the field is never null, and an empty wrapper element may then be marshalled.
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<AdditionalInformation>();
        }
        return additionalInformation;
    }

    /**
     * @param additionalInformation
     *            list of additional information objects
     */
    public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Set specified Additional Information on the Account Holder. New information is either added to the request's
     * Additional Information if it doesn't exist, or updates existing value. If null the Additional Information is
     * removed.
     * 
     * @param name
     *            Additional Information name.
     * @param value
     *            Additional Information value.
     */
    public void setAdditionalInformation(final String name, final String value)
    {
        // A null name does nothing at all, so a null key can never be added, updated or removed.
        if (name != null) {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            Iterator<AdditionalInformation> iterator = aiList.iterator();
            while (iterator.hasNext()) {
                AdditionalInformation ai = iterator.next();
                // Names match case-insensitively, so "Email" and "EMAIL" refer to the same entry;
                // only the first match is touched, and any later duplicates from a set list are
                // left alone.
                if (name.equalsIgnoreCase(ai.getName())) {
                    // A null value removes the entry instead of storing null; an existing value is
                    // updated in place and the stored name keeps its original case.
                    if (value != null) {
                        ai.setValue(value);
                    } else {
                        // Removal goes through the iterator, because removing from the list while
                        // iterating would throw ConcurrentModificationException.
                        iterator.remove();
                    }
                    // The method returns after the first match, so it never adds a second entry
                    // for a name that already exists.
                    return;
                }
            }
            // If the value is null and no entry matched, an entry with a null value is still
            // appended; it does not become a removal.
            aiList.add(new com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation(name, value));
        }
    }

    /**
     * Retrieve value of specified Additional Information from Account Holder.
     * 
     * @param name
     *            Additional Information name to find its value.
     * @return Additional Information value or null if not present.
     */
    public String getAdditionalInformation(final String name)
    {
        if (name != null) {
            // This reads through the lazy getter, so even a lookup leaves an empty list in place
            // of a null field.
            for (com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation ai : getAdditionalInformation()) {
                // The name is matched case-insensitively and the first match wins; a null name or
                // a missing entry both give null, so an entry whose value is null looks the same
                // as no entry.
                if (name.equalsIgnoreCase(ai.getName())) {
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    public List<DocumentReferenceInformation> getDocumentReferenceInformationList()
    {
        // The list is created lazily like the additional information list, so callers can add to
        // it without a null check.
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
