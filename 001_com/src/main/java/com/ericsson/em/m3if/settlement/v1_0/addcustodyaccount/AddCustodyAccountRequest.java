/*
 * JAXB-bound request that adds a custody account, given by a currency, an optional bank code, an
 * account number, a name, a bank domain and an optional bank user identity. JAXB reads and writes
 * the fields directly, and Bean Validation checks them when a validator is run, cascading into the
 * nested identity.
 */
package com.ericsson.em.m3if.settlement.v1_0.addcustodyaccount;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsCustodyAccountName;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "addcustodyaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
    "currencyCode",
    "bankCode",
    "accountNumber",
    "name",
    "bankDomain",
    "bankUser"
})
public class AddCustodyAccountRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Static and final, so every instance shares the fixed "1.0" version attribute.
  @XmlAttribute
  public static final String version = "1.0";

  // @NotBlank is used here, where accountNumber below uses @NotNull, so this field's presence
  // check uses the validator's own NotBlank rule rather than the standard one.
  @NotBlank
  @IsCurrencyCode
  @XmlElement(name = "currencycode", required = true)
  private String currencyCode;

  // It has no presence constraint and no required flag, so a request may leave out the bank code.
  @IsBankCode
  @XmlElement(name = "bankcode")
  private String bankCode;

  // Only @NotNull guards presence here, so what an empty account number does depends on
  // @IsBankAccount.
  @NotNull
  @IsBankAccount
  @XmlElement(name = "accountnumber", required = true)
  private String accountNumber;

  @NotBlank
  @IsCustodyAccountName
  @XmlElement(name = "name", required = true)
  private String name;

  @NotBlank
  @IsBankDomain
  @XmlElement(name = "bankdomain", required = true)
  private String bankDomain;

  // @Valid makes validation descend into the IdentityValue's own constraints. A null bank user is
  // not cascaded into, so leaving it out passes.
  @Valid
  @XmlElement(name = "bankuser", type = IdentityValue.class)
  private IdentityValue bankUser;

  public String getCurrencyCode() {
    return this.currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public String getBankCode() {
    return this.bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public String getAccountNumber() {
    return this.accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public String getBankDomain() {
    return this.bankDomain;
  }

  public void setBankDomain(String bankDomain) {
    this.bankDomain = bankDomain;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IdentityValue getBankUser() {
    return this.bankUser;
  }

  public void setBankUser(IdentityValue bankUser) {
    this.bankUser = bankUser;
  }
}
