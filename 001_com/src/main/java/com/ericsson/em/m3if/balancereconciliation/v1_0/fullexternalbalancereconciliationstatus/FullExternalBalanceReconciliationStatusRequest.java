/*
 * Request asking for the state of a full external balance reconciliation; like the start request
 * it declares only the version constant and has no fields to validate.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.fullexternalbalancereconciliationstatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "fullexternalbalancereconciliationstatusrequest", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "")
public class FullExternalBalanceReconciliationStatusRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Static final, so it is the same 1.0 for every instance.
   */
  @XmlAttribute
  public static final String version = "1.0";
}
