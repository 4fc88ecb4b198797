/*
 * Models a request that registers against an existing account holder given by a numeric id, mapped
 * to and from XML by JAXB through its fields and checked with Jakarta Bean Validation. Child
 * elements follow the propOrder sequence, and both lists sit inside wrapper elements. The list
 * getters create an empty list on first use, and the name-keyed additional-information helpers go
 * through that getter. Implementing QuoteRequest exposes the quote id to code that handles
 * quote-bearing requests generically.
 */
package com.ericsson.em.m3if.provisioning.v2_0.registrationlinkaccountholder;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountHolderRegistrationDetails;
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

@Deprecated
@XmlRootElement(name = "registrationlinkaccountholderrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "accountHolderRegistrationDetails",
    "euiAccountHolderId", "languageCode", "quoteId", "additionalInformation", "documentReferenceInformationList" })
public class RegistrationLinkAccountHolderRequest implements QuoteRequest, Serializable {
  // Java serialization compares this value, so streams written under a different value fail to
  // deserialize.
  private static final long serialVersionUID = 3L;

  // Required by validation, with @Valid also checking the constraints inside the details object.
  @NotNull
  @Valid
  @XmlElement(name = "accountholderregistrationdetails", required = true)
  private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

  // Boxed Long, so a missing element stays null and NotNull rejects it; a primitive long would
  // default to 0 and pass.
  @XmlElement(name = "euiaccountholderid", required = true)
  @NotNull
  private Long euiAccountHolderId;

  // Optional; when set it must pass the IsLanguage constraint.
  @IsLanguage
  @XmlElement(name = "languagecode")
  private String languageCode;

  @Valid
  @XmlElement(name = "quoteid")
  private QuoteId quoteId;

  // Written as additionalinformation items inside an additionalinformationlist wrapper; null
  // entries are rejected and each entry is validated.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "additionalinformationlist")
  @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
  private List<AdditionalInformation> additionalInformation;

  // Same rules as the additional information list, with documentreferenceinformation items.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "documentreferenceinformationlist")
  @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
  private List<DocumentReferenceInformation> documentReferenceInformationList;

  // JAXB needs this no-argument constructor for unmarshalling.
  public RegistrationLinkAccountHolderRequest() {}

  public RegistrationLinkAccountHolderRequest(String msisdn) {
    // Only the registration details are filled; the account holder id must still be set before
    // validation passes.
    this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
  }

  public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
    return accountHolderRegistrationDetails;
  }

  public void setAccountHolderRegistrationDetails(AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
    this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
  }

  public Long getEuiAccountHolderId() {
    return euiAccountHolderId;
  }

  public void setEuiAccountHolderId(Long euiAccountHolderId) {
    this.euiAccountHolderId = euiAccountHolderId;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  /**
   * Quote Id
   */
  @Override
  public QuoteId getQuoteId() {
    return this.quoteId;
  }

  /**
   * Quote Id
   */
  @Override
  public void setQuoteId(QuoteId quoteId) {
    this.quoteId = quoteId;
  }

  /**
   * Additional properties
   */
  public List<AdditionalInformation> getAdditionalInformation() {
    // Returns the live list; calling it on an empty request makes JAXB write an empty wrapper
    // element instead of none.
    if (additionalInformation == null) {
      additionalInformation = new ArrayList<>();
    }
    return this.additionalInformation;
  }

  /**
   * Additional properties
   */
  public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  /**
   * Value for an additional property
   */
  public void setAdditionalInformation(String name, String value) {
    // A null name does nothing.
    if (name != null) {
      List<AdditionalInformation> aiList = getAdditionalInformation();
      Iterator<AdditionalInformation> iterator = aiList.iterator();
      while (iterator.hasNext()) {
        AdditionalInformation ai = iterator.next();
        // Case-insensitive match: for example "Channel" and "channel" refer to the same entry.
        if (name.equalsIgnoreCase(ai.getName())) {
          if (value != null) {
            ai.setValue(value);
          } else {
            // Removing through the iterator avoids ConcurrentModificationException, so a null
            // value deletes the first matching entry.
            iterator.remove();
          }
          return;
        }
      }
      // Appended only when no entry matched, even when value is null.
      aiList.add(new AdditionalInformation(name, value));
    }
  }

  /**
   * Value for an additional property
   */
  public String getAdditionalInformation(String name) {
    // Returns the first case-insensitive match, or null for a null name or missing entry, creating
    // the empty list if needed.
    if (name != null) {
      for (AdditionalInformation ai : getAdditionalInformation()) {
        if (name.equalsIgnoreCase(ai.getName())) {
          return ai.getValue();
        }
      }
    }
    return null;
  }

  /**
   * List of References of Additional documents
   */
  public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
    // Lazily creates and returns the live list, like getAdditionalInformation.
    if (documentReferenceInformationList == null) {
      documentReferenceInformationList = new ArrayList<>();
    }
    return documentReferenceInformationList;
  }

  /**
   * List of References of Additional documents
   */
  public void setDocumentReferenceInformationList(List<DocumentReferenceInformation> documentReferenceInformationList) {
    this.documentReferenceInformationList = documentReferenceInformationList;
  }
}
