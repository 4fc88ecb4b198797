package com.ericsson.em.m3if.financial.v2_1.cashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class defining a cash-in requests. A cash in request is a money transfer.
 */
@Deprecated()
@SuppressWarnings("EqualsAndHashCode")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "cashinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = {
        "sendingFRI",
        "receivingFRI",
        "amount",
        "senderNote",
        "receiverMessage",
        "quoteId",
        "includeOffNet",
        "includeFee"
})
public class CashInRequest implements Serializable, QuoteRequest
{
   // The serial form is tied to this value, so changing a field type or name without bumping it
   // can break deserialising instances written by an older build.
   private static final long serialVersionUID = 1L;

   /**
    * The entity initiating the request.
    */
   @Valid
   @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
   private FRIValue sendingFRI;

   /**
    * The destination of the cash in.
    */
   @Valid
   @NotNull
   @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
   private FRIValue receivingFRI;

   /**
    * The amount being cash in.
    */
   @Valid
   @NotNull
   @IsPositiveAmount
   @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
   private MoneyDetails amount;

   /**
    * An optional note added by the sender of the request.
    */
   @Valid
   @XmlElement(name = "sendernote", type = MessageValue.class, required = false)
   private MessageValue senderNote;

   /**
    * An optional message for the receiver of the cash in.
    */
   @Valid
   @XmlElement(name = "receivermessage", type = MessageValue.class, required = false)
   private MessageValue receiverMessage;

   /**
    * An optional {@link QuoteId} element. If no QuoteId is set, the Quote will
    * be calculated prior to the request, and automatically accepted The
    * Quotation will be reduced to a check, if the provided QuoteId is
    * used. Fee, balances and promotions will not be available in the final
    * transactionResponse.
    */
   @Valid
   @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
   private QuoteId quoteId;

   /**
    * The parameter "includeOffnet" controls the types of fees that should
    * be returned in the response. If this parameter is set to true, both
    * fees for on-net and off-net transactions (where appropriate) are
    * returned. Set to false otherwise.
    */
   @XmlElement(name = "includeoffnet", defaultValue = "false")
   private Boolean includeOffNet = Boolean.FALSE;

   /**
    * The parameter "includeFee" controls whether subscriber fees should
    * be considered in the quote response. If true, the sender may need
    * to account for the subscriber fee in additional to the transferred
    * ammount.
    */
   @XmlElement(name = "includefee", defaultValue = "false")
   private Boolean includeFee = Boolean.FALSE;

   /**
    * Default constructor for the CashInRequest class
    */
   public CashInRequest()
   {
   }

   /**
    * Extensive constructor for the CashInRequest class
    *
    * @param from
    *           Originating entity of the request
    * @param to
    *           Destination entity of the cash in
    * @param amount
    *           Amount to cash in
    */
   public CashInRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount)
   {
      // Chaining to the no-argument constructor keeps the field initialisers in effect, so
      // includeOffNet and includeFee still start as FALSE rather than null.
      this();
      // The sender is optional in the schema, so a null from is accepted here and only the
      // receiver and amount are checked by bean validation.
      this.sendingFRI = from;
      this.receivingFRI = to;
      // The amount is stored as given; the NotNull and IsPositiveAmount rules are only enforced
      // when the object is validated, not in this constructor.
      this.amount = amount;
   }

   /**
    * Extensive constructor for the CashInRequest class
    *
    * @param from
    *           Originating entity of the request
    * @param to
    *           Destination entity of the cash in
    * @param amount
    *           Amount to cash-in
    * @param senderNote
    *           Free text note stored in the transaction
    * @param receiverMessage
    *           Free text note stored in the transaction
    */
   public CashInRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount, final MessageValue senderNote,
         final MessageValue receiverMessage)
   {
      // Reuses the three-argument constructor so sender, receiver and amount are assigned in one
      // place; the notes may be null because both are optional elements.
      this(from, to, amount);
      this.senderNote = senderNote;
      this.receiverMessage = receiverMessage;
   }

   /**
    * Gets the originating entity of the request
    *
    * @return the FRI associated
    */
   public FRIValue getSendingFRI()
   {
      return this.sendingFRI;
   }

   /**
    * Sets the originating entity of the request
    *
    * @param from
    *           The FRI of the originating entity of the request
    */
   public void setSendingFRI(final FRIValue from)
   {
      this.sendingFRI = from;
   }

   /**
    * Gets the destination entity of the cash in
    *
    * @return the FRI associated
    */
   public FRIValue getReceivingFRI()
   {
      return this.receivingFRI;
   }

   /**
    * Sets the destination entity of the cash in
    *
    * @param to
    *           The entity receiving the cash in amount
    */
   public void setReceivingFRI(final FRIValue to)
   {
      this.receivingFRI = to;
   }

   /**
    * Gets the amount to cash in
    *
    * @return the amount
    */
   public MoneyDetails getAmount()
   {
      return this.amount;
   }

   /**
    * Sets the amount to cash in
    *
    * @param amount
    *           The amount to request
    */
   public void setAmount(final MoneyDetails amount)
   {
      this.amount = amount;
   }

   /**
    * Gets the note added by the sender of the request.
    * 
    * @return the senderNote field
    */
   public MessageValue getSenderNote()
   {
      return this.senderNote;
   }

   /**
    * Sets the note added by the sender of the request.
    * 
    * @param senderNote
    *           the senderNote to set.
    */
   public void setSenderNote(final MessageValue senderNote)
   {
      this.senderNote = senderNote;
   }

   /**
    * Gets the message for the receiver of the cash in.
    * 
    * @return the receiverMessage field
    */
   public MessageValue getReceiverMessage()
   {
      return this.receiverMessage;
   }

   /**
    * Sets the message for the receiver of the cash in.
    * 
    * @param receiverMessage
    *           the receiverMessage to set.
    */
   public void setReceiverMessage(final MessageValue receiverMessage)
   {
      this.receiverMessage = receiverMessage;
   }

   /**
    * Gets the optional quote identifier.
    *
    * @return the optional quoteId
    *
    * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#getQuoteId()
    */
   @Override
   public QuoteId getQuoteId()
   {
      // Part of the QuoteRequest contract; null means no earlier quote was supplied, per the field
      // comment above.
      return this.quoteId;
   }

   /**
    * Sets the optional quote identitifer from a previous quote response
    *
    * @param quoteId
    *           the optional quoteId to set.
    *
    * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#setQuoteId(QuoteId)
    */
   @Override
   public void setQuoteId(final QuoteId quoteId)
   {
      // Passing null clears a previously set quote, so the request goes back to having no quote
      // identifier.
      this.quoteId = quoteId;
   }

   /**
    * Indicates if off-net fees should be included in the response.
    * 
    * @return the flag indicating if off-net fees should be included in the
    *         response.
    */
   public Boolean getIncludeOffNet()
   {
      return this.includeOffNet;
   }

   /**
    * Indicates if off-net fees should be included in the response.
    * 
    * @param includeOffNet
    *           the flag indicating if off-net fees should be included in the
    *           response.
    */
   public void setIncludeOffNet(final Boolean includeOffNet)
   {
      // A null here overrides the FALSE default, and the element is then left out when marshalled
      // instead of being written as false.
      this.includeOffNet = includeOffNet;
   }

   /**
    * Indicates if the subscriber fee should be included in the quote response.
    * 
    * @return the includeFee
    */
   public Boolean getIncludeFee()
   {
      return this.includeFee;
   }

   /**
    * Sets the flag indicating if the subscriber fee should be included in the
    * quote response.
    * 
    * @param includeFee
    *           the includeFee to set
    */
   public void setIncludeFee(final Boolean includeFee)
   {
      // As with includeOffNet, a null replaces the FALSE default and the element is omitted from
      // the XML.
      this.includeFee = includeFee;
   }
}
