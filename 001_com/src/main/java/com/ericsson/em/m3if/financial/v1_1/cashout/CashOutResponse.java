package com.ericsson.em.m3if.financial.v1_1.cashout;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  The CashOutResponse class is used as container for sending information after a cashout request.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "cashoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"financialTransactionId", "senderFee", "senderBalanceAfter",
    "receiverBalanceAfter", "loyalty"})
public class CashOutResponse implements Serializable {
  // Field names take part in serialization through this fixed UID, so changing fields can make old
  // serialized instances incompatible.
  private static final long serialVersionUID = 1L;

  // Must be a strictly positive, non-null id; zero and null are both rejected.
  @IsPositiveLong(allowZero = false, allowNull = false)
  @XmlElement(name = "financialtransactionid", required = true)
  private Long financialTransactionId;

  // The fee and the balances are optional; each is validated only when present.
  @Valid
  @XmlElement(name = "senderfee")
  private MoneyDetails senderFee;

  @Valid
  @XmlElement(name = "senderbalanceafter")
  private MoneyDetails senderBalanceAfter;

  @Valid
  @XmlElement(name = "receiverbalanceafter")
  private MoneyDetails receiverBalanceAfter;

  // Optional loyalty data, validated as a nested object when set.
  @Valid
  @XmlElement(name = "loyalty")
  private Loyalty loyalty;

  /**
   * @return the financialTransactionId
   */
  public Long getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId
   *          the financialTransactionId to set
   */
  public void setFinancialTransactionId(Long financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * @return the senderFee
   */
  public MoneyDetails getSenderFee() {
    return senderFee;
  }

  /**
   * @param senderFee
   *          the senderFee to set
   */
  public void setSenderFee(MoneyDetails senderFee) {
    this.senderFee = senderFee;
  }

  /**
   * @return the senderBalanceAfter
   */
  public MoneyDetails getSenderBalanceAfter() {
    return senderBalanceAfter;
  }

  /**
   * @param senderBalanceAfter
   *          the senderBalanceAfter to set
   */
  public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
    this.senderBalanceAfter = senderBalanceAfter;
  }

  /**
   * @return the receiverBalanceAfter
   */
  public MoneyDetails getReceiverBalanceAfter() {
    return receiverBalanceAfter;
  }

  /**
   * @param receiverBalanceAfter
   *          the receiverBalanceAfter to set
   */
  public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
    this.receiverBalanceAfter = receiverBalanceAfter;
  }

  /**
   * @return the loyalty
   */
  public Loyalty getLoyalty() {
    return loyalty;
  }

  /**
   * @param loyalty
   *          the loyalty to set
   */
  public void setLoyalty(Loyalty loyalty) {
    this.loyalty = loyalty;
  }
}
