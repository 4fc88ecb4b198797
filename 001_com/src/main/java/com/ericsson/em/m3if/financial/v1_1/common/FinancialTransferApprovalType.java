package com.ericsson.em.m3if.financial.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Each agent can have an individual prompt for each type of prompt in this enum. List the type of
 * prompt here.
 * 
 *
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "financialtransferapprovaltype")
@XmlEnum(String.class)
public enum FinancialTransferApprovalType {
  /**
   * Prompt type for approving Cash out transfers.
   */
  CASH_OUT,

  /**
   * Prompt type for approving Debit transfers.
   */
  DEBIT,

  /**
   * Prompt type for approving Customer Validation.
   */
  CUSTOMER_VALIDATION,

  /**
   * Prompt type for approving card linking.
   */
  LINK_CARD,

  /**
   * Prompt type that is none of the above.
   */
  UNKNOWN;

  /**
   * Returns string representation of this enumeration.
   * 
   * @return Approval type.
   */
  public String getApprovalType()
  {
    // Returns the constant name, which matches the XML value because @XmlEnum(String.class) binds
    // by name, so renaming a constant changes the wire value.
    return name();
  }

}
