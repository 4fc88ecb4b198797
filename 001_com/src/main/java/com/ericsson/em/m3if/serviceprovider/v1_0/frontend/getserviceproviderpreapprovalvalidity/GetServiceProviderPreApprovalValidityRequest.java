/*
 * Holds the request for a service provider's pre-approval validity settings as one optional
 * serviceprovider element, bound by JAXB field access.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getserviceproviderpreapprovalvalidity;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get custom pre-approval validity request.
 */
@XmlRootElement(name = "getserviceproviderpreapprovalvalidityrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceProvider" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class GetServiceProviderPreApprovalValidityRequest implements Serializable {
  private static final long serialVersionUID = 1L;
  
  // The field carries neither required nor NotNull, so a request with no service provider passes
  // validation; when one is set, Valid runs the IdentityValue's own constraints.
  @Valid
  @XmlElement(name = "serviceprovider")
  private IdentityValue serviceProvider;

  /**
   * @return the service provider
   */
  public IdentityValue getServiceProvider() {
    return this.serviceProvider;
  }

  public void setServiceProvider(final IdentityValue serviceProvider) {
    this.serviceProvider = serviceProvider;
  }
}
