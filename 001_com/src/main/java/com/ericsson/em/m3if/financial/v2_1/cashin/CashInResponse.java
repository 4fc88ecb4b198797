package com.ericsson.em.m3if.financial.v2_1.cashin;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class defining a cash-in response.
 */
@Deprecated()
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "cashinresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = {
        "fee",
        "senderBalanceAfter",
        "receiverBalanceAfter",
        "loyalty",
        "receiverPromotion",
        "offerIdentities",
        "financialTransactionId"
})
public class CashInResponse implements Serializable
{
   // The serial form is tied to this value; a change in field layout without bumping it can break
   // reading stored instances.
   private static final long serialVersionUID = 1L;

   /**
    * The fee applied to the transaction.
    */
   @Valid
   @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
   private MoneyDetails fee;

   /**
    * Balance of the sender account after the cash in request has been carried out.
    */
   @Valid
   @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
   private MoneyDetails senderBalanceAfter;

   /**
    * Balance of the receiver account after the cash in request has been carried out.
    */
   @Valid
   @XmlElement(name = "receiverbalanceafter", type = MoneyDetails.class, required = false)
   private MoneyDetails receiverBalanceAfter;

   /**
    * The {@link Loyalty} points gained by the cash in amount.
    */
   @Valid
   @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
   private Loyalty loyalty;

   /**
    * The promotion amount gained by the receiver of the cash in.
    */
   @Valid
   @XmlElement(name = "receiverpromotion", type = MoneyDetails.class, required = false)
   private MoneyDetails receiverPromotion;

   /**
    * The offers identities for the offer subscription handled by the cash in.
    * Only added to response if commissioning fee included and a commissioning
    * rule triggered an offer subscription to the sender as part of the cash in.
    * (for example a dealer sending cash to a consumer).
    */
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "offeridentities")
   @XmlElements(
         @XmlElement(name = "offeridentity", type = OfferIdentity.class, required = true))
   private List<OfferIdentity> offerIdentities;

   /**
    * Unique identifier of a financial transaction.
    */
   @Valid
   @NotNull
   @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
   private FinancialTransactionId financialTransactionId;

   /**
    * Default constructor for the CashInResponse class
    */
   public CashInResponse()
   {
   }

   /**
    * Extensive constructor for the CashInResponse class
    *
    * @param senderBalanceAfter
    *           The balance for the sender after carrying out the cash-in
    * @param receiverBalanceAfter
    *           The balance for the receiver after carrying out the cash-in
    * @param fee
    *           The fee applied to the amount
    * @param loyalty
    *           The loyalty points gained from this amount
    * @param receiverPromotion
    *           The receiver promotion amount
    * @param offerIdentities
    *           The identities of created offer subscripions as part of this cash-in.
    * @param financialTransactionId
    *           Unique identity of the transaction.
    */
   public CashInResponse(final MoneyDetails senderBalanceAfter, final MoneyDetails receiverBalanceAfter,
         final MoneyDetails fee, final Loyalty loyalty,
         final MoneyDetails receiverPromotion, final List<OfferIdentity> offerIdentities,
         final FinancialTransactionId financialTransactionId)
   {
      // Every value goes through its setter, so any logic later added to a setter also applies
      // when building through this constructor.
      setSenderBalanceAfter(senderBalanceAfter);
      setReceiverBalanceAfter(receiverBalanceAfter);
      setFee(fee);
      setLoyalty(loyalty);
      setReceiverPromotion(receiverPromotion);
      // The list reference is kept as given, not copied, so later changes made by the caller show
      // up in this response.
      setOfferIdentities(offerIdentities);
      // Validation requires a non-null transaction id, but the constructor itself accepts null
      // without complaint.
      setFinancialTransactionId(financialTransactionId);
   }

   /**
    * Gets the fee
    *
    * @return the fee applied to the transaction
    */
   public MoneyDetails getFee()
   {
      return this.fee;
   }

   /**
    * Sets the fee
    *
    * @param fee
    *           The fee applied
    */
   public void setFee(final MoneyDetails fee)
   {
      this.fee = fee;
   }

   /**
    * Gets the sender balance after the request
    *
    * @return the balance after making the cash-in
    */
   public MoneyDetails getSenderBalanceAfter()
   {
      return this.senderBalanceAfter;
   }

   /**
    * Sets the sender's balance after making the cash-in
    *
    * @param senderBalanceAfter
    *           The balance for the sender
    */
   public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter)
   {
      this.senderBalanceAfter = senderBalanceAfter;
   }

   /**
    * Gets the receiver balance after the request
    *
    * @return the balance after making the cash-in
    */
   public MoneyDetails getReceiverBalanceAfter()
   {
      return this.receiverBalanceAfter;
   }

   /**
    * Sets the receiver's balance after making the cash-in
    *
    * @param receiverBalanceAfter
    *           The balance for the receiver
    */
   public void setReceiverBalanceAfter(final MoneyDetails receiverBalanceAfter)
   {
      this.receiverBalanceAfter = receiverBalanceAfter;
   }

   /**
    * Get the loyalty
    *
    * @return the loyalty
    */
   public Loyalty getLoyalty()
   {
      return this.loyalty;
   }

   /**
    * Sets the loyalty gained by this amount
    *
    * @param loyalty
    *           The loyalty added as result of this cash in
    */
   public void setLoyalty(final Loyalty loyalty)
   {
      this.loyalty = loyalty;
   }

   /**
    * Get the receiver promotion.
    *
    * @return the receiver promotion amount
    */
   public MoneyDetails getReceiverPromotion()
   {
      return this.receiverPromotion;
   }

   /**
    * Sets the receiver promotion
    *
    * @param receiverPromotion
    *           The amount of promotion the receiver gained or is obliged to pay.
    *           Positive amount means the receiver gained money.
    */
   public void setReceiverPromotion(final MoneyDetails receiverPromotion)
   {
      this.receiverPromotion = receiverPromotion;
   }

   /**
    * Gets the offerIdentities
    *
    * @return the offerIdentities
    */
   public List<OfferIdentity> getOfferIdentities()
   {
      // Returns the stored list itself; when it is null the offeridentities wrapper element is
      // left out of the XML.
      return this.offerIdentities;
   }

   /**
    * Sets the offer identities for for offers subscribed as part of this cash in.
    *
    * @param offerIdentities
    *           The offerIdentities to set.
    */
   public void setOfferIdentities(final List<OfferIdentity> offerIdentities)
   {
      // Stores the caller's list as is; any null element in it fails the NoNullElements check when
      // validated.
      this.offerIdentities = offerIdentities;
   }

   /**
    * Gets the identity of the financial transaction.
    *
    * @return the financial transaction identity.
    */
   public FinancialTransactionId getFinancialTransactionId()
   {
      return this.financialTransactionId;
   }

   /**
    * Sets the unique identity of the financial transaction.
    *
    * @param financialTransactionId
    *           The financial transction identity of to set.
    */
   public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
   {
      this.financialTransactionId = financialTransactionId;
   }
}
