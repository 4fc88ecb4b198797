package com.ericsson.em.m3if.financial.v1_2.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Approval types bound as XML enumeration values using the constant names.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2/common", name = "financialtransferapprovaltype")
@XmlEnum(String.class)
public enum FinancialTransferApprovalType {

  CASH_OUT,

  /**
   * debit identifies the financial transaction type where the receiver is
   * charged
   */
  DEBIT,

  /**
   * types used in external account creation for approving external account
   * linked to a bank account
   */
  CUSTOMER_VALIDATION,

  /** Linkage of card to a bank account. */
  LINK_CARD,

  /** The approval type used in the empty account use case. */
  EMPTY_ACCOUNT,

  /**
   * The approval type used in the reversal use case. Used for example for first
   * level approvals of reverse procedures
   */
  INITIATE_REVERSAL,

  /** unknown account approval Type. */
  UNKNOWN,

  /** User approval for Pre-Reservation */
  USE_PRE_RESERVATION,

  /** User approval for initiating loan application. */
  LOAN_APPLICATION,

  /** Approval for the initial payment to initiate a use case. */
  INITIATE_PAYMENT;

  /**
   * Returns the constant name, e.g. DEBIT gives "DEBIT", which is the same string used as the XML
   * value.
   */
  public String getApprovalType() {
    return name();
  }

}
