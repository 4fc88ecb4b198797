/*
 * Carries the single optional identity element of a getdevicecredentialsrequest XML message, which
 * JAXB binds directly through the field. The class is marked deprecated, so compilers warn
 * wherever it is used.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.getdevicecredentials;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle request come from external source for operation : getDeviceCredentials
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "getdevicecredentialsrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "", propOrder = { "identity" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDeviceCredentialsRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Only @Valid, with no @NotNull: a missing identity passes validation as null, and a present one
  // also has its own nested constraints checked.
  @Valid
  @XmlElement(name = "identity", type = IdentityValue.class)
  private IdentityValue identity;

  public IdentityValue getIdentity() {
    return identity;
  }

  public void setIdentity(final IdentityValue identity) {
    this.identity = identity;
  }
}
