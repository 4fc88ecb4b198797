package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCustodyAccountName;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An object representing custody account details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "custodyaccountdetails", propOrder = {"id", "name", "accountNumber",
                                                                                                                    "clearingNumber", "balance",
                                                                                                                    "controlBalance", "unresolvedDeposits",
                                                                                                                    "pendingTransactions", "outstandingWithdrawals",
                                                                                                                    "bankDomainName", "certificateExist"})
public class CustodyAccountDetails implements Serializable
{
  // Primitive fields cannot be null, so a missing id or certificate flag reads as 0 or false.
  private static final long serialVersionUID = 1L;

  // @Valid has no effect on a primitive; the id is not actually checked.
  @Valid
  @XmlElement(name = "id")
  private long id;

  @IsCustodyAccountName
  @XmlElement(name = "name")
  private String name;

  @IsBankAccount
  @XmlElement(name = "accountnumber")
  private String accountNumber;

  @IsBankCode
  @XmlElement(name = "clearingnumber")
  private String clearingNumber;

  // Every money field is optional, but any value present must pass the positive-amount rule.
  @Valid
  @XmlElement(name = "balance")
  @IsPositiveAmount
  private MoneyDetails balance;

  @Valid
  @XmlElement(name = "controlbalance")
  @IsPositiveAmount
  private MoneyDetails controlBalance;

  @Valid
  @XmlElement(name = "unresolveddeposits")
  @IsPositiveAmount
  private MoneyDetails unresolvedDeposits;

  @Valid
  @XmlElement(name = "pendingtransactions")
  @IsPositiveAmount
  private MoneyDetails pendingTransactions;

  @Valid
  @XmlElement(name = "outstandingwithdrawals")
  @IsPositiveAmount
  private MoneyDetails outstandingWithdrawals;

  // Checked by the bank-domain rule; @Valid adds nothing for a String.
  @Valid
  @IsBankDomain
  @XmlElement(name = "bankdomainname")
  private String bankDomainName;

  // On a primitive boolean @Valid does nothing, and an absent element binds as false.
  @Valid
  @XmlElement(name = "certificateexist")
  private boolean certificateExist;

  /**
   * Get the accounts id.
   *
   * @return the custody accounts id
   */
  public long getId()
  {
    return id;
  }

  /**
   * Set the accounts id.
   *
   * @param id the custody accounts id
   */
  public void setId(long id)
  {
    this.id = id;
  }

  /**
   * Get the accounts name the part before the `@`.
   *
   * @return the custody account name
   */
  public String getName()
  {
    return name;
  }

  /**
   * Set the accounts name the part before the `@`.
   *
   * @param name the custody account name
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Get the account number.
   *
   * @return the custody account number
   */
  public String getAccountNumber()
  {
    return accountNumber;
  }

  /**
   * Set the account number.
   *
   * @param accountNumber the custody account number
   */
  public void setAccountNumber(String accountNumber)
  {
    this.accountNumber = accountNumber;
  }

  /**
   * Get the clearing number.
   *
   * @return the custody account clearing number
   */
  public String getClearingNumber()
  {
    return clearingNumber;
  }

  /**
   * Set the clearing number.
   *
   * @param clearingNumber the custody account clearing number
   */
  public void setClearingNumber(String clearingNumber)
  {
    this.clearingNumber = clearingNumber;
  }

  /**
   * Get the accounts total balance.
   *
   * @return the custody account money details
   */
  public MoneyDetails getBalance()
  {
    return balance;
  }

  /**
   * Set the accounts total balance.
   *
   * @param balance the custody account money details
   */
  public void setBalance(MoneyDetails balance)
  {
    this.balance = balance;
  }

  /**
   * Get the custody accounts control balance.
   * The balance as registered from the bank.
   *
   * @return the control balance
   */
  public MoneyDetails getControlBalance()
  {
    return controlBalance;
  }

  /**
   * Set the custody accounts control balance.
   * The balance as registered from the bank.
   *
   * @param controlBalance the control balance
   */
  public void setControlBalance(MoneyDetails controlBalance)
  {
    this.controlBalance = controlBalance;
  }

  /**
   * Get the unresolved statements.
   *
   * @return unresolved deposits
   */
  public MoneyDetails getUnresolvedDeposits()
  {
    return unresolvedDeposits;
  }

  /**
   * Set the unresolved statements.
   *
   * @param unresolvedDeposits unresolved deposits
   */
  public void setUnresolvedDeposits(MoneyDetails unresolvedDeposits)
  {
    this.unresolvedDeposits = unresolvedDeposits;
  }

  /**
   * Get the value of pending transactions.
   *
   * @return the balance from the bank and the amount of sent bank transactions combined
   * from any bank which have yet to be resolved
   */
  public MoneyDetails getPendingTransactions()
  {
    return pendingTransactions;
  }

  /**
   * Set the value of pending transactions.
   *
   * @param pendingTransactions the balance from the bank and the amount of sent bank transactions combined
   * from any bank which have yet to be resolved
   */
  public void setPendingTransactions(MoneyDetails pendingTransactions)
  {
    this.pendingTransactions = pendingTransactions;
  }

  /**
   * Get the sent bank transactions which has not yet been registered but which have been applied to the total bank balance.
   *
   * @return the value of sent bank transactions not yet registered
   */
  public MoneyDetails getOutstandingWithdrawals()
  {
    return outstandingWithdrawals;
  }

  /**
   * Set the sent bank transactions which has not yet been registered but which have been applied to the total bank balance.
   *
   * @param outstandingWithdrawals the value of sent bank transactions not yet registered
   */
  public void setOutstandingWithdrawals(MoneyDetails outstandingWithdrawals)
  {
    this.outstandingWithdrawals = outstandingWithdrawals;
  }

  /**
   * Get the bank domain name.
   *
   * @return bank domain
   */
  public String getBankDomainName()
  {
    return bankDomainName;
  }

  /**
   * Set the bank domain name.
   *
   * @param bankDomainName bank domain
   */
  public void setBankDomainName(String bankDomainName)
  {
    this.bankDomainName = bankDomainName;
  }

  /**
   * Get certificate exist.
   *
   * @return true if certificate exist
   */
  public boolean isCertificateExist()
  {
    return certificateExist;
  }

  /**
   * Set certificate exist.
   *
   * @param certificateExist true if certificate exist
   */
  public void setCertificateExist(boolean certificateExist)
  {
    this.certificateExist = certificateExist;
  }
}
