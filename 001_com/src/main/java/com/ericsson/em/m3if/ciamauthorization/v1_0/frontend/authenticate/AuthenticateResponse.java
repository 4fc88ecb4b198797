/*
 * Carries the encoded authentication data and an optional signature returned by authenticate,
 * mapped to XML by JAXB and to JSON by Gson.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.authenticate;

import com.ericsson.em.m3if.v1_0.common.Base64Value;
import com.google.gson.annotations.SerializedName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "authenticateresponse", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"authenticateData", "signature"})
public class AuthenticateResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // The field name differs from the wire name: the Gson key and the XML element are both
  // authenticationdata, while propOrder must still use the Java name authenticateData.
  @Valid
  @NotNull
  @SerializedName("authenticationdata")
  @XmlElement(name = "authenticationdata", type = Base64Value.class, required = true)
  private Base64Value authenticateData;


  // Optional: unlike authenticateData it has no @NotNull and no required flag, so it may be
  // absent, and without @SerializedName Gson uses the field name signature.
  @Valid
  @XmlElement(name = "signature", type = Base64Value.class)
  private Base64Value signature;

  public Base64Value getAuthenticateData() {
    return authenticateData;
  }

  public void setAuthenticateData(
    Base64Value authenticateData
  ) {
    this.authenticateData = authenticateData;
  }

  public Base64Value getSignature() {
    return signature;
  }

  public void setSignature(Base64Value signature) {
    this.signature = signature;
  }
}
