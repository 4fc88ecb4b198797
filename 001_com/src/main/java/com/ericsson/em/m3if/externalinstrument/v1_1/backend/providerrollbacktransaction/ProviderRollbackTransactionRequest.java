/*
 * Holds a provider rollback transaction request as a JAXB bean in the v1_1 backend namespace,
 * whose root element maps onto seven fields in the propOrder sequence. With field access, JAXB
 * reads and writes the fields directly and bypasses the setters. Bean Validation marks six fields
 * as @NotNull and cascades into each value object; only the instrument reference may be absent.
 * The class-level trace hint names the financialTransactionId field by string, so renaming that
 * field leaves the hint pointing at nothing. Getters and setters pass values through unchecked, so
 * constraints are enforced only when a validator is run on the object.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerrollbacktransaction;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java data type for ProviderRollbackTransactionRequest XML Entity
 *
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providerrollbacktransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentFri", "instrumentReference",
    "financialTransactionId", "transmissionCounter", "creationTimestamp", "instrumentProviderUsername", "instrumentProviderTransactionId" })
public class ProviderRollbackTransactionRequest implements Serializable {

  // Kept fixed at 1 so previously serialized requests still deserialize; changing it makes those
  // streams fail with InvalidClassException.
  private static final long serialVersionUID = 1L;

  // Required twice: required=true in the XML binding and @NotNull for the validator, while @Valid
  // also checks FRIValue's own constraints.
  @Valid
  @NotNull
  @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
  private FRIValue instrumentFri;

  // The only optional element, with no @NotNull and no required flag, so null passes validation
  // and the element is left out when marshalled.
  @Valid
  @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
  private ReferenceIdValue instrumentReference;

  // This field name is the string the class-level trace hint refers to.
  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  // Annotation order has no effect; this field is required just like its neighbours.
  @NotNull
  @Valid
  @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
  private TransmissionCounter transmissionCounter;

  @Valid
  @NotNull
  @XmlElement(name = "creationtimestamp", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime creationTimestamp;

  @Valid
  @NotNull
  @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
  private UsernameValue instrumentProviderUsername;

  @Valid
  @NotNull
  @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
  private ExternalTransactionIdValue instrumentProviderTransactionId;

  // Setters accept null without complaint, so a request built in code can break the @NotNull rules
  // until it is validated.
  public FRIValue getInstrumentFri() {
    return this.instrumentFri;
  }

  public void setInstrumentFri(FRIValue instrumentFri) {
    this.instrumentFri = instrumentFri;
  }

  public ReferenceIdValue getInstrumentReference() {
    return this.instrumentReference;
  }

  public void setInstrumentReference(ReferenceIdValue instrumentReference) {
    this.instrumentReference = instrumentReference;
  }

  public FinancialTransactionId getFinancialTransactionId() {
    return this.financialTransactionId;
  }

  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  public TransmissionCounter getTransmissionCounter() {
    return this.transmissionCounter;
  }

  public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
    this.transmissionCounter = transmissionCounter;
  }

  public Iso8601DateTime getCreationTimestamp() {
    return this.creationTimestamp;
  }

  public void setCreationTimestamp(Iso8601DateTime creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
  }

  public UsernameValue getInstrumentProviderUsername() {
    return this.instrumentProviderUsername;
  }

  public void setInstrumentProviderUsername(UsernameValue instrumentProviderUsername) {
    this.instrumentProviderUsername = instrumentProviderUsername;
  }

  public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
    return this.instrumentProviderTransactionId;
  }

  public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
    this.instrumentProviderTransactionId = instrumentProviderTransactionId;
  }

}
