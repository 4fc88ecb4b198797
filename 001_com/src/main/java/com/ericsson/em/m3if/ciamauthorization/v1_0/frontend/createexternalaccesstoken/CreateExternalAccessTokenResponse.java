/*
 * Returns the access token, its expiry, a refresh token and the user name produced when an
 * external access token is created. JAXB writes them as the elements accesstoken, expiresin,
 * refreshtoken and username in propOrder order, and validation requires all four.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.createexternalaccesstoken;

import com.ericsson.em.m3if.v1_0.common.AuthorizationToken;
import com.ericsson.em.m3if.v1_0.common.ExpiresIn;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not element names, so accessToken there maps to the
 * accesstoken element; keep the two kinds of name apart when editing.
 */
@XmlRootElement(name = "createexternalaccesstokenresponse", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"accessToken", "expiresIn", "refreshToken", "userName"})
public class CreateExternalAccessTokenResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "accesstoken", required = true)
  private AuthorizationToken accessToken;

  @Valid
  @NotNull
  @XmlElement(name = "expiresin", required = true)
  private ExpiresIn expiresIn;

  // Uses the same type as accessToken, so in XML only the element name tells the two tokens apart.
  @Valid
  @NotNull
  @XmlElement(name = "refreshtoken", required = true)
  private AuthorizationToken refreshToken;

  // Without @SerializedName, a Gson mapping would use the key userName rather than the XML name
  // username.
  @Valid
  @NotNull
  @XmlElement(name = "username", required = true)
  private UsernameValue userName;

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

  public UsernameValue getUserName() {
    return userName;
  }

  public void setUserName(
    UsernameValue userName
  ) {
    this.userName = userName;
  }
}
