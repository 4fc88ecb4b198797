package com.ericsson.em.m3if.provisioning.v1_0.setaccountholderdefaultnotificationmsisdn;

import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 *     &lt;complexContent>
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *             &lt;sequence>
 *                 &lt;element ref="identity"/>
 *                 &lt;element ref="msisdn"/>
 *                 &lt;element ref="reason"/>
 *                 &lt;element ref="otp" minOccurs="0"/>
 *             &lt;/sequence>
 *         &lt;/restriction>
 *     &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholderdefaultnotificationmsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "msisdn", "reason", "otp" })
public class SetAccountHolderDefaultNotificationMsisdnRequest implements Serializable {

  // The value is kept at 1 so serialized instances stay readable as long as the fields and their
  // types stay the same.
  private static final long serialVersionUID = 1L;
  // Unlike in the additional-information request, identity here is mandatory and must be present
  // to pass validation.
  @XmlElement(name = "identity", required = true)
  @NotNull
  @IsIdentity
  private String identity;
  // The MSISDN must pass @IsMSISDN and may be at most 17 characters. Both checks apply only once
  // the @NotNull check has passed.
  @XmlElement(name = "msisdn", required = true)
  @NotNull
  @IsMSISDN
  @Length(max = 17)
  private String msisdn;
  // The reason must be non-null and non-blank, may span several lines, and may hold at most 512
  // characters.
  @XmlElement(name = "reason", required = true)
  @NotNull
  @NotBlank
  @IsMultilineRestrictedString
  @Length(max = 512)
  private String reason;

  // The OTP is optional. Nested validation runs only when a value is present.
  @Valid
  @XmlElement(name = "otp", type = OtpValue.class)
  private OtpValue otp;

  /**
   * Gets the value of the identity property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * Sets the value of the identity property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setIdentity(final String value) {
    this.identity = value;
  }

  /**
   * Gets the value of the msisdn property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getMsisdn() {
    return msisdn;
  }

  /**
   * Sets the value of the msisdn property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setMsisdn(final String value) {
    this.msisdn = value;
  }

  /**
   * Gets the value of the reason property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getReason() {
    return reason;
  }

  /**
   * Sets the value of the reason property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setReason(final String value) {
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
