package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains financial information about the concerned party.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "financialinformation", 
  propOrder = { 
    "bankAccount"
  }
)
public class FinancialInformation 
  implements
    Serializable
{
  // Bump this if a field change breaks Java serialization.
  private static final long serialVersionUID = 1L;


  /**
   * The requesting Bank Account Identifier, which consists of an IBAN number and its bank.
   */
  @NotNull
  @XmlElement(
    name = "bankaccount", 
    required = true 
  )
  @Valid
  private BankAccountIdentifier bankAccount = new BankAccountIdentifier();



  /**
   * Get the requesting Bank Account Identifier to return.
   *
   * @return The requesting Bank Account Identifier to return.
   */
  public BankAccountIdentifier getBankAccount()
  {
    // Starts as an empty identifier rather than null, so callers can fill it in without a null
    // check.
    return this.bankAccount;
  }


  /**
   * Set the requesting Bank Account Identifier to set.
   *
   * @param bankAccount The requesting Bank Account Identifier to set.
   */
  public void setBankAccount(BankAccountIdentifier bankAccount)
  {
    // Passing null breaks the NotNull rule, and the required element is then missing.
    this.bankAccount = bankAccount;
  }

} // FinancialInformation end.
