/*
 * Holds the single URL-with-query value returned when an external authorization is initiated,
 * written by JAXB as one required authorizationurl element.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.initiateexternalauthorization;

import com.ericsson.em.m3if.v1_0.common.UrlWithQueryValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "initiateexternalauthorizationresponse", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = "authorizationUrl")
public class InitiateExternalAuthorizationResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class, required = true)
  private UrlWithQueryValue authorizationUrl;

  public UrlWithQueryValue getAuthorizationUrl() {
    return authorizationUrl;
  }

  public void setAuthorizationUrl(UrlWithQueryValue authorizationUrl) {
    this.authorizationUrl = authorizationUrl;
  }
}
