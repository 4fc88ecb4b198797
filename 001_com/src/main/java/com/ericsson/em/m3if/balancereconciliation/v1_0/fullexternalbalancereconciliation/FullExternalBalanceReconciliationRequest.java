/*
 * Request that starts a full external balance reconciliation; the root element itself is the whole
 * message, and only the version constant is declared on it.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.fullexternalbalancereconciliation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "fullexternalbalancereconciliationrequest", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "")
public class FullExternalBalanceReconciliationRequest implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Fixed at 1.0 for all instances, since the field is static final.
   */
  @XmlAttribute
  public static final String version = "1.0";

}
