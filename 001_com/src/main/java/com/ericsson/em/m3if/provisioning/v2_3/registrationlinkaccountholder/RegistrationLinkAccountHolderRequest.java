package com.ericsson.em.m3if.provisioning.v2_3.registrationlinkaccountholder;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_5.common.AccountHolderRegistrationDetails;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.NoNullElements;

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

/**
 * RegistrationLinkAccountHolderRequest is used to request the binding of a party to an existing account holder.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = { "accountHolderRegistrationDetails",
                       "euiAccountHolderId",
                       "languageCode",
                       "quoteId",
                       "additionalInformation",
                       "documentReferenceInformationList"
         },
         namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3",
                name = "registrationlinkaccountholderrequest")
public class RegistrationLinkAccountHolderRequest implements QuoteRequest, Serializable {

    // Kept fixed for Java serialization compatibility across nodes sharing this field layout.
    private static final long serialVersionUID = 3L;

    /**
     * Information about a registration; this value is mandatory.
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountholderregistrationdetails", type = AccountHolderRegistrationDetails.class,
                                                           required = true)
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

    /**
     * The euiAccountHolderId holds the euiAccountHolderId to where the accountHolderRegistrationDetails shall be
     * linked. This value is mandatory.
     */
    @XmlElement(name = "euiaccountholderid", required = true)
    @NotNull
    private Long euiAccountHolderId;

    /**
     * Optional language code.
     */
    @Valid
    @XmlElement(name = "languagecode",
                type
                         = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    /**
     * Information about quote (if any).
     */
    @Valid
    @XmlElement(name = "quoteid",
                type = QuoteId.class)
    private QuoteId quoteId;

    /**
     * Information about additional data.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation;

    /**
     * Optional list of information regarding stored documents.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    // Required by JAXB for reflective instantiation; both mandatory fields remain null, so
    // @NotNull validation rejects the request until they are set.
    public RegistrationLinkAccountHolderRequest() {};

    /**
     * The constructor
     *
     * @param msisdn
     *            msisdn used to create the account holder registration details
     */
    public RegistrationLinkAccountHolderRequest(String msisdn) {

        // Sets only the registration details; the mandatory euiAccountHolderId still has to be
        // supplied through its setter before the request validates.
        accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    /**
     * @return the accountHolderRegistrationDetails
     */
    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
        return accountHolderRegistrationDetails;
    }

    /**
     * @param accountHolderRegistrationDetails the accountHolderRegistrationDetails to set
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
     * @param euiAccountHolderId the euiAccountHolderId to set
     */
    public void setEuiAccountHolderId(Long euiAccountHolderId) {
        this.euiAccountHolderId = euiAccountHolderId;
    }

    /**
     * Returns the language code.
     *
     * @return language code.
     */
    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the language code.
     *
     * @param languageCode
     *                         Language code.
     */
    public void setLanguageCode(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Get the quoteId that shall be used to generate the relevant fees when registering an account holder.
     *
     * @return QuoteId
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the quoteId to use when when generating the relevant fees to register an account holder.
     *
     * @param quoteId the quoteId that shall be set when generating the relevant fees to register an account holder.
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * @return a list with additional information
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Lazily creates the list so callers can add to it directly; an unused request keeps null
        // and omits the wrapper element.
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<>();
        }
        return additionalInformation;
    }

    /**
     * @param additionalInformation the additional information list to set
     */
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * Sets an entry in the "additional information" list, basically acting like a map by selecting the (first) entry
     * with the same name and replacing the value. If no entry exists with the provided name a new entry will be created.
     * If the provided value is null the existing entry will be removed from the list.
     *
     * @param name the entry name
     * @param value the entry value
     */
    public void setAdditionalInformation(String name, String value) {
        // Null names are ignored, so the list never gains an entry with a null name through this
        // path.
        if (name != null) {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            Iterator<AdditionalInformation> iterator = aiList.iterator();
            while (iterator.hasNext()) {
                AdditionalInformation ai = iterator.next();
                // Case-insensitive match on the first entry only; later duplicates with the same
                // name are left untouched.
                if (name.equalsIgnoreCase(ai.getName())) {
                    if (value != null) {
                        ai.setValue(value);
                    } else {
                        // Iterator removal avoids a ConcurrentModificationException; if the name
                        // is absent and the value is null, an entry with a null value is appended
                        // below.
                        iterator.remove();
                    }
                    return;
                }
            }

            // Appended only when no entry matched, keeping the existing order.
            aiList.add(new AdditionalInformation(name, value));
        }
    }

    /**
     * Returns the entry value with the provided name from the "additional information" list
     * (getAdditionalInformation()) or null.
     *
     * @param name the entry name
     *
     * @return the entry value or null
     */
    public String getAdditionalInformation(String name) {
        if (name != null) {
            // Uses the getter, so looking up a name on an empty request creates the list instead
            // of throwing.
            for (AdditionalInformation ai : getAdditionalInformation()) {
                if (name.equalsIgnoreCase(ai.getName())) {
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    /**
     * @return the document reference information list
     */
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        // The returned list is live; modifying it changes what this request marshals.
        if (documentReferenceInformationList == null) {
            documentReferenceInformationList = new ArrayList<>();
        }
        return documentReferenceInformationList;
    }

    /**
     * @param documentReferenceInformationList the document reference information list to set
     */
    public void setDocumentReferenceInformationList(List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }
}
