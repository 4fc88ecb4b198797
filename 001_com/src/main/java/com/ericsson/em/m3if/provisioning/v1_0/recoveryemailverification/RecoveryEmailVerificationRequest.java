/*
 * Request body with one EmailAddress, read and written by JAXB as the root element
 * recoveryemailverificationrequest with a single email child. Bean Validation rejects it when the
 * email is null and also checks the address's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.recoveryemailverification;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the private field directly, not the getter and setter. The empty
 * type name makes the type anonymous, so it appears only as this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {
    "email"
})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "recoveryemailverificationrequest")
public class RecoveryEmailVerificationRequest implements Serializable {

  /**
   * Serial version id.
   */
  private static final long serialVersionUID = 1L;

  // @Valid runs the EmailAddress's own constraints. JAXB does not enforce required=true when it
  // reads XML, so a missing element is caught only by @NotNull.
  @Valid
  @NotNull
  @XmlElement(name = "email", required = true, type = EmailAddress.class)
  private EmailAddress email;

  /**
   * Gets the email.
   * 
   * @return the email
   */
  public EmailAddress getEmail() {
    // Returns null until a value is set or read from XML.
    return this.email;
  }

  /**
   * Sets the email.
   * 
   * @param email the new email
   */
  public void setEmail(final EmailAddress email) {
    this.email = email;
  }

}
