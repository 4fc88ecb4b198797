/*
 * Carries only the scope context used to start an external authorization. JAXB binds it as a
 * single required context element, and validation checks that it is non-null and valid.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.initiateexternalauthorization;

import com.ericsson.em.m3if.v1_0.common.Scope;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "initiateexternalauthorizationrequest", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = "context")
public class InitiateExternalAuthorizationRequest implements Serializable{

  private static final long serialVersionUID = 1L;

  /**
   * Package-private, so same-package code can set it without going through setContext, and the
   * setter performs no check either.
   */
  @Valid
  @NotNull
  @XmlElement(name = "context", type = Scope.class, required = true)
  Scope context;

  public Scope getContext() {
    return context;
  }

  public void setContext(Scope context) {
    this.context = context;
  }
}
