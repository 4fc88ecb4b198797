/*
 * Carries the provider's answer to a rollback as a JAXB root element with two required children,
 * the provider transaction id and the status, in that order. It implements
 * ProviderRollbackResponse, so callers can read both values through that interface without
 * depending on this v1_1 class. JAXB fills the fields directly, and the setters serve code that
 * builds a response by hand.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerrollbacktransaction;

import com.ericsson.em.m3if.externalinstrument.ProviderRollbackResponse;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java data type for ProviderRollbackTransactionResponse XML Entity
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providerrollbacktransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentProviderTransactionId", "status" })
public class ProviderRollbackTransactionResponse implements Serializable, ProviderRollbackResponse {

  // Fixed at 1 so serialized responses stay readable across builds of this class.
  private static final long serialVersionUID = 1L;

  // Null fails @NotNull, and @Valid cascades into the id value's own checks.
  @Valid
  @NotNull
  @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
  private ExternalTransactionIdValue instrumentProviderTransactionId;

  @Valid
  @NotNull
  @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
  private ProviderTransactionStatus status;

  // Satisfies the ProviderRollbackResponse contract and returns the stored reference unchanged,
  // null included.
  @Override
  public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
    return this.instrumentProviderTransactionId;
  }

  public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
    this.instrumentProviderTransactionId = instrumentProviderTransactionId;
  }

  // Returns whatever status was unmarshalled or set, with no mapping or default applied.
  @Override
  public ProviderTransactionStatus getStatus() {
    return this.status;
  }

  public void setStatus(ProviderTransactionStatus status) {
    this.status = status;
  }

}
