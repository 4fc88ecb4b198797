/*
 * Carries the XML request, marked Deprecated, for registering a savings provider with its account
 * profile names, bank details, currency, home bank domain and optional company record. JAXB binds
 * it through its fields in propOrder order. Bean Validation checks each field's constraints and,
 * through Valid, walks into the nested BankDomainName, CompanyInformation and list entries.
 * Callers set the scalar fields through setters but fill the offered domain list through its
 * getter, since that list has no setter.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsprovider;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "createsavingsproviderrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "providerName",
                                  "descriptiveName",
                                  "description",
                                  "profileName",
                                  "depositAccountProfileName",
                                  "interestAccountProfileName",
                                  "bankAccountNumber",
                                  "bankCode",
                                  "currency",
                                  "bankDomainName",
                                  "companyInformation",
                                  "offerBankDomainNames" }, namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
public class CreateSavingsProviderRequest implements Serializable {

  private static final long serialVersionUID         = 1L;

  // Being static final, this is written as a fixed version attribute of 1.0 and carries no
  // per-instance state.
  @XmlAttribute
  static public final String version                 = "1.0";

  // The provider name stacks four checks: NotNull for absence, then NotBlank, a 64-character cap
  // and IsUsername on the text.
  @XmlElement(name = "providername", required = true)
  @NotNull
  @NotBlank
  @Length(max = 64)
  @IsUsername
  private String             providerName;

  // This is the only string field given a starting value, and the element default is also empty.
  // So a request built in code, or read from XML without this element, holds an empty string
  // rather than null.
  @XmlElement(name = "descriptivename", defaultValue = "")
  @IsPersonalName
  @Length(max = 64)
  private String             descriptiveName         = "";

  // With no NotNull, a missing description stays null; its text is checked with the multiline
  // variant of the restricted-string constraint.
  @XmlElement(name = "description")
  @Length(max = 64)
  @IsMultilineRestrictedString
  private String             description;

  // The three profile names share the same rules: each is required, capped at 64 characters and
  // checked by IsProfileName.
  @XmlElement(name = "profilename", required = true)
  @NotNull
  @IsProfileName
  @Length(max = 64)
  private String             profileName;

  @XmlElement(name = "depositaccountprofilename", required = true)
  @NotNull
  @IsProfileName
  @Length(max = 64)
  private String             depositAccountProfileName;

  @XmlElement(name = "interestaccountprofilename", required = true)
  @NotNull
  @IsProfileName
  @Length(max = 64)
  private String             interestAccountProfileName;

  // The account number and bank code are both optional and may be null; when set, the number is
  // capped at 64 characters and must pass IsNumericString.
  @XmlElement(name = "bankaccountnumber")
  @Length(max = 64)
  @IsNumericString
  private String             bankAccountNumber;

  @XmlElement(name = "bankcode")
  @IsBankCode
  private String             bankCode;

  @XmlElement(name = "currency", required = true)
  @NotNull
  @IsCurrencyCode
  private String             currency;

  // The home domain is required, and Valid makes validation descend into the BankDomainName to
  // check its own fields.
  @XmlElement(name = "bankdomainname", required = true)
  @NotNull
  @Valid
  private BankDomainName     bankDomainName;

  @XmlElement(name = "companyinformation")
  @Valid
  private CompanyInformation companyInformation;

  // The wrapper places the entries inside an offerbankdomainnames element, each as a
  // bankdomainname child, so they do not clash with the top-level bankdomainname element. The list
  // is final and starts empty, so a missing wrapper leaves it empty. NoNullElements rejects null
  // entries, and Valid checks each entry.
  @XmlElementWrapper(name = "offerbankdomainnames")
  @XmlElements(@XmlElement(name = "bankdomainname", required = true, type = BankDomainName.class))
  @NotNull
  @NoNullElements
  @Valid
  private final List<BankDomainName> offerBankDomainNames        = new LinkedList<BankDomainName>();

  /**
   * @return the providerName
   */
  public String getProviderName() {
    return providerName;
  }

  /**
   * @param providerName the providerName to set
   */
  public void setProviderName(final String providerName) {
    this.providerName = providerName;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description the description to set
   */
  public void setDescription(final String description) {
    this.description = description;
  }

  /**
   * @return the bankAccountNumber
   */
  public String getBankAccountNumber() {
    return bankAccountNumber;
  }

  /**
   * @param bankAccountNumber the bankAccountNumber to set
   */
  public void setBankAccountNumber(final String bankAccountNumber) {
    this.bankAccountNumber = bankAccountNumber;
  }

  /**
   * @return the bankCode
   */
  public String getBankCode() {
    return bankCode;
  }

  /**
   * @param bankCode the bankCode to set
   */
  public void setBankCode(final String bankCode) {
    this.bankCode = bankCode;
  }

  /**
   * @return the currency
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * @param currency the currency to set
   */
  public void setCurrency(final String currency) {
    this.currency = currency;
  }

  /**
   * @return the bankDomainName
   */
  public BankDomainName getBankDomainName() {
    return bankDomainName;
  }

  /**
   * @param bankDomainName the bankDomainName to set
   */
  public void setBankDomainName(final BankDomainName bankDomainName) {
    this.bankDomainName = bankDomainName;
  }

  /**
   * @return the companyInformation
   */
  public CompanyInformation getCompanyInformation() {
    return companyInformation;
  }

  /**
   * @param companyInformation the companyInformation to set
   */
  public void setCompanyInformation(final CompanyInformation companyInformation) {
    this.companyInformation = companyInformation;
  }

  /**
   * @return the offerBankDomainNames
   */
  public List<BankDomainName> getOfferBankDomainNames() {
    // Returns the list held by the request itself, not a copy, so adding to or removing from the
    // result changes what is sent and validated.
    return offerBankDomainNames;
  }

  public String getInterestAccountProfileName() {
    return interestAccountProfileName;
  }

  public void setInterestAccountProfileName(String interestAccountProfileName) {
    this.interestAccountProfileName = interestAccountProfileName;
  }

  public String getProfileName() {
    return profileName;
  }

  public void setProfileName(String profileName) {
    this.profileName = profileName;
  }

  public String getDepositAccountProfileName() {
    return depositAccountProfileName;
  }

  public void setDepositAccountProfileName(String depositAccountProfileName) {
    this.depositAccountProfileName = depositAccountProfileName;
  }

  public String getDescriptiveName() {
    return descriptiveName;
  }

  public void setDescriptiveName(String descriptiveName) {
    this.descriptiveName = descriptiveName;
  }

}
