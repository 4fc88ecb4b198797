/*
 * Models a registration request that JAXB maps to and from XML through its fields, with Jakarta
 * Bean Validation constraints on each field. Child elements are written in the propOrder sequence,
 * and both lists sit inside wrapper elements. The list getters create an empty list when the field
 * is null, and the name-keyed additional-information helpers work through that getter, so a lookup
 * or update on a new object never meets a null list. Implementing QuoteRequest exposes the quote
 * id to code that handles quote-bearing requests generically.
 */
package com.ericsson.em.m3if.provisioning.v2_0.registrationallowduplicateidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_2.common.AccountHolderRegistrationDetails;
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

@Deprecated
@XmlRootElement(name = "registrationallowduplicateidentificationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "accountHolderRegistrationDetails",
    "accountHolder", "taxNumber", "taxRegion", "acceptedTCVersion", "quoteId", "additionalInformation",
    "documentReferenceInformationList" })
public class RegistrationAllowDuplicateIdentificationRequest implements QuoteRequest, Serializable {
  // Java serialization compares this value, so a stream written under a different value fails to
  // deserialize with InvalidClassException.
  private static final long serialVersionUID = 3L;

  // The only field marked NotNull, so it is the one validation demands; @Valid also checks the
  // constraints declared inside the details object.
  @NotNull
  @Valid
  @XmlElement(name = "accountholderregistrationdetails", required = true)
  private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

  // Optional; when present, @Valid applies the constraints of the person type as well.
  @Valid
  @XmlElement(name = "accountholder")
  private IndividualPerson10 accountHolder;

  // Capped at 64 characters by Length.
  @Length(max = 64)
  @IsMultiWordString
  @XmlElement(name = "taxnumber")
  private String taxNumber;

  @IsMultiWordString
  @Length(max = 64)
  @XmlElement(name = "taxregion")
  private String taxRegion;

  // Capped at 16 characters, a tighter limit than the two tax fields.
  @Length(max = 16)
  @IsMultiWordString
  @XmlElement(name = "acceptedtcversion")
  private String acceptedTCVersion;

  // Optional, and read or written through the QuoteRequest methods below.
  @Valid
  @XmlElement(name = "quoteid")
  private QuoteId quoteId;

  // Entries are written as additionalinformation elements inside an additionalinformationlist
  // wrapper, may not be null, and are each validated through @Valid.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "additionalinformationlist")
  @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
  private List<AdditionalInformation> additionalInformation;

  // Same wrapper, null-element and cascade rules as the additional information list, with
  // documentreferenceinformation items.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "documentreferenceinformationlist")
  @XmlElements(@XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class))
  private List<DocumentReferenceInformation> documentReferenceInformationList;

  // JAXB needs this no-argument constructor to create the object while unmarshalling.
  public RegistrationAllowDuplicateIdentificationRequest() {}

  public RegistrationAllowDuplicateIdentificationRequest(String msisdn) {
    // Only the registration details are set; every other field stays null until a setter is
    // called.
    this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
  }

  public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
    return accountHolderRegistrationDetails;
  }

  public void setAccountHolderRegistrationDetails(AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
    this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
  }

  public IndividualPerson10 getAccountHolder() {
    return accountHolder;
  }

  public void setAccountHolder(IndividualPerson10 accountHolder) {
    this.accountHolder = accountHolder;
  }

  public String getTaxNumber() {
    return taxNumber;
  }

  public void setTaxNumber(String taxNumber) {
    this.taxNumber = taxNumber;
  }

  public String getTaxRegion() {
    return taxRegion;
  }

  public void setTaxRegion(String taxRegion) {
    this.taxRegion = taxRegion;
  }

  public void setAcceptedTCVersion(String acceptedTCVersion) {
    this.acceptedTCVersion = acceptedTCVersion;
  }

  public String getAcceptedTCVersion() {
    return this.acceptedTCVersion;
  }

  /**
   * Quote Id
   */
  @Override
  public QuoteId getQuoteId() {
    return quoteId;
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
    // Returns the live list, so changes made by the caller change this request; calling it on an
    // empty request turns an absent list into an empty one, which JAXB then writes as an empty
    // wrapper element instead of leaving it out.
    if (additionalInformation == null) {
      additionalInformation = new ArrayList<>();
    }
    return additionalInformation;
  }

  /**
   * Additional properties
   */
  public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
    // Stores the caller's list as given; a null here is replaced by an empty list on the next
    // getter call.
    this.additionalInformation = additionalInformation;
  }

  /**
   * Value for an additional property
   */
  public void setAdditionalInformation(String name, String value) {
    // A null name makes this a no-op.
    if (name != null) {
      List<AdditionalInformation> aiList = getAdditionalInformation();
      Iterator<AdditionalInformation> iterator = aiList.iterator();
      while (iterator.hasNext()) {
        AdditionalInformation ai = iterator.next();
        // Names match ignoring case, so setting "channel" updates an existing "Channel" entry
        // instead of adding a second one.
        if (name.equalsIgnoreCase(ai.getName())) {
          if (value != null) {
            ai.setValue(value);
          } else {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // aiList.remove would cause during iteration; a null value therefore deletes the
            // entry.
            iterator.remove();
          }
          // Only the first match is changed, so any later entries with the same name are left as
          // they are.
          return;
        }
      }
      // Reached only when no entry matched; a new entry is appended even when value is null.
      aiList.add(new AdditionalInformation(name, value));
    }
  }

  /**
   * Value for an additional property
   */
  public String getAdditionalInformation(String name) {
    // Returns the value of the first case-insensitive match; null is returned both for a null name
    // and for a missing entry, and reading also creates the empty list as a side effect.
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
    // Same lazy creation as getAdditionalInformation, returning the live list.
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
