/*
 * Carries the result of a cash-in transfer in the v2_2 financial XML namespace: the fee, both
 * balances after the transfer, loyalty and promotion data, offer identities and the required
 * financial transaction ID. It builds on AbstractOverdraftResponse and adds these elements in the
 * fixed propOrder. The all-arguments constructor goes through the public setters, so both ways of
 * filling the object store the same references.
 */
package com.ericsson.em.m3if.financial.v2_2.cashin;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(
  namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
  name = "cashinresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
  name = "",
  propOrder = { "fee", "senderBalanceAfter", "receiverBalanceAfter", "loyalty", "receiverPromotion", "offerIdentities", "financialTransactionId" }
)
public class CashInResponse extends AbstractOverdraftResponse implements Serializable {

  // Fixed so serialized responses stay readable across compatible changes.
  private static final long serialVersionUID = 1L;

  // The fee, balances, loyalty and promotion are all optional and may be null in a valid response.
  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
  private MoneyDetails fee;

  @Valid
  @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
  private MoneyDetails senderBalanceAfter;

  @Valid
  @XmlElement(name = "receiverbalanceafter", type = MoneyDetails.class, required = false)
  private MoneyDetails receiverBalanceAfter;

  @Valid
  @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
  private Loyalty loyalty;

  @Valid
  @XmlElement(name = "receiverpromotion", type = MoneyDetails.class, required = false)
  private MoneyDetails receiverPromotion;

  // Starts as an empty list, so a new response has an empty collection, not null;
  // setOfferIdentities can still replace it with null. Each entry is validated through @Valid, and
  // the list is also checked by NoNullElements.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities", required = true)
  @XmlElements({ @XmlElement(name = "offeridentity", type = OfferIdentity.class, required = false), })
  private List<OfferIdentity> offerIdentities = new ArrayList<>();

  // The only element that is required on both the schema and validation sides; a response built by
  // the no-arg constructor fails validation until it is set.
  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  public CashInResponse() {
  }

  // The argument order differs from propOrder: sender balance comes first and the fee third.
  // Passing values in element order (fee, sender, receiver) would put the fee into
  // senderBalanceAfter.
  public CashInResponse(MoneyDetails senderBalanceAfter, MoneyDetails receiverBalanceAfter, MoneyDetails fee, Loyalty loyalty, MoneyDetails receiverPromotion,
                        List<OfferIdentity> offerIdentities, FinancialTransactionId financialTransactionId) {

    this.setSenderBalanceAfter(senderBalanceAfter);
    this.setReceiverBalanceAfter(receiverBalanceAfter);
    this.setFee(fee);
    this.setLoyalty(loyalty);
    this.setReceiverPromotion(receiverPromotion);
    // The caller's list is stored as is, without a copy, so later changes to it show up in this
    // response.
    this.setOfferIdentities(offerIdentities);
    this.setFinancialTransactionId(financialTransactionId);
  }

  public MoneyDetails getFee() {
    return fee;
  }

  public void setFee(MoneyDetails fee) {
    this.fee = fee;
  }

  public MoneyDetails getSenderBalanceAfter() {
    return senderBalanceAfter;
  }

  public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
    this.senderBalanceAfter = senderBalanceAfter;
  }

  public MoneyDetails getReceiverBalanceAfter() {
    return receiverBalanceAfter;
  }

  public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
    this.receiverBalanceAfter = receiverBalanceAfter;
  }

  public Loyalty getLoyalty() {
    return loyalty;
  }

  public void setLoyalty(Loyalty loyalty) {
    this.loyalty = loyalty;
  }

  public MoneyDetails getReceiverPromotion() {
    return receiverPromotion;
  }

  public void setReceiverPromotion(MoneyDetails receiverPromotion) {
    this.receiverPromotion = receiverPromotion;
  }

  // Returns the live list; adding to it changes what is marshalled.
  public List<OfferIdentity> getOfferIdentities() {
    return offerIdentities;
  }

  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    this.offerIdentities = offerIdentities;
  }

  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }
}
