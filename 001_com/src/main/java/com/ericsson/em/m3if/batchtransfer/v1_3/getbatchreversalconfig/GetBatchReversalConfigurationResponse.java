/*
 * Returns the batch-reversal configuration: a list of entries, each pairing a transfer type with a
 * reversal flag, plus a day limit for reversals. JAXB binds both fields directly in propOrder
 * sequence, and bean validation cascades into each list entry.
 */
package com.ericsson.em.m3if.batchtransfer.v1_3.getbatchreversalconfig;

import com.ericsson.em.m3if.batchtransfer.v1_3.common.BatchReversalFIReferenceDetails;
import com.ericsson.em.validators.IsInteger;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_3", name = "getbatchreversalconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_3", name = "", propOrder = {
    "batchReversalFIReferenceDetailsList", "reversalAllowedForDays" })
public class GetBatchReversalConfigurationResponse
    implements
    Serializable {

  private static final long serialVersionUID = 1L;

  // The list marshals inside a batchreversalfireferencedetailslist wrapper, with one
  // batchreversalfireferencedetails child per entry. It has no initial value, so it is null until
  // set or unmarshalled, and the getter returns the stored list itself.
  @XmlElementWrapper(name = "batchreversalfireferencedetailslist", required = true)
  @XmlElements(@XmlElement(name = "batchreversalfireferencedetails", type = BatchReversalFIReferenceDetails.class))
  @Valid
  @NoNullElements
  private List<BatchReversalFIReferenceDetails> batchReversalFIReferenceDetailsList;

  // The day limit travels as a String with @IsInteger and the bounds @Min(1) and @Max(99) declared
  // on it; for example, "100" exceeds the declared maximum.
  @XmlElement(name = "reversalallowedfordays", required = true)
  @Min(1)
  @Max(99)
  @IsInteger
  private String reversalAllowedForDays;

  public List<BatchReversalFIReferenceDetails> getBatchReversalFIReferenceDetailsList() {
    return batchReversalFIReferenceDetailsList;
  }

  public void setBatchReversalFIReferenceDetailsList(
      List<BatchReversalFIReferenceDetails> batchReversalFIReferenceDetailsList) {
    this.batchReversalFIReferenceDetailsList = batchReversalFIReferenceDetailsList;
  }

  public String getReversalAllowedForDays() {
    return reversalAllowedForDays;
  }

  public void setReversalAllowedForDays(String reversalAllowedForDays) {
    this.reversalAllowedForDays = reversalAllowedForDays;
  }

}
