/*
 * Empty reply to the approve batch transfer call; having no fields to bind, it marshals to a bare
 * root element whose presence alone is the result.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.approvebatchtransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "approvebatchtransferresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "")
public class ApproveBatchTransferResponse implements Serializable
{
  private static final long serialVersionUID = -7181917833595116225L;

  /**
   * JAXB builds the object through this no-argument constructor when unmarshalling.
   */
  public ApproveBatchTransferResponse()
  {
  }

}
