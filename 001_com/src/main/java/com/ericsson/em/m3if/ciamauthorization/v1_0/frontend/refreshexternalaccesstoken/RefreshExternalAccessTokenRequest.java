/*
 * Carries the scope context and the refresh token sent to renew an external access token. JAXB
 * writes them as context then refreshtoken, and validation treats both as required.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.refreshexternalaccesstoken;

import com.ericsson.em.m3if.v1_0.common.AuthorizationToken;
import com.ericsson.em.m3if.v1_0.common.Scope;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "refreshexternalaccesstokenrequest", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"context", "refreshToken"})
public class RefreshExternalAccessTokenRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Package-private like the context field of the other request types, so same-package code can
  // reach it without the accessors.
  @Valid
  @NotNull
  @XmlElement(name = "context", type = Scope.class, required = true)
  Scope context;

  // Has the same type as the tokens in the responses, so a refreshToken taken from a create or
  // refresh response can be set here directly.
  @Valid
  @NotNull
  @XmlElement(name = "refreshtoken", type = AuthorizationToken.class, required = true)
  private AuthorizationToken refreshToken;

  public AuthorizationToken getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(
    AuthorizationToken refreshToken
  ) {
    this.refreshToken = refreshToken;
  }

  public Scope getContext() {
    return context;
  }

  public void setContext(Scope context) {
    this.context = context;
  }
}
