/*
 * Serializable response listing the per-account results of an external balance reconciliation, one
 * balancereconciliation element for each ExternalBalanceReconciliation entry in the list.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.externalbalancereconciliation;

import com.ericsson.em.m3if.balancereconciliation.v1_0.common.ExternalBalanceReconciliation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "externalbalancereconciliationresponse", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "", propOrder = {
    "balanceReconciliation" })
public class ExternalBalanceReconciliationResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Final and created empty, so it is never null and has no setter: callers fill it through
  // getBalanceReconciliation, which hands out this same list. @NoNullElements targets null
  // entries, and @Valid cascades into each entry's own constraints.
  @Valid
  @NoNullElements
  @XmlElement(name = "balancereconciliation", type = ExternalBalanceReconciliation.class)
  private final List<ExternalBalanceReconciliation> balanceReconciliation = new LinkedList<ExternalBalanceReconciliation>();

  /**
   * Gets the <code>balanceReconciliation</code> field
   */
  public List<ExternalBalanceReconciliation> getBalanceReconciliation() {
    return balanceReconciliation;
  }

}
