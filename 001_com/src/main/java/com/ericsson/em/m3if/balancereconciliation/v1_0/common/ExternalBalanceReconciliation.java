/*
 * Serializable XML type describing one account's reconciliation result: its FRI, its account type
 * and the balance before and after reconciliation. It is the element type of the list held by
 * ExternalBalanceReconciliationResponse, and propOrder fixes the child element order as fri,
 * accounttype, balancebefore, balanceafter.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalbalancereconciliationtype", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0/common", propOrder = {
    "fri", "accountType", "balanceBefore", "balanceAfter" })
public class ExternalBalanceReconciliation implements Serializable {

  private static final long serialVersionUID = 1L;

  // Plain string checked by @IsFinancialResourceIdentifier, unlike the balance bucket request
  // where the account is an FRIValue object.
  @XmlElement(name = "fri")
  @IsFinancialResourceIdentifier
  private String fri;

  @XmlElement(name = "accounttype")
  private AccountType accountType;

  // Both balances carry @Valid to cascade into MoneyDetails and @IsPositiveAmount on the amount;
  // no field of this type declares @NotNull.
  @XmlElement(name = "balancebefore")
  @Valid
  @IsPositiveAmount
  private MoneyDetails balanceBefore;

  // Same constraints as balanceBefore, checked independently; nothing in this class compares the
  // two balances.
  @XmlElement(name = "balanceafter")
  @Valid
  @IsPositiveAmount
  private MoneyDetails balanceAfter;

  /**
   * Gets the <code>fri</code> field
   *
   * @return the fri
   */
  public String getFri() {
    return fri;
  }

  /**
   * Sets the <code>fri</code> field
   *
   * @param fri the <code>fri</code> to set
   */
  public void setFri(String fri) {
    this.fri = fri;
  }

  /**
   * Gets the <code>accountType</code> field
   */
  public AccountType getAccountType() {
    return accountType;
  }

  /**
   * Sets the <code>accountType</code> field
   */
  public void setAccountType(AccountType accountType) {
    this.accountType = accountType;
  }

  /**
   * Gets the <code>balanceBefore</code> field
   */
  public MoneyDetails getBalanceBefore() {
    return balanceBefore;
  }

  /**
   * Sets the <code>balanceBefore</code> field
   */
  public void setBalanceBefore(MoneyDetails balanceBefore) {
    this.balanceBefore = balanceBefore;
  }

  /**
   * Gets the <code>balanceAfter</code> field
   */
  public MoneyDetails getBalanceAfter() {
    return balanceAfter;
  }

  /**
   * Sets the <code>balanceAfter</code> field
   */
  public void setBalanceAfter(MoneyDetails balanceAfter) {
    this.balanceAfter = balanceAfter;
  }

}
