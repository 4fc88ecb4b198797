/*
 * Serializable reply to a full external balance reconciliation request, reporting a single
 * ReconciliationStatus value as its status element.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.fullexternalbalancereconciliation;

import com.ericsson.em.m3if.balancereconciliation.v1_0.common.ReconciliationStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "fullexternalbalancereconciliationresponse", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "", propOrder = {
    "status" })
public class FullExternalBalanceReconciliationResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Null until setStatus is called; when set, it is written under the enum constant's name, for
  // example RUNNING.
  @XmlElement(name = "status")
  private ReconciliationStatus status;

  /**
   * Sets the <code>status</code> field
   */
  public void setStatus(ReconciliationStatus status) {
    this.status = status;
  }

  /**
   * Gets the <code>status</code> field
   */
  public ReconciliationStatus getStatus() {
    return status;
  }

}
