/*
 * Serializable request to reconcile balances for a single identity, bound as the
 * externalbalancereconciliationrequest root element with one identity child.
 */
package com.ericsson.em.m3if.balancereconciliation.v1_0.externalbalancereconciliation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "externalbalancereconciliationrequest", namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0", name = "", propOrder = { "identity" })
public class ExternalBalanceReconciliationRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Static final constant shared by every instance; being final, neither setters nor unmarshalling
  // can change it from 1.0.
  @XmlAttribute
  public static final String version = "1.0";

  // Checked by @IsIdentity; there is no @NotNull here, and setIdentity stores whatever string it
  // receives.
  @IsIdentity
  @XmlElement(name = "identity")
  private String identity;

  /**
   * Sets the <code>identity</code> field
   */
  public void setIdentity(String identity) {
    this.identity = identity;
  }

  /**
   * Gets the <code>identity</code> field
   */
  public String getIdentity() {
    return identity;
  }

}
