/*
 * Holds the arguments of a version 1.1 activation call. These are a required identity, two
 * optional lists (credentials and security question answers), and an optional bank domain name,
 * currency and invitation token. JAXB maps the fields straight to XML in the propOrder shown, and
 * each list sits inside its own wrapper element. @Valid makes Bean Validation descend into every
 * nested value. Callers fill the object through the constructors, setters and add methods, or let
 * JAXB fill it. getCurrencyInstance turns the stored code into a java.util.Currency when asked.
 */
package com.ericsson.em.m3if.provisioning.v1_1.activation;

import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer;
import com.ericsson.em.m3if.v1_0.common.ActivationCredential;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvitationTokenValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container bean for activation request arguments.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "activationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity",
  "credentials", "securityQuestionAnswers", "bankDomainName", "currency", "invitationToken" })
public class ActivationRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // This is the only field that must be non-null. Its nested constraints are checked through
  // @Valid.
  @XmlElement(name = "identity", required = true, type = IdentityValue.class)
  @Valid
  @NotNull
  private IdentityValue identity;

  // The list starts as an empty LinkedList so addCredential and setCredential can append without a
  // null check. @NoNullElements rejects the list if any entry is null.
  @XmlElementWrapper(name = "credentials")
  @XmlElements(@XmlElement(name = "credential", type = ActivationCredential.class))
  @Valid
  @NoNullElements
  private List<ActivationCredential> credentials = new LinkedList<>();

  // Unlike credentials, this list starts as null and has no add method. It stays null unless
  // setSecurityQuestionAnswers or unmarshalling supplies it, so callers of the getter must handle
  // null.
  @XmlElementWrapper(name = "securityquestionanswers")
  @XmlElements(@XmlElement(name = "securityquestionanswer", type = SecurityQuestionAnswer.class))
  @Valid
  @NoNullElements
  private List<SecurityQuestionAnswer> securityQuestionAnswers;

  // Optional element. It stays null when absent, and @Valid only checks it when it is present.
  @XmlElement(name = "bankdomainname", required = false, type = BankDomainNameValue.class)
  @Valid
  private BankDomainNameValue bankDomainName;

  @XmlElement(name = "currency", required = false, type = CurrencyCode.class)
  @Valid
  private CurrencyCode currency;

  @XmlElement(name = "invitationtoken", required = false, type = InvitationTokenValue.class)
  @Valid
  private InvitationTokenValue invitationToken;

  // Only the identity is set here. The optional fields stay null and the credential list stays
  // empty.
  public ActivationRequest(IdentityValue identity) {

    this.identity = identity;
  }

  // Sets the identity and two optional values. Any of them may be null, and null currency makes
  // getCurrencyInstance return null.
  public ActivationRequest(IdentityValue identity, BankDomainNameValue bankDomainName, CurrencyCode currency) {

    this.identity = identity;
    this.bankDomainName = bankDomainName;
    this.currency = currency;
  }

  // JAXB needs this no-argument constructor. The explicit null matches the field's default.
  public ActivationRequest() {

    identity = null;
  }

  /**
   * Get the credential list.
   *
   * @return the credentials
   */
  public List<ActivationCredential> getCredentials() {

    // Returns the live list itself, so changes made through it change this request.
    return credentials;
  }

  /**
   * Add a credential.
   *
   * @param activationCredential
   *          the credential to add
   */
  public void addCredential(ActivationCredential activationCredential) {

    credentials.add(activationCredential);
  }

  /**
   * Set all credentials.
   *
   * @param credentials
   *          the credentials
   */
  public void setCredentials(List<ActivationCredential> credentials) {

    // Stores the caller's list reference itself, so later additions land in that list. After
    // passing null, both add methods throw NullPointerException.
    this.credentials = credentials;
  }

  // This appends to the list rather than replacing it, exactly like addCredential.
  public void setCredential(ActivationCredential credential) {

    this.credentials.add(credential);
  }

  /**
   * Get identity.
   *
   * @return the identity
   */
  public IdentityValue getIdentity() {

    return identity;
  }

  /**
   * Set identity.
   *
   * @param identity
   *          the identity
   */
  public void setIdentity(IdentityValue identity) {

    this.identity = identity;
  }

  /**
   * Get bank domain name.
   *
   * @return the bank domain name
   */
  public BankDomainNameValue getBankDomainName() {

    return bankDomainName;
  }

  /**
   * Set bank domain name.
   *
   * @param bankDomainName
   *          the bank domain name
   */
  public void setBankDomainName(BankDomainNameValue bankDomainName) {

    this.bankDomainName = bankDomainName;
  }

  /**
   * Get currency.
   *
   * @return currency
   */
  public CurrencyCode getCurrency() {

    return currency;
  }

  /**
   * Set currency.
   *
   * @param currency
   *          the currency
   */
  public void setCurrency(CurrencyCode currency) {

    this.currency = currency;
  }

  public List<SecurityQuestionAnswer> getSecurityQuestionAnswers() {

    return securityQuestionAnswers;
  }

  // Stores the reference as given. Null is allowed and means no answers were supplied.
  public void setSecurityQuestionAnswers(List<SecurityQuestionAnswer> securityQuestionAnswers) {

    this.securityQuestionAnswers = securityQuestionAnswers;
  }

  public InvitationTokenValue getInvitationToken() {

    return invitationToken;
  }

  public void setInvitationToken(InvitationTokenValue invitationToken) {

    this.invitationToken = invitationToken;
  }

  // Returns null when no currency is set. Otherwise it looks up the code with
  // Currency.getInstance. For example, a code of "EUR" yields the euro Currency. An unknown code
  // makes the lookup throw IllegalArgumentException, and a null code makes it throw
  // NullPointerException.
  public Currency getCurrencyInstance() {

    return currency != null ? Currency.getInstance(currency.getCode())
      : null;
  }
}
