/*
 * Maps a cash-in request onto the v2_2 financial XML namespace and serializes its fields directly,
 * in the fixed order given by propOrder. Bean Validation checks the request: the receiving FRI and
 * the amount are required, the amount must pass IsPositiveAmount, and @Valid passes validation
 * into the nested value objects. The class implements QuoteRequest and Assistable, so code working
 * through those types reads and writes the quote ID here. The reference and external transaction
 * IDs are stored as plain values but returned as Optionals.
 */
package com.ericsson.em.m3if.financial.v2_2.cashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(
  namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
  name = "cashinrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
  name = "",
  propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId",
                "includeOffNet", "includeSenderCharges", "clientReferenceId", "externalTransactionId" }
)
public class CashInRequest implements Serializable, QuoteRequest, Assistable {

  // Kept fixed so instances serialized before a compatible change still deserialize; changing it
  // makes older streams fail to load.
  private static final long serialVersionUID = 1L;

  // Optional on both levels: neither @NotNull nor required, so it can stay null when the two-party
  // constructors get a null sender.
  @Valid
  @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
  private FRIValue sendingFRI;

  // Required by both the schema (required = true) and @NotNull, so a request without it fails
  // validation before any processing.
  @Valid
  @NotNull
  @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
  private FRIValue receivingFRI;

  // Three separate checks apply: present, nested MoneyDetails valid, and IsPositiveAmount
  // satisfied.
  @Valid
  @NotNull
  @IsPositiveAmount
  @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "sendernote", type = MessageValue.class, required = false)
  private MessageValue senderNote;

  @Valid
  @XmlElement(name = "receivermessage", type = MessageValue.class, required = false)
  private MessageValue receiverMessage;

  @Valid
  @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
  private QuoteId quoteId;

  // The initializer gives false when the element is missing entirely, and defaultValue covers the
  // schema default; the boxed type still lets setIncludeOffNet store null.
  @XmlElement(
    name = "includeoffnet",
    defaultValue = "false"
  )
  private Boolean includeOffNet = false;

  // Same defaulting as includeOffNet: false unless the XML or a setter changes it.
  @XmlElement(
    name = "includesendercharges",
    defaultValue = "false"
  )
  private Boolean includeSenderCharges = false;

  @Valid
  @XmlElement(
    name = "clientreferenceid",
    type = ClientReferenceIdValue.class
  )
  private ClientReferenceIdValue clientReferenceId;

  @Valid
  @XmlElement(
    name = "externaltransactionid",
    type = ExternalTransactionIdValue.class
  )
  private ExternalTransactionIdValue externalTransactionId;

  // Used for XML unmarshalling and chained by the other constructors, so the false defaults above
  // apply to every instance.
  public CashInRequest() {
  }

  // Fills only the parties and amount; notes, quote ID and both IDs stay null, and the two flags
  // stay false.
  public CashInRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount) {
    this();

    this.sendingFRI = from;
    this.receivingFRI = to;
    this.amount = amount;
  }

  // Builds on the three-argument constructor, so the same defaults hold and only the two messages
  // are added.
  public CashInRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount,
                       final MessageValue senderNote, final MessageValue receiverMessage) {
    this(from, to, amount);

    this.senderNote = senderNote;
    this.receiverMessage = receiverMessage;
  }

  public FRIValue getSendingFRI() {
    return sendingFRI;
  }

  public void setSendingFRI(FRIValue from) {
    this.sendingFRI = from;
  }

  public FRIValue getReceivingFRI() {
    return receivingFRI;
  }

  public void setReceivingFRI(FRIValue to) {
    this.receivingFRI = to;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public MessageValue getSenderNote() {
    return senderNote;
  }

  public void setSenderNote(MessageValue senderNote) {
    this.senderNote = senderNote;
  }

  public MessageValue getReceiverMessage() {
    return receiverMessage;
  }

  public void setReceiverMessage(MessageValue receiverMessage) {
    this.receiverMessage = receiverMessage;
  }

  // Part of the QuoteRequest contract; returns null until a quote ID is set or unmarshalled.
  @Override
  public QuoteId getQuoteId() {
    return quoteId;
  }

  @Override
  public void setQuoteId(QuoteId quoteId) {
    this.quoteId = quoteId;
  }

  public Boolean getIncludeOffNet() {
    return includeOffNet;
  }

  public void setIncludeOffNet(Boolean includeOffNet) {
    this.includeOffNet = includeOffNet;
  }

  public Boolean getIncludeSenderCharges() {
    return includeSenderCharges;
  }

  public void setIncludeSenderCharges(Boolean includeSenderCharges) {
    this.includeSenderCharges = includeSenderCharges;
  }

  // Wraps the stored value on each call, so a missing reference ID comes back as Optional.empty()
  // and not as null.
  public Optional<ClientReferenceIdValue> getClientReferenceId() {
    return Optional.ofNullable(clientReferenceId);
  }

  // Takes the raw value; passing null clears it, and the getter then returns an empty Optional.
  public void setClientReferenceId(ClientReferenceIdValue referenceId) {
    this.clientReferenceId = referenceId;
  }

  // Same Optional wrapping as getClientReferenceId.
  public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
    return Optional.ofNullable(externalTransactionId);
  }

  public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }
}
