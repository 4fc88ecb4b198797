/*
 * Request to reverse a batch transfer, giving the batch id and a free-text message in that element
 * order. The message carries Length with max 256 and IsMultilineRestrictedString, but these apply
 * only when a validator runs; the constructors and setters store whatever they are given.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.batchtransferreversal;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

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
    name = "batchtransferreversalrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "",
    propOrder = { "batchId", "message" }
)
public class BatchTransferReversalRequest implements Serializable
{
  private static final long serialVersionUID = 7273592806989409109L;

  /**
   * Specifies the operation version.
   */
  @XmlAttribute
  public static final String version = "1.0";

  @NotNull
  @XmlElement(name = "batchid", required = true)
  private Long batchId;

  // The binding marks message required, yet without NotNull a null message, as left by the
  // one-argument constructor, is not rejected by Bean Validation.
  @XmlElement(name = "message", required = true)
  @Length(max = 256)
  @IsMultilineRestrictedString
  private String message;


  public BatchTransferReversalRequest()
  {
  }


  // Leaves message null; use the two-argument form or setMessage to supply it.
  public BatchTransferReversalRequest(Long batchId)
  {
    this.batchId = batchId;
  }


  public BatchTransferReversalRequest(Long batchId,
                                      String message)
  {
    this.batchId = batchId;
    this.message = message;
  }


  public Long getBatchId()
  {
    return this.batchId;
  }


  public void setBatchId(Long batchId)
  {
    this.batchId = batchId;
  }


  public String getMessage()
  {
    return this.message;
  }


  public void setMessage(String message)
  {
    this.message = message;
  }

}
