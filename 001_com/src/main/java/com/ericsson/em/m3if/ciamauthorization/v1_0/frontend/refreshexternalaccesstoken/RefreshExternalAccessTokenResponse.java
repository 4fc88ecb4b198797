/*
 * Returns a new access token, its expiry and a refresh token after a refresh, matching the create
 * response without the user name. JAXB binds the fields in propOrder order, and validation
 * requires all three.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.refreshexternalaccesstoken;

import com.ericsson.em.m3if.v1_0.common.AuthorizationToken;
import com.ericsson.em.m3if.v1_0.common.ExpiresIn;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "refreshexternalaccesstokenresponse", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"accessToken", "expiresIn", "refreshToken"})
public class RefreshExternalAccessTokenResponse implements Serializable {

  // While this stays at 1 as fields change, Java serialization treats old and new layouts as
  // compatible and leaves any field absent from the stream null.
  private static final long serialVersionUID = 1L;

  // There are no Gson names, so a JSON mapping would use accessToken, expiresIn and refreshToken,
  // while the XML element names are all lower case.
  @Valid
  @NotNull
  @XmlElement(name = "accesstoken", required = true)
  private AuthorizationToken accessToken;

  @Valid
  @NotNull
  @XmlElement(name = "expiresin", required = true)
  private ExpiresIn expiresIn;

  // Also required, so every refresh response must include a refresh token for validation to pass.
  @Valid
  @NotNull
  @XmlElement(name = "refreshtoken", required = true)
  private AuthorizationToken refreshToken;

  public AuthorizationToken getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(
    AuthorizationToken accessToken
  ) {
    this.accessToken = accessToken;
  }

  public ExpiresIn getExpiresIn() {
    return expiresIn;
  }

  public void setExpiresIn(
    ExpiresIn expiresIn
  ) {
    this.expiresIn = expiresIn;
  }

  public AuthorizationToken getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(
    AuthorizationToken refreshToken
  ) {
    this.refreshToken = refreshToken;
  }
}
