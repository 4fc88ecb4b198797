package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.cashpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CashUserInformation;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object holding the parameters for cash payment.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "cashpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", 
  name = "", 
  propOrder = {
    "sendingFRI",
    "receivingFRI",
    "amount",
    "senderNote",
    "receiverMessage",
    "extension",
    "cashUser",
    "maxNumberOfRetries",
    "quoteId"
  }
)
public class CashPaymentRequest implements Serializable, QuoteRequest {
  // The value is fixed at 1, so a change to the fields is not caught on deserialization. Bump it
  // when the serialized form changes incompatibly.
  private static final long serialVersionUID = 1L;
  
  /**
   * Financial Resource Identifier of the sender. Optional.
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "sendingfri")
  private String sendingFRI;
  
  /**
   * Financial Resource Identifier of the receiver.
   * Must abide to hardcoded requirements or validation for pattern
   */
  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "receivingfri",required = true)
  private String receivingFRI;
  
  /**
   * Amount sent from sendingFRI to the receivingFRI
   */
  @NotNull
  @Valid
  @XmlElement(name = "amount",required = true, type=MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails amount;
  
  /**
   * Note coming from the sender user associated to the {@code sendingFRI}
   * Must abide to hardcoded requirements or validation for pattern
   */
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "sendernote")
  private String senderNote;
  
  /**
   * Message to the receiver about the payment.
   * Must abide to hardcoded requirements or validation for pattern
   */
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "receivermessage")
  private String receiverMessage;
  
  /**
   * open field for extensions
   */
  @Valid
  @XmlElement(name = "extension")
  private ExtensionType extension;
  
  /**
   * The information of the user initiating the payment.
   */
  @NotNull
  @Valid
  @XmlElement(name = "cashuser",required = true)
  private CashUserInformation cashUser;

  /**
   * The maximum number of retries, as a non-negative integer string. Optional.
   */
  @IsIntegerStringWithinRange(min = 0)
  @XmlElement(name = "maxnumberofretries", required = false)
  private String maxNumberOfRetries;
  
  // This is optional and is part of the QuoteRequest contract through getQuoteId and setQuoteId.
  // When present it is cascaded into validation by @Valid.
  @Valid
  @XmlElement(name = "quoteid")
  private QuoteId quoteId;
  
  // The JAXB binding uses this constructor and then fills the fields directly, because access is
  // FIELD. The setters are not called, so no logic added to them would run during unmarshalling.
  public CashPaymentRequest() {
    // Needed for JAXB
  }
  
  /**
   * All arg constructor.
   * @param cashUser
   *          cashUserInformation
   * @param sendingFRI
   *          FRI of the sender
   * @param receivingFRI
   *          FRI of the receiver
   * @param amount
   *          the amount to be paid.
   * @param senderNote
   *          A note from the sender
   * @param receiverMessage
   *          A message to the receiver
   * @param extension
   *          to set extensions
   */
  public CashPaymentRequest(CashUserInformation cashUser, String sendingFRI, String receivingFRI, MoneyDetails amount,
      String senderNote, String receiverMessage, ExtensionType extension) {
    // The constructor leaves maxNumberOfRetries and quoteId null, so they must be set afterwards
    // if needed. Nothing is checked here. The @NotNull rules on receivingFRI, amount and cashUser
    // only apply when a Validator is run.
    this.setCashUser(cashUser);
    this.setSendingFRI(sendingFRI);
    this.setReceivingFRI(receivingFRI);
    this.setAmount(amount);
    this.setSenderNote(senderNote);
    this.setReceiverMessage(receiverMessage);
    this.setExtension(extension);
  }

  public String getSendingFRI() {
    return sendingFRI;
  }

  public void setSendingFRI(String sendingFRI) {
    this.sendingFRI = sendingFRI;
  }

  public String getReceivingFRI() {
    return receivingFRI;
  }
  
  public void setReceivingFRI(String receivingFRI) {
    this.receivingFRI = receivingFRI;
  }
  
  public MoneyDetails getAmount() {
    return amount;
  }
  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }
  public String getSenderNote() {
    return senderNote;
  }
  public void setSenderNote(String senderNote) {
    this.senderNote = senderNote;
  }
  public String getReceiverMessage() {
    return receiverMessage;
  }
  public void setReceiverMessage(String receiverMessage) {
    this.receiverMessage = receiverMessage;
  }

  public ExtensionType getExtension() {
    return extension;
  }

  public void setExtension(ExtensionType extension) {
    this.extension = extension;
  }

  public CashUserInformation getCashUser() {
    return cashUser;
  }

  public void setCashUser(CashUserInformation cashUser) {
    this.cashUser = cashUser;
  }

  // The value is kept as a string so the XML carries it verbatim. @IsIntegerStringWithinRange(min
  // = 0) is what restricts it to a non-negative integer, for example "3". Callers must parse it
  // themselves.
  public String getMaxNumberOfRetries() {
    return maxNumberOfRetries;
  }

  public void setMaxNumberOfRetries(String maxNumberOfRetries) {
    this.maxNumberOfRetries = maxNumberOfRetries;
  }

  // This implements QuoteRequest and links the payment to an earlier quotation. A null value means
  // no quote is attached.
  @Override
  public QuoteId getQuoteId() {
    return quoteId;
  }

  @Override
  public void setQuoteId(QuoteId quoteId) {
    this.quoteId = quoteId;
  }
}
