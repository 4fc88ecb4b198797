/*
 * Holds the scope context, authorization code and state sent when an external access token is
 * created. JAXB binds the three fields as XML elements in the order context, code, state, and
 * validation requires each to be present and valid.
 */
package com.ericsson.em.m3if.ciamauthorization.v1_0.frontend.createexternalaccesstoken;

import com.ericsson.em.m3if.v1_0.common.AuthorizationCode;
import com.ericsson.em.m3if.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.State;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createexternalaccesstokenrequest", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/ciamauthorization/v1_0/frontend", propOrder = {"context", "code", "state"})
public class CreateExternalAccessTokenRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Package-private, so classes in this package can read or set it directly without the accessors.
  @Valid
  @NotNull
  @XmlElement(name = "context", type = Scope.class, required = true)
  Scope context;

  // There are no Gson names here, so any JSON mapping uses the Java field names, which match the
  // XML names code, state and context.
  @Valid
  @NotNull
  @XmlElement(name = "code", type = AuthorizationCode.class, required = true)
  private AuthorizationCode code;

  @Valid
  @NotNull
  @XmlElement(name = "state", type = State.class, required = true)
  private State state;


  public AuthorizationCode getCode() {
    return code;
  }

  public void setCode(AuthorizationCode code) {
    this.code = code;
  }

  public Scope getContext() {
    return context;
  }

  public void setContext(Scope context) {
    this.context = context;
  }

  public State getState() {
    return state;
  }

  public void setState(State state) {
    this.state = state;
  }
}
