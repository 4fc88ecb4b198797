/*
 * Carries the reply to an overdraft limit query: the lowest and highest limit, each as a money
 * amount, bound to XML through the private fields. Both fields must be non-null and are validated
 * in turn, so a reply lacking either element fails Bean Validation.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providergetoverdraftlimitinformation;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for ProviderGetOverdraftLimitInformation service.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "providergetoverdraftlimitinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "", propOrder = { "minLimit", "maxLimit" })
public class ProviderGetOverdraftLimitInformationResponse {

  // minlimit is written before maxlimit, as fixed by propOrder; the two names there must match
  // these field names.
  @Valid
  @NotNull
  @XmlElement(name = "minlimit", type = MoneyDetails.class, required = true)
  private MoneyDetails minLimit;

  @NotNull
  @Valid
  @XmlElement(name = "maxlimit", type = MoneyDetails.class, required = true)
  private MoneyDetails maxLimit;

  // Setters take the value as given, including null; only validation catches a missing limit.
  public void setMinLimit(final MoneyDetails minLimit) {
    this.minLimit = minLimit;
  }

  public MoneyDetails getMinLimit() {
    return minLimit;
  }

  public void setMaxLimit(final MoneyDetails maxLimit) {
    this.maxLimit = maxLimit;
  }

  public MoneyDetails getMaxLimit() {
    return maxLimit;
  }

}
