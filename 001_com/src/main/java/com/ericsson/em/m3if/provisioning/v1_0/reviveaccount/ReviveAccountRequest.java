package com.ericsson.em.m3if.provisioning.v1_0.reviveaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 *          &lt;element ref="fri"/>
 *          &lt;element ref="reason"/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reviveaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "fri", "reason" })
public class ReviveAccountRequest implements Serializable {

  // The value is kept at 1 so serialized instances stay readable as long as the fields and their
  // types stay the same.
  private static final long serialVersionUID = 1L;
  // With field access, JAXB binds this field directly. The propOrder on the class fixes the XML
  // order as fri first, then reason.
  @XmlElement(name = "fri", required = true)
  @NotNull
  @IsFinancialResourceIdentifier
  private String fri;
  // The reason must be non-blank, may span several lines, and may hold at most 512 characters.
  // These checks run only when bean validation is invoked, not when JAXB unmarshals.
  @XmlElement(name = "reason", required = true)
  @NotBlank
  @Length(max = 512)
  @IsMultilineRestrictedString
  private String reason;

  // JAXB needs a no-argument constructor to create the object before filling its fields.
  public ReviveAccountRequest() {
    // do nothing
  }

  /**
   * Constructor
   *
   * @param fri
   *          - FRI of the account being revived
   * @param reason
   *          - reason for the revive
   */
  public ReviveAccountRequest(final String fri, final String reason) {
    // Neither argument is checked here, so null or invalid values are caught only by a later
    // validation pass.
    this.fri = fri;
    this.reason = reason;
  }

  /**
   * Gets the value of the fri property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getFri() {
    return fri;
  }

  /**
   * Sets the value of the fri property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setFri(final String value) {
    this.fri = value;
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
}
