/*
 * Carries a get-user-info request between XML and Java. JAXB binds the identity element and a
 * wrapped list of scope elements directly to the fields, in that order. Bean Validation then
 * requires an identity and at least one non-null scope, and it validates each nested object.
 * Callers start with the no-argument constructor, then use setScopes or repeated addScope calls.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_1.getuserinfo;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1",
        name = "getuserinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1",
        name = "",
        propOrder = {"identity", "scopes"})
public class GetUserInfoRequest implements Serializable {


  @XmlElement(
          name = "identity",
          required = true,
          type = IdentityValue.class
  )
  @NotNull
  @Valid
  private IdentityValue identity;


  // The scopes wrapper holds one scope child per list entry. An empty list fails @Size(min = 1)
  // even though it is not null.
  @XmlElementWrapper(
          name = "scopes",
          required = true
  )
  @XmlElements({@XmlElement(
          name = "scope",
          type = Scope.class
  )})
  @NotNull
  @Size(min = 1)
  @Valid
  @NoNullElements
  private List<Scope> scopes;

  public GetUserInfoRequest() {
    // Starting with an empty list lets addScope append at once. Validation still fails until one
    // scope is added.
    scopes = new ArrayList<>();
  }

  /**
   * Gets identity.
   *
   * @return the identity
   */
  public IdentityValue getIdentity() {
    return identity;
  }

  /**
   * Sets identity.
   *
   * @param identity the identity
   */
  public void setIdentity(IdentityValue identity) {
    this.identity = identity;
  }

  /**
   * Gets scopes.
   *
   * @return the scopes
   */
  public List<Scope> getScopes() {
    return scopes;
  }

  /**
   * Sets scopes.
   *
   * @param scopes the scopes
   */
  public void setScopes(List<Scope> scopes) {
    // Keeps the caller's list reference, so later changes the caller makes to that list show up
    // here.
    this.scopes = scopes;
  }

  /**
   * Add scope.
   *
   * @param scope the scope
   */
  public void addScope(final Scope scope) {
    // Recreates the list after setScopes(null) so the add below does not throw.
    if (this.scopes == null) {
      this.scopes = new ArrayList<>();
    }

    this.scopes.add(scope);
  }
}
