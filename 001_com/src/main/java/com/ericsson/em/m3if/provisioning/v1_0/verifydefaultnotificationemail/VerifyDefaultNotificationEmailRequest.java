/*
 * Carries the one email address to verify for the default notification channel. JAXB binds the
 * field to XML directly, and Bean Validation requires it and validates its contents.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifydefaultnotificationemail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to verify the email address of the default notification channel.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifydefaultnotificationemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "email" })
public class VerifyDefaultNotificationEmailRequest {

  private static final long serialVersionUID = 1L;

  // The value must be non-null. @Valid carries validation into EmailAddress's own constraints.
  // required=true marks the element as mandatory in a schema generated from this class.
  @NotNull
  @Valid
  @XmlElement(name = "email", required = true, type = EmailAddress.class)
  private EmailAddress email;

  // Returns the stored reference, which is null until a setter or unmarshalling fills it.
  public EmailAddress getEmail() {

    return email;
  }

  public void setEmail(EmailAddress email) {

    this.email = email;
  }

}
