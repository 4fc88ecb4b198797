package com.ericsson.em.m3if.serviceprovider.v1_2.backend.sptransfer;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to a request to transfer funds from a subscriber identity to another.
 * <p>
 * This is used by the Service Provider Reception API.
 * </p>
 * 
 * <dl>
 * <dt>transactionId:</dt>
 * <dd>The transaction ID, which can be used to refer to this transaction.</dd>
 * <dt>providerTransactionId:</dt>
 * <dd>The service provider's transaction Id.</dd>
 * </dl>
 * 
 * @see SPTransferRequest
 * @see SPTransferResponse
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend", name = "sptransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend", name = "", propOrder = { "transactionId", "loyalty", 
    "extension", "providerTransactionId" })
@SignedElements({ "transactionid", "providertransactionid" })
public class SPTransferResponse implements Serializable
{
  // Fixed serial version, so serialized forms stay compatible only while the field set keeps a
  // compatible shape; change it when fields change incompatibly.
  private static final long            serialVersionUID = 1L;

  /** The transaction ID. */
  @Valid
  @NotNull
  @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId       transactionId;
  
  /** Loyalty information, if any. */
  @Valid
  @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
  private Loyalty                      loyalty;
  
  /** Reserved for future use. */
  @Valid
  @XmlElement(name = "extension", type = ExtensionType.class, required = false)
  private ExtensionType                extension;

  /** The Service-Provider generated transaction ID. */
  @Valid
  @NotNull
  @XmlElement(name = "providertransactionid", type = ProviderTransactionIdValue.class, required = true)
  private ProviderTransactionIdValue   providerTransactionId;

  /**
   * No-args constructor.
   */
  public SPTransferResponse()
  {
    // Nothing
  }

  /**
   * Constructor.
   * 
   * @param transactionId transaction ID
   * @param loyalty loyalty information
   */
  public SPTransferResponse(final FinancialTransactionId transactionId, final Loyalty loyalty)
  {
    // Provider transaction id is left null here even though it is marked not null and is a signed
    // element, so validating this response fails unless the setter is called first.
    this.transactionId = transactionId;
    this.loyalty = loyalty;
  }
  
  /**
   * Constructor.
   * 
   * @param transactionId transaction ID
   * @param loyalty loyalty information
   * @param extension extension
   */
  public SPTransferResponse(final FinancialTransactionId transactionId, final Loyalty loyalty, final ExtensionType extension)
  {
    // Provider transaction id is again left null, so a caller must set it before the response is
    // validated or signed.
    this.transactionId = transactionId;
    this.loyalty = loyalty;
    this.extension = extension;
  }
  
  /**
   * Constructor.
   * 
   * @param transactionId transaction ID
   * @param loyalty loyalty information
   * @param providerTransactionId service provider specific reference
   */
  public SPTransferResponse(final FinancialTransactionId transactionId, final Loyalty loyalty, final ProviderTransactionIdValue providerTransactionId)
  {
    // Extension stays null, which only drops the optional element from the XML.
    this.transactionId = transactionId;
    this.loyalty = loyalty;
    this.providerTransactionId = providerTransactionId;
  }
  
  /**
   * Constructor.
   * 
   * @param transactionId transaction ID
   * @param loyalty loyalty information
   * @param extension extension
   * @param providerTransactionId service provider specific reference
   */
  public SPTransferResponse(final FinancialTransactionId transactionId, final Loyalty loyalty, final ExtensionType extension, 
                            final ProviderTransactionIdValue providerTransactionId)
  {
    // This is the only constructor that fills every field. It assigns directly rather than through
    // the setters, so any setter logic is bypassed here.
    this.transactionId = transactionId;
    this.loyalty = loyalty;    
    this.extension = extension;
    this.providerTransactionId = providerTransactionId;
  }

  /** @return the transactionId */
  public FinancialTransactionId getTransactionId()
  {
    return this.transactionId;
  }

  /** @param transactionId the transactionId to set */
  public void setTransactionId(final FinancialTransactionId transactionId)
  {
    this.transactionId = transactionId;
  }

  /** @return the loyalty */
  public Loyalty getLoyalty()
  {
    return this.loyalty;
  }

  /** @param loyalty the loyalty to set */
  public void setLoyalty(final Loyalty loyalty)
  {
    this.loyalty = loyalty;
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
  
  /** @return the providerTransactionId */
  public ProviderTransactionIdValue getProviderTransactionId()
  {
    return this.providerTransactionId;
  }

  /** @param providerTransactionId the ProviderTransactionId to set */
  public void setProviderTransactionId(final ProviderTransactionIdValue providerTransactionId)
  {
    this.providerTransactionId = providerTransactionId;
  }
}
