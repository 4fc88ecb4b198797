/*
 * Returns four pre-approval validity durations for a service provider: two fallback values that
 * are required and two custom values that may be absent. JAXB writes them in the fixed propOrder
 * sequence, fallback default and max first, then custom default and max. The class itself only
 * stores and returns what the setters are given, with no checks of its own.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getserviceproviderpreapprovalvalidity;

import com.ericsson.em.m3if.v1_0.common.ValidityDuration;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result for requesting pre-approval validity periods for a service provider.
 */
@XmlRootElement(name = "getserviceproviderpreapprovalvalidityresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fallbackDefaultPreApprovalValidity", "fallbackMaxPreApprovalValidity",
    "customDefaultPreApprovalValidity", "customMaxPreApprovalValidity" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class GetServiceProviderPreApprovalValidityResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // Both fallback fields are required in the schema and NotNull, and Valid checks each
  // ValidityDuration's own constraints. A response built with the no-argument constructor
  // therefore fails validation until both are set.
  @NotNull
  @Valid
  @XmlElement(name = "fallbackdefaultpreapprovalvalidity", required = true)
  private ValidityDuration fallbackDefaultPreApprovalValidity;

  @NotNull
  @Valid
  @XmlElement(name = "fallbackmaxpreapprovalvalidity", required = true)
  private ValidityDuration fallbackMaxPreApprovalValidity;

  // The custom fields carry no NotNull, so null passes validation and JAXB leaves the element out;
  // a value that is set is still checked through Valid.
  @Valid
  @XmlElement(name = "customdefaultpreapprovalvalidity")
  private ValidityDuration customDefaultPreApprovalValidity;

  @Valid
  @XmlElement(name = "custommaxpreapprovalvalidity")
  private ValidityDuration customMaxPreApprovalValidity;

  public ValidityDuration getFallbackDefaultPreApprovalValidity() {
    return this.fallbackDefaultPreApprovalValidity;
  }

  public void setFallbackDefaultPreApprovalValidity(final ValidityDuration newValue) {
    this.fallbackDefaultPreApprovalValidity = newValue;
  }

  public ValidityDuration getFallbackMaxPreApprovalValidity() {
    return this.fallbackMaxPreApprovalValidity;
  }

  public void setFallbackMaxPreApprovalValidity(final ValidityDuration newValue) {
    this.fallbackMaxPreApprovalValidity = newValue;
  }

  public ValidityDuration getCustomDefaultPreApprovalValidity() {
    return this.customDefaultPreApprovalValidity;
  }

  public void setCustomDefaultPreApprovalValidity(final ValidityDuration newValue) {
    this.customDefaultPreApprovalValidity = newValue;
  }

  public ValidityDuration getCustomMaxPreApprovalValidity() {
    return this.customMaxPreApprovalValidity;
  }

  public void setCustomMaxPreApprovalValidity(final ValidityDuration newValue) {
    this.customMaxPreApprovalValidity = newValue;
  }
}
