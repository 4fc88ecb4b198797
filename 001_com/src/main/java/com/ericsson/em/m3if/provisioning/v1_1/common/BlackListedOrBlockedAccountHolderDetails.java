/*
 * Carries the identity values of blacklisted or blocked account holders as XML. The list is
 * written inside an "identityvalues" wrapper, one "identityvalue" element per entry. During
 * validation, @Valid checks each IdentityValue, and NoNullElements rejects null entries.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * The wrapper is declared required while each entry is optional, so the schema accepts an empty
 * "identityvalues" element for an empty list.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "blacklistedorblockedaccountholderdetails", propOrder = { "identityValues" })

public class BlackListedOrBlockedAccountHolderDetails implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Array that has the identity list in blocklist or blacklist
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "identityvalues", required = true)
  @XmlElement(name = "identityvalue", type = IdentityValue.class, required = false)
  private List<IdentityValue> identityValues;

  /**
  * Returns identity list
  *
  * @return the identityValues
  */
  public List<IdentityValue> getIdentityValues() {
    return identityValues;
  }

  /**
   * Sets identity values
   *
   * @param identityValues
   *        the identityValues to set
   */
  public void setIdentityValues(List<IdentityValue> identityValues) {
    // Keeps the caller's list reference itself, so later changes to that list appear in what is
    // marshalled.
    this.identityValues = identityValues;
  }


}
