/*
 * Carries the four values needed to record a reversal made elsewhere: a transaction id, the id of
 * the transaction being reversed, a transfer type and the initiating user. JAXB reads and writes
 * the fields directly, not through the setters, and emits them as child elements in propOrder
 * sequence under the namespaced root. Bean Validation, when run, rejects any null field and
 * cascades into each nested object's own constraints. Callers build an instance either through the
 * no-arg constructor plus setters or through the four-argument constructor.
 */
package com.ericsson.em.m3if.externalreversal.v2_0.reversaltransaction;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request to indicate a transaction has been reversed outside of the scope of Mobile Money.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalreversal/v2_0", name = "externalreversaltransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalreversal/v2_0", name = "", propOrder = { "financialTransactionId", "originalFinancialTransactionId", "transferType",
    "initiatingUser" })
public final class ExternalReversalTransactionRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  // "required" only shapes the generated schema; a missing element still leaves the field null
  // after unmarshalling, so the @NotNull check is what rejects it once a validator runs.
  @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
  @NotNull
  @Valid
  private FinancialTransactionId financialTransactionId;

  // This shares a type with the field above, so the two are told apart only by element name and
  // position, and swapped constructor arguments compile without complaint.
  @XmlElement(name = "originalfinancialtransactionid", required = true, type = FinancialTransactionId.class)
  @NotNull
  @Valid
  private FinancialTransactionId originalFinancialTransactionId;

  @XmlElement(name = "transfertype", required = true, type = TransferType.class)
  @NotNull
  @Valid
  private TransferType transferType;

  @XmlElement(name = "initiatinguser", required = true, type = IdentityValue.class)
  @NotNull
  @Valid
  private IdentityValue initiatingUser;

  // JAXB instantiates the class through this constructor when unmarshalling, and all fields stay
  // null until their elements are read.
  public ExternalReversalTransactionRequest()
  {
    super();
  }

  // Stores the arguments as given with no null checks, so a null only surfaces when the object is
  // validated.
  public ExternalReversalTransactionRequest(FinancialTransactionId financialTransactionId, FinancialTransactionId originalFinancialTransactionId, TransferType transferType,
      IdentityValue initiatingUser)
  {
    super();
    this.financialTransactionId = financialTransactionId;
    this.originalFinancialTransactionId = originalFinancialTransactionId;
    this.transferType = transferType;
    this.initiatingUser = initiatingUser;
  }

  public FinancialTransactionId getFinancialTransactionId()
  {
    return financialTransactionId;
  }

  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
  {
    this.financialTransactionId = financialTransactionId;
  }

  public FinancialTransactionId getOriginalFinancialTransactionId()
  {
    return originalFinancialTransactionId;
  }

  public void setOriginalFinancialTransactionId(FinancialTransactionId originalFinancialTransactionId)
  {
    this.originalFinancialTransactionId = originalFinancialTransactionId;
  }

  public TransferType getTransferType()
  {
    return transferType;
  }

  public void setTransferType(TransferType transferType)
  {
    this.transferType = transferType;
  }

  public IdentityValue getInitiatingUser()
  {
    return initiatingUser;
  }

  public void setInitiatingUser(IdentityValue initiatingUser)
  {
    this.initiatingUser = initiatingUser;
  }
}
