/*
 * Records, for one transfer type, whether batch reversal is allowed. With no @XmlRootElement, it
 * is bound only as a nested named type, as in the entry list of the batch-reversal configuration
 * response.
 */
package com.ericsson.em.m3if.batchtransfer.v1_3.common;

import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_3/common", name = "batchreversalfireferencedetails", propOrder = {
    "transferType", "reversalAllowed" })
public class BatchReversalFIReferenceDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  // @NotNull rejects a missing transfer type, and @Valid cascades into that type's own
  // constraints.
  @XmlElement(name = "transfertype", required = true)
  @Valid
  @NotNull
  private TransferType transferType;

  // required = true shapes only the XML schema; the boxed Boolean can still be null in Java
  // because no @NotNull is present.
  @XmlElement(name = "reversalallowed", required = true)
  private Boolean reversalAllowed;

  public Boolean getReversalAllowed() {
    return reversalAllowed;
  }

  public void setReversalAllowed(Boolean reversalAllowed) {
    this.reversalAllowed = reversalAllowed;
  }

  public TransferType getTransferType() {
    return transferType;
  }

  public void setTransferType(TransferType transferType) {
    this.transferType = transferType;
  }

}
