package com.ericsson.em.m3if.provisioning.v1_0.setaccountholderdefaultnotificationemail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class
 *
 * <pre>
 * &lt;complexType>
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        &lt;sequence>
 *          &lt;element ref="identity"/>
 *          &lt;element ref="email"/>
 *          &lt;element ref="reason"/>
 *          &lt;element ref="otp" minOccurs="0"/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholderdefaultnotificationemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "email", "reason", "otp" })
public class SetAccountHolderDefaultNotificationEmailRequest implements Serializable {

  // The value is kept at 1 so serialized instances stay readable as long as the fields and their
  // types stay the same.
  private static final long serialVersionUID = 1L;

  // Identity, email and reason are mandatory both in the schema and under @NotNull. @Valid also
  // runs the constraints declared inside each value object.
  @Valid
  @NotNull
  @XmlElement(name = "identity", type = IdentityValue.class, required = true)
  private IdentityValue identity;

  @Valid
  @NotNull
  @XmlElement(name = "email", type = EmailAddress.class, required = true)
  private EmailAddress email;

  // The fully qualified name refers to the same ReasonValue type that is imported above.
  @Valid
  @NotNull
  @XmlElement(name = "reason", type = ReasonValue.class, required = true)
  private com.ericsson.em.m3if.v1_0.common.ReasonValue reason;

  // The OTP is optional (minOccurs 0). When it is null, @Valid does nothing and the element is
  // left out of the XML.
  @Valid
  @XmlElement(name = "otp", type = OtpValue.class)
  private OtpValue otp;

  /**
   * Gets the value of the identity property.
   *
   * @return possible object is {@link IdentityValue }
   *
   */
  public IdentityValue getIdentity() {
    return identity;
  }

  /**
   * Sets the value of the identity property.
   *
   * @param value
   *          allowed object is {@link IdentityValue }
   *
   */
  public void setIdentity(final IdentityValue value) {
    this.identity = value;
  }

  /**
   * Gets the value of the email property.
   *
   * @return possible object is {@link EmailAddress }
   *
   */
  public EmailAddress getEmail() {
    return email;
  }

  /**
   * Sets the value of the email property.
   *
   * @param value
   *          allowed object is {@link EmailAddress }
   *
   */
  public void setEmail(final EmailAddress value) {
    this.email = value;
  }

  /**
   * Gets the value of the reason property.
   *
   * @return possible object is {@link ReasonValue }
   *
   */
  public com.ericsson.em.m3if.v1_0.common.ReasonValue getReason() {
    return reason;
  }

  /**
   * Sets the value of the reason property.
   *
   * @param value
   *          allowed object is {@link ReasonValue }
   *
   */
  public void setReason(final com.ericsson.em.m3if.v1_0.common.ReasonValue value) {
    this.reason = value;
  }

  /**
   * Gets the value of the otp property.
   *
   * @return possible object is {@link OtpValue }
   *
   */
  public OtpValue getOtp() {
    return otp;
  }

  /**
   * Sets the value of the otp property.
   *
   * @param value
   *          allowed object is {@link OtpValue }
   *
   */
  public void setOtp(final OtpValue value) {
    this.otp = value;
  }
}
