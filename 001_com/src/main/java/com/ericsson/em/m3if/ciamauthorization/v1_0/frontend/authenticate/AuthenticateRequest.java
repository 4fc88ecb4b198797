/*
 * Holds the identity, secret and scope context sent to authenticate, bound to XML by JAXB through
 * its fields and to JSON by Gson through the serialized names. The accessors do no checks, so
 * @NotNull and @Valid reject a null or invalid nested value only when a validator runs.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.authenticate;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.google.gson.annotations.SerializedName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, propOrder lists Java field names, and renaming a field without
 * updating it makes JAXB refuse the class; elements are written in the order identity, secret,
 * context.
 */
@XmlRootElement(name = "authenticaterequest", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"identity", "secret", "context"})
public class AuthenticateRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // The Gson key and the XML element are both identity, so the JSON and XML forms use one name.
  @Valid
  @NotNull
  @SerializedName("identity")
  @XmlElement(name = "identity", type = IdentityValue.class, required = true)
  private IdentityValue identity;

  @Valid
  @NotNull
  @SerializedName("secret")
  @XmlElement(name = "secret", type = SecretValue.class, required = true)
  private SecretValue secret;

  @Valid
  @NotNull
  @SerializedName("context")
  @XmlElement(name = "context", type = Scope.class, required = true)
  private Scope context;

  public IdentityValue getIdentity() {
    return identity;
  }

  public void setIdentity(IdentityValue identity) {
    this.identity = identity;
  }

  public SecretValue getSecret() {
    return secret;
  }

  public void setSecret(SecretValue secret) {
    this.secret = secret;
  }

  public Scope getContext() {
    return context;
  }

  public void setContext(Scope context) {
    this.context = context;
  }
}
