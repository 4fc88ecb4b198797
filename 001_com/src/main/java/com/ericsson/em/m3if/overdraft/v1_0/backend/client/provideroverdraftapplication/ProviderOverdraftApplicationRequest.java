/*
 * Carries an overdraft application sent to a provider: the overdraft id, the account holder's
 * contact details, addresses, identifications and profile tags, plus the provider identity,
 * currency and account. JAXB maps the private fields straight to XML elements in propOrder order,
 * and Bean Validation requires the overdraft id, both identities, the currency and the account.
 * Each of the three list fields is written as a wrapper element holding one child per item, and
 * its getter creates an empty list on first use, so callers can add items straight into the
 * returned list.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.provideroverdraftapplication;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.GenericIdentification9;
import iso.std.iso._20022.tech.xsd.PostalAddress3;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for ProviderOverdraftApplication service.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "provideroverdraftapplicationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "", propOrder = { "overdraftId", "accountHolderFirstName",
    "accountHolderSurname", "accountHolderMsisdn", "accountHolderEmail", "accountHolderAddresses",
    "accountHolderIdentity", "accountHolderIdentifications", "overdraftProviderIdentity", "currency", "accountFri",
    "accountHolderProfileTags" })
public class ProviderOverdraftApplicationRequest {

  @Valid
  @NotNull
  @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
  private EntityId overdraftId;

  // Name, MSISDN and e-mail are optional: with no NotNull a null passes validation and JAXB omits
  // the element, while a present value is still checked through Valid.
  @Valid
  @XmlElement(name = "accountholderfirstname", type = FirstnameValue.class)
  private FirstnameValue accountHolderFirstName;

  @Valid
  @XmlElement(name = "accountholdersurname", type = SurnameValue.class)
  private SurnameValue accountHolderSurname;

  @Valid
  @XmlElement(name = "accountholdermsisdn", type = MsisdnValue.class)
  private MsisdnValue accountHolderMsisdn;

  @Valid
  @XmlElement(name = "accountholderemail", type = EmailAddress.class)
  private EmailAddress accountHolderEmail;

  // Each address becomes an accountholderaddress child inside the accountholderaddresses wrapper,
  // and Valid cascades validation into every address in the list.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "accountholderaddresses")
  @XmlElements({
      @XmlElement(name = "accountholderaddress", type = PostalAddress3.class) })
  private List<PostalAddress3> accountHolderAddresses;

  @Valid
  @NotNull
  @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
  private IdentityValue accountHolderIdentity;

  // Same wrapper layout as the addresses, with one accountholderidentification child per list
  // item.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "accountholderidentifications")
  @XmlElements({
      @XmlElement(name = "accountholderidentification", type = GenericIdentification9.class) })
  private List<GenericIdentification9> accountHolderIdentifications;

  // Shares IdentityValue with accountHolderIdentity, so only the element name separates holder
  // from provider in the XML.
  @Valid
  @NotNull
  @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
  private IdentityValue overdraftProviderIdentity;

  @NotNull
  @Valid
  @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
  private CurrencyCode currency;

  @NotNull
  @Valid
  @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
  private FRIValue accountFri;

  // Optional like the other two lists: one accountholderprofiletag child per item inside the
  // accountholderprofiletags wrapper.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "accountholderprofiletags")
  @XmlElements({
      @XmlElement(name = "accountholderprofiletag", type = TagNameValue.class) })
  private List<TagNameValue> accountHolderProfileTags;

  public EntityId getOverdraftId() {
    return overdraftId;
  }

  public void setOverdraftId(final EntityId overdraftId) {
    this.overdraftId = overdraftId;
  }

  public FirstnameValue getAccountHolderFirstName() {
    return accountHolderFirstName;
  }

  public void setAccountHolderFirstName(final FirstnameValue accountHolderFirstName) {
    this.accountHolderFirstName = accountHolderFirstName;
  }

  public SurnameValue getAccountHolderSurname() {
    return accountHolderSurname;
  }

  public void setAccountHolderSurname(final SurnameValue accountHolderSurname) {
    this.accountHolderSurname = accountHolderSurname;
  }

  public MsisdnValue getAccountHolderMsisdn() {
    return accountHolderMsisdn;
  }

  public void setAccountHolderMsisdn(final MsisdnValue accountHolderMsisdn) {
    this.accountHolderMsisdn = accountHolderMsisdn;
  }

  public EmailAddress getAccountHolderEmail() {
    return accountHolderEmail;
  }

  public void setAccountHolderEmail(final EmailAddress accountHolderEmail) {
    this.accountHolderEmail = accountHolderEmail;
  }

  // Returns the live list and never null: a null field is replaced by a new empty ArrayList that
  // stays stored, so items the caller adds go straight into this request. Because JAXB reads the
  // field rather than this getter, a list never fetched stays null and its wrapper is left out,
  // while a list fetched once is written as an empty wrapper element.
  public List<PostalAddress3> getAccountHolderAddresses() {
    if (accountHolderAddresses == null) {
      accountHolderAddresses = new ArrayList<>();
    }
    return this.accountHolderAddresses;
  }

  // Stores the caller's list itself, so later changes the caller makes show up in this request;
  // passing null clears it, and the next get creates a fresh empty list.
  public void setAccountHolderAddresses(final List<PostalAddress3> accountHolderAddresses) {
    this.accountHolderAddresses = accountHolderAddresses;
  }

  public IdentityValue getAccountHolderIdentity() {
    return accountHolderIdentity;
  }

  public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }

  // Same lazy creation as getAccountHolderAddresses: never returns null, and the first call leaves
  // an empty list in the field.
  public List<GenericIdentification9> getAccountHolderIdentifications() {
    if (accountHolderIdentifications == null) {
      accountHolderIdentifications = new ArrayList<>();
    }
    return this.accountHolderIdentifications;
  }

  // Keeps the given reference without copying; a null here is replaced by the next getter call.
  public void setAccountHolderIdentifications(final List<GenericIdentification9> accountHolderIdentifications) {
    this.accountHolderIdentifications = accountHolderIdentifications;
  }

  public IdentityValue getOverdraftProviderIdentity() {
    return overdraftProviderIdentity;
  }

  public void setOverdraftProviderIdentity(final IdentityValue overdraftProviderIdentity) {
    this.overdraftProviderIdentity = overdraftProviderIdentity;
  }

  /**
   * Gets the value of the currency property.
   *
   * @return possible object is {@link CurrencyCode }
   */
  public CurrencyCode getCurrency() {
    return currency;
  }

  /**
   * Sets the value of the currency property.
   *
   * @param currency
   *          the new currency
   */
  public void setCurrency(final CurrencyCode currency) {
    this.currency = currency;
  }

  public FRIValue getAccountFri() {
    return accountFri;
  }

  public void setAccountFri(final FRIValue accountFri) {
    this.accountFri = accountFri;
  }

  // Same lazy creation: for example, a fresh request whose getter is called and then given two
  // tags marshals a wrapper with two accountholderprofiletag children.
  public List<TagNameValue> getAccountHolderProfileTags() {
    if (accountHolderProfileTags == null) {
      accountHolderProfileTags = new ArrayList<>();
    }
    return this.accountHolderProfileTags;
  }

  // Replaces the whole list by reference, dropping any tags added through the getter beforehand.
  public void setAccountHolderProfileTags(final List<TagNameValue> accountHolderProfileTags) {
    this.accountHolderProfileTags = accountHolderProfileTags;
  }

}
