/*
 * Request naming one batch by id for the call that approves reversing a batch transfer; besides
 * the id it holds only the fixed operation version.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.approvebatchtransferreversal;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "approvebatchtransferreversalrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "",
    propOrder = { "batchId" }
)
public class ApproveBatchTransferReversalRequest implements Serializable
{
  // Kept fixed so instances serialized earlier stay readable; changing it makes their
  // deserialization fail.
  private static final long serialVersionUID = -2886493859961832831L;

  /**
   * Specifies the operation version.
   */
  @XmlAttribute
  public static final String version = "1.0";

  // NotNull and required, yet left null by the no-argument constructor, which JAXB uses before
  // filling the field from the batchid element.
  @NotNull
  @XmlElement(name = "batchid", required = true)
  private Long batchId;


  public ApproveBatchTransferReversalRequest()
  {
  }


  public ApproveBatchTransferReversalRequest(Long batchId)
  {
    this.batchId = batchId;
  }


  public Long getBatchId()
  {
    return this.batchId;
  }


  public void setBatchId(Long batchId)
  {
    this.batchId = batchId;
  }

}
