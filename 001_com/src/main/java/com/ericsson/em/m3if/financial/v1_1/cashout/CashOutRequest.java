package com.ericsson.em.m3if.financial.v1_1.cashout;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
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
 * The CashOutRequest class is used as container for the amount and to/from FRI's.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "cashoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "requestReferenceId", "includeOffNet"
})
public class CashOutRequest implements Serializable, QuoteRequest, Assistable
{
  // Incoming XML is bound straight into the fields because access type is FIELD, so renaming a
  // field changes the propOrder entries and breaks the schema order.
  private static final long serialVersionUID = 1L;

  // Optional in the XML; when absent it stays null, and @Valid only cascades into a value that is
  // present.
  @Valid
  @XmlElement(name = "sendingfri")
  private FRIValue sendingFRI;

  // Both required in the XML binding and @NotNull in bean validation, so a request without a
  // receiving FRI fails validation.
  @Valid
  @NotNull
  @XmlElement(name = "receivingfri", required = true)
  private FRIValue receivingFRI;

  // Must be present and pass the positive-amount check; a missing amount fails @NotNull before the
  // amount rule is applied.
  @Valid
  @NotNull
  @IsPositiveAmount
  @XmlElement(name = "amount", required = true)
  private MoneyDetails amount;

  // Capped at 256 characters and limited by the restricted-string rule; null is left out of the
  // XML because the element is optional.
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "sendernote")
  private String senderNote;

  // Same 256 character cap and character rule as the sender note.
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "receivermessage")
  private String receiverMessage;

  // Exposed through QuoteRequest, so code that handles quotes can read or replace it without
  // knowing this class.
  @Valid
  @XmlElement(name = "quoteid")
  private QuoteId quoteId;

  // Optional; when set, it is validated as a nested object.
  @Valid
  @XmlElement(name = "requestreferenceid", required = false)
  private RequestReferenceId requestReferenceId;

  /**
   * When CashOutRequest is used for assisted CashOut, this can be set to true to indicate that assisted CashOut should be done for assigned off-net agents.
   *
   */
  @XmlElement(name = "includeoffnet", defaultValue = "false")
  private Boolean includeOffNet = false;

  /**
   * @return the sendingFRI
   */
  public FRIValue getSendingFRI()
  {
    return sendingFRI;
  }

  /**
   * @param sendingFRI
   *          the sendingFRI to set
   */
  public void setSendingFRI(FRIValue sendingFRI)
  {
    this.sendingFRI = sendingFRI;
  }

  /**
   * @return the receivingFRI
   */
  public FRIValue getReceivingFRI()
  {
    return receivingFRI;
  }

  /**
   * @param receivingFRI
   *          the receivingFRI to set
   */
  public void setReceivingFRI(FRIValue receivingFRI)
  {
    this.receivingFRI = receivingFRI;
  }

  /**
   * @return the amount
   */
  public MoneyDetails getAmount()
  {
    return amount;
  }

  /**
   * @param amount
   *          the amount to set
   */
  public void setAmount(MoneyDetails amount)
  {
    this.amount = amount;
  }

  /**
   * 
   * @return the message to the sender
   */
  public String getSenderNote()
  {
    return senderNote;
  }

  /**
   * 
   * Set a message to the sender
   * 
   * @param senderNote
   *          a message to the sender
   */
  public void setSenderNote(String senderNote)
  {
    this.senderNote = senderNote;
  }

  /**
   * 
   * @return the message to the receiver
   */
  public String getReceiverMessage()
  {
    return receiverMessage;
  }

  /**
   * 
   * Set a message to the receiver
   * 
   * @param receiverMessage
   *          a message to the receiver
   */
  public void setReceiverMessage(String receiverMessage)
  {
    this.receiverMessage = receiverMessage;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#getQuoteId()
   */
  @Override
  public QuoteId getQuoteId()
  {
    return quoteId;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#setQuoteId(com.ericsson.em.m3if.v1_0.common.QuoteId)
   */
  @Override
  public void setQuoteId(QuoteId quoteId)
  {
    this.quoteId = quoteId;
  }

  /**
   * @return the requestReferenceId
   */
  public RequestReferenceId getRequestReferenceId()
  {
    return requestReferenceId;
  }

  /**
   * @param requestReferenceId
   *          the requestReferenceId to set
   */
  public void setRequestReferenceId(RequestReferenceId requestReferenceId)
  {
    this.requestReferenceId = requestReferenceId;
  }

  // Returns the boxed value, which is false unless a setter or unmarshalling changed it, and can
  // be null after setIncludeOffNet(null), so callers should not unbox it without a null check.
  public Boolean getIncludeOffNet()
  {
    return includeOffNet;
  }

  public void setIncludeOffNet(Boolean includeOffNet)
  {
    this.includeOffNet = includeOffNet;
  }
}
