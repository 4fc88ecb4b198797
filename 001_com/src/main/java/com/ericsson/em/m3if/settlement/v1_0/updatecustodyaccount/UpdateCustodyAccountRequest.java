package com.ericsson.em.m3if.settlement.v1_0.updatecustodyaccount;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCustodyAccountName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Optional fields left null are not written out; only the account number is required.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "updatecustodyaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"bankCode", "accountNumber", "name", "bankDomain", "bankUser"})
public class UpdateCustodyAccountRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // A static field is shared by every instance and cannot be changed, so each request carries the
  // same version value.
  @XmlAttribute
  public static final String version = "1.0";

  // The format validators on these optional fields are expected to accept null, so each field can
  // be left out when it is not being updated.
  @XmlElement(name = "bankcode")
  @IsBankCode
  private String bankCode;

  // The only mandatory field; it must be present and also pass the bank account format check.
  @XmlElement(name = "accountnumber", required = true)
  @NotNull
  @IsBankAccount
  private String accountNumber;

  @XmlElement(name = "name")
  @IsCustodyAccountName
  private String name;

  @XmlElement(name = "bankdomain")
  @IsBankDomain
  private String bankDomain;

  // Any bank user that is given is validated in depth through Valid.
  @XmlElement(name = "bankuser", type = IdentityValue.class)
  @Valid
  private IdentityValue bankUser;

  /**
   * @return Returns the bank code.
   */
  public String getBankCode() {
    return bankCode;
  }

  /**
   * Set the bank code.
   *
   * @param bankCode Bank code to be set.
   */
  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  /**
   * @return Returns the account number.
   */
  public String getAccountNumber() {
    return accountNumber;
  }

  /**
   * Set the account number.
   */
  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  /**
   * @return Returns the bank domain.
   */
  public String getBankDomain() {
    return bankDomain;
  }

  /**
   * Sets the bank domain.
   */
  public void setBankDomain(String bankDomain) {
    this.bankDomain = bankDomain;
  }

  /**
   * @return Returns the name for the account.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name for the account.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return Returns the bank user for the account.
   */
  public IdentityValue getBankUser() {
    return bankUser;
  }

  /**
   * Sets the bank user for the account.
   */
  public void setBankUser(IdentityValue bankUser) {
    this.bankUser = bankUser;
  }

}
