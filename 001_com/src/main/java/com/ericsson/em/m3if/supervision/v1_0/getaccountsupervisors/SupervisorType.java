/*
 * Describes one supervisor of an account as an identity plus an optional description, and serves
 * as the element type of the supervisors list in the get-account-supervisors response. It has no
 * root element annotation, so it is marshalled only inside that list. Equality, hashing and
 * toString all use the same two fields.
 */
package com.ericsson.em.m3if.supervision.v1_0.getaccountsupervisors;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
        "supervisorIdentity", "description"
})
public class SupervisorType implements Serializable {

  private static final long serialVersionUID = 7362766481726607359L;

  @NotNull
  @Valid
  @XmlElement(name = "supervisoridentity", required = true)
  private IdentityValue supervisorIdentity;

  @Length(max = 512)
  @IsRestrictedString
  @XmlElement(name = "description")
  private String description;

  public SupervisorType() {
    super();
  }

  public SupervisorType(IdentityValue supervisorIdentity, String description) {
    this.supervisorIdentity = supervisorIdentity;
    this.description = description;
  }

  public IdentityValue getSupervisorIdentity() {
    return supervisorIdentity;
  }

  public void setSupervisorIdentity(IdentityValue supervisorIdentity) {
    this.supervisorIdentity = supervisorIdentity;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  // Uses getClass rather than instanceof, so an instance of a subclass never equals a
  // SupervisorType. Two supervisors with equal identities but different descriptions are unequal.
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SupervisorType that = (SupervisorType) o;
    return Objects.equals(supervisorIdentity, that.supervisorIdentity) && Objects.equals(description, that.description);
  }

  // Hashes the same two fields that equals compares, so equal objects have equal hash codes in
  // sets and maps.
  @Override
  public int hashCode() {
    return Objects.hash(supervisorIdentity, description);
  }

  @Override
  public String toString() {
    return "SupervisorType{" + "supervisorIdentity=" + supervisorIdentity + ", description='" + description + '\'' + '}';
  }
}
