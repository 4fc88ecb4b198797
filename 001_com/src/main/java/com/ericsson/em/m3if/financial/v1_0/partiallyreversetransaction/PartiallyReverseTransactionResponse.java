/*
 * Carries the result of a partial reversal: the amount reversed, the amount still remaining and
 * the id assigned to this partial reversal. All three are required XML elements in the order fixed
 * by propOrder, and each is marked Valid so validation also checks its nested constraints.
 */
package com.ericsson.em.m3if.financial.v1_0.partiallyreversetransaction;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Response data for partial-reverse-financial-transaction operation. */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "partiallyreversetransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "reversedAmount", "remainingAmount", "partialReversalId"})
public class PartiallyReverseTransactionResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // The no-argument constructor leaves all three fields null. Because each is NotNull, a response
  // fails validation until every setter has been called with a value.
  @Valid
  @NotNull
  @XmlElement(name = "reversedamount", type = MoneyDetails.class, required = true)
  private MoneyDetails reversedAmount;

  @Valid
  @NotNull
  @XmlElement(name = "remainingamount", type = MoneyDetails.class, required = true)
  private MoneyDetails remainingAmount;

  // Identifies the partial reversal and is required like both amounts, so a response without an id
  // does not pass validation.
  @Valid
  @NotNull
  @XmlElement(name = "partialreversalid", type = PartialReversalId.class, required = true)
  private PartialReversalId partialReversalId;

  /** Create new, empty PartiallyReverseTransactionResponse. */
  public PartiallyReverseTransactionResponse() {}

  public MoneyDetails getReversedAmount() {
    return reversedAmount;
  }

  public void setReversedAmount(MoneyDetails reversedAmount) {
    this.reversedAmount = reversedAmount;
  }

  public MoneyDetails getRemainingAmount() {
    return remainingAmount;
  }

  public void setRemainingAmount(MoneyDetails remainingAmount) {
    this.remainingAmount = remainingAmount;
  }

  public PartialReversalId getPartialReversalId() {
    return partialReversalId;
  }

  public void setPartialReversalId(PartialReversalId partialReversalId) {
    this.partialReversalId = partialReversalId;
  }

}
