package com.ericsson.em.m3if.serviceprovider.v1_2.backend.sptransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Name;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request to initiate a Funds Transfer from one Subscriber-Identity to another Subscriber-Identity, where at least one is the Service-Provider.
 * <p>
 * This is used by the Service Provider Reception API, which is for the Service Providers to initiate the transfers.
 * </p>
 * 
 * <dl>
 * <dt>sendingFRI:</dt>
 * <dd>( <u>Optional</u>) The Subscriber Identity that is sending the funds.</dd>
 * <dt>receivingFRI:</dt>
 * <dd>The Subscriber Identity that is receiving the funds.</dd>
 * <dt>amount:</dt>
 * <dd>The amount of money that is to be transferred.</dd>
 * <dt>providerTransactionId:</dt>
 * <dd>The Service-Provider generated transaction ID.</dd>
 * <dt>name:</dt>
 * <dd>( <u>Optional</u>) The name of the sender.</dd>
 * <dt>senderNote</dt>
 * <dd>( <u>Optional</u>) A message provided by the sender.</dd>
 * <dt>receiverMessage</dt>
 * <dd>( <u>Optional</u>) A message provided to the receiver.</dd>
 * <dt>referenceId</dt>
 * <dd>( <u>Optional</u>) A reference ID that can be used to identify a transaction from multiple transfers.</dd>
 * </dl>
 * 
 * @see SPTransferRequest
 * @see SPTransferResponse
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend", name = "sptransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend", name = "",
    propOrder = { "sendingFRI", "receivingFRI", "amount", "providerTransactionId", "name",
                  "senderNote", "receiverMessage","referenceId", "extension", "quoteId"
                })
@SignedElements({ "sendingfri", "receivingfri", "amount/amount", "amount/currency", "providertransactionid", "referenceid" })
public class SPTransferRequest implements Serializable, QuoteRequest
{
  // Fixed serial version, so serialized forms stay compatible only while the field set keeps a
  // compatible shape; change it when fields change incompatibly.
  private static final long            serialVersionUID = 1L;

  /** Optional sender FRI. */
  @Valid
  @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
  private FRIValue                     sendingFRI;

  /** The receiver of the funds. */
  @Valid
  @NotNull
  @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
  private FRIValue                     receivingFRI;

  /**
   * The amount of the funds transferred.
   * Validation: Must be positive.
   */
  @Valid
  @NotNull
  @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
  @IsPositiveAmount
  private MoneyDetails                 amount;

  /** Service provider specific reference. */
  @Valid
  @NotNull
  @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class, required = true)
  private ProviderTransactionIdValue   providerTransactionId;

  /** Name of the sender. */
  @Valid
  @XmlElement(name = "name", type = Name.class, required = false)
  private Name                         name;

  /** Free text added by the sender. */
  @Valid
  @XmlElement(name = "sendernote", type = MessageValue.class, required = false)
  private MessageValue                 senderNote;

  /** A free text message to the receiver of the funds. */
  @Valid
  @XmlElement(name = "receivermessage", type = MessageValue.class, required = false)
  private MessageValue                 receiverMessage;

  /** Service provider specific reference ID. */
  @Valid
  @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
  private ReferenceIdValue             referenceId;

  /** Reserved for future use. */
  @Valid
  @XmlElement(name = "extension", type = ExtensionType.class, required = false)
  private ExtensionType                extension;
  
  /** A value used when a quote is requested */
  @Valid
  @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
  private QuoteId                      quoteId;   

  /**
   * No-args constructor.
   */
  public SPTransferRequest()
  {

  }

  /**
   * Constructor.
   * 
   * @param sendingFRI The FRI of the sender, also referred to as the 'From FRI'.
   * @param receivingFRI The FRI of the receiver, also referred to as the 'To FRI'.
   * @param amount contains the value and the currency used when sending the money.
   * @param providerTransactionId The Service Provider Transaction ID
   * @param referenceId The reference ID
   */
  public SPTransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI,
    final MoneyDetails amount, final ProviderTransactionIdValue providerTransactionId, final ReferenceIdValue referenceId)
  {
    // Each field goes through its setter rather than a direct assignment, so any logic later added
    // to a setter also applies on construction. No null check is made here, so a null receiver,
    // amount or provider transaction id is only caught when the bean is validated.
    this.setSendingFRI(sendingFRI);
    this.setReceivingFRI(receivingFRI);
    this.setAmount(amount);
    this.setProviderTransactionId(providerTransactionId);
    this.setReferenceId(referenceId);
  }

  /**
   * Constructor.
   * 
   * @param sendingFRI The FRI of the sender, also referred to as the 'From FRI'.
   * @param receivingFRI The FRI of the receiver, also referred to as the 'To FRI'.
   * @param amount Contains the value and the currency used when sending the money.
   * @param providerTransactionId The service-provider generated transaction ID.
   * @param name The name of the sender
   * @param senderNote Message from sender.
   * @param receiverMessage Message to receiver.
   * @param referenceId The reference ID
   */
  public SPTransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI,
    final MoneyDetails amount, final ProviderTransactionIdValue providerTransactionId, final Name name,
    final MessageValue senderNote, final MessageValue receiverMessage, final ReferenceIdValue referenceId)
  {
    // Delegates to the five-argument constructor first so the signed fields are set the same way
    // in both constructors, then adds the optional unsigned fields. Extension and quote id are
    // left null by both constructors.
    this(sendingFRI, receivingFRI, amount, providerTransactionId, referenceId);
    // Name, sender note and receiver message are not in the signed element list, so changing them
    // does not affect the signature over this request.
    this.setName(name);
    this.setSenderNote(senderNote);
    this.setReceiverMessage(receiverMessage);
  }

  /** @return the sendingFRI */
  public FRIValue getSendingFRI()
  {
    return this.sendingFRI;
  }

  /** @param sendingFRI the sendingFRI to set */
  public void setSendingFRI(final FRIValue sendingFRI)
  {
    this.sendingFRI = sendingFRI;
  }

  /** @return the receivingFRI */
  public FRIValue getReceivingFRI()
  {
    return this.receivingFRI;
  }

  /** @param receivingFRI the receivingFRI to set */
  public void setReceivingFRI(final FRIValue receivingFRI)
  {
    this.receivingFRI = receivingFRI;
  }

  /** @return the amount */
  public MoneyDetails getAmount()
  {
    return this.amount;
  }

  /** @param amount the amount to set */
  public void setAmount(final MoneyDetails amount)
  {
    this.amount = amount;
  }

  /** @return the provider transaction id */
  public ProviderTransactionIdValue getProviderTransactionId()
  {
    return this.providerTransactionId;
  }

  /** @param providerTransactionId the provider transaction id to set */
  public void setProviderTransactionId(final ProviderTransactionIdValue providerTransactionId)
  {
    this.providerTransactionId = providerTransactionId;
  }

  /** @return the name */
  public Name getName()
  {
    return this.name;
  }

  /** @param name the name to set */
  public void setName(final Name name)
  {
    this.name = name;
  }

  /** @return the sender note */
  public MessageValue getSenderNote()
  {
    return this.senderNote;
  }

  /** @param senderNote the sender note to set */
  public void setSenderNote(final MessageValue senderNote)
  {
    this.senderNote = senderNote;
  }

  /** @return the receiver message */
  public MessageValue getReceiverMessage()
  {
    return this.receiverMessage;
  }

  /** @param receiverMessage the receiver message to set */
  public void setReceiverMessage(final MessageValue receiverMessage)
  {
    this.receiverMessage = receiverMessage;
  }

  /** @return the reference id */
  public ReferenceIdValue getReferenceId()
  {
    return this.referenceId;
  }

  /** @param referenceId the reference id to set */
  public void setReferenceId(final ReferenceIdValue referenceId)
  {
    this.referenceId = referenceId;
  }

  /** @return the extension */
  public ExtensionType getExtension()
  {
    return this.extension;
  }

  /** @param extension the extension to set */
  public void setExtension(final ExtensionType extension)
  {
    this.extension = extension;
  }
      
  /** @return the quote id */
  @Override
  public QuoteId getQuoteId()
  {
    // Part of the quote request contract. A null quote id means the transfer was not tied to a
    // quote, and the element is then omitted from the XML.
    return quoteId;
  }

  /** @param quoteId the quote id to set */
  @Override
  public void setQuoteId(QuoteId quoteId)
  {
    // Unlike the other fields, quote id is set by quote handling through the interface rather than
    // through a constructor.
    this.quoteId = quoteId;
  }

}
