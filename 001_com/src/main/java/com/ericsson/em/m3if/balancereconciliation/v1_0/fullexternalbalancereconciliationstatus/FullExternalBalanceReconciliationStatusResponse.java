/*
 * Serializable reply to a status query on a full external balance reconciliation, carrying the job
 * state and three account counters. propOrder fixes the XML order as status,
 * totalprocessedaccounts, adjustedaccounts, failedaccounts, independent of the order in which the
 * setters are declared.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.fullexternalbalancereconciliationstatus;

import com.ericsson.em.m3if.balancereconciliation.v1_0.common.ReconciliationStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "fullexternalbalancereconciliationstatusresponse", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "", propOrder = {
    "status", "totalProcessedAccounts", "adjustedAccounts", "failedAccounts" })
public class FullExternalBalanceReconciliationStatusResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Null until set; the counters below are filled by separate setters, and nothing ties them to
  // this value.
  @XmlElement(name = "status")
  private ReconciliationStatus status;

  // Primitive long, so an unset counter reads as 0 rather than null, and a reader cannot tell an
  // unreported count from zero.
  @XmlElement(name = "totalprocessedaccounts")
  private long totalProcessedAccounts;

  // No check relates this counter to totalProcessedAccounts or failedAccounts; for example, 5
  // adjusted and 10 failed with a total of 8 is accepted as is.
  @XmlElement(name = "adjustedaccounts")
  private long adjustedAccounts;

  @XmlElement(name = "failedaccounts")
  private long failedAccounts;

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

  public long getTotalProcessedAccounts() {
    return totalProcessedAccounts;
  }

  public void setTotalProcessedAccounts(long totalProcessedAccounts) {
    this.totalProcessedAccounts = totalProcessedAccounts;
  }

  public void setAdjustedAccounts(long adjustedAccounts) {
    this.adjustedAccounts = adjustedAccounts;
  }

  public long getAdjustedAccounts() {
    return adjustedAccounts;
  }

  public long getFailedAccounts() {
    return failedAccounts;
  }

  public void setFailedAccounts(long failedAccounts) {
    this.failedAccounts = failedAccounts;
  }

}
