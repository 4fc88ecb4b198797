/*
 * Request that names one batch by its id for an approve batch transfer call, carrying nothing else
 * besides the fixed operation version constant.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.approvebatchtransfer;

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
    name = "approvebatchtransferrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "",
    propOrder = { "batchId" }
)
public class ApproveBatchTransferRequest implements Serializable
{
  // Kept fixed so instances serialized earlier can still be read back; changing it makes their
  // deserialization fail.
  private static final long serialVersionUID = 3287516226308298744L;

  /**
   * Specifies the operation version.
   */
  @XmlAttribute
  public static final String version = "1.0";

  // Required both in the XML binding and by NotNull, but the no-argument constructor leaves it
  // null, so unmarshalling or setBatchId must fill it before validation passes.
  @NotNull
  @XmlElement(name = "batchid", required = true)
  private Long batchId;


  public ApproveBatchTransferRequest()
  {
  }


  public ApproveBatchTransferRequest(Long batchId)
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
