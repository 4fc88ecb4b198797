/*
 * Empty reply to the approve batch transfer reversal call; with no fields it marshals to an empty
 * root element.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.approvebatchtransferreversal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "approvebatchtransferreversalresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "")
public class ApproveBatchTransferReversalResponse implements Serializable
{
  private static final long serialVersionUID = -5682127957344936972L;

  /**
   * Kept for JAXB, which creates the object through a no-argument constructor when unmarshalling.
   */
  public ApproveBatchTransferReversalResponse()
  {
  }

}
