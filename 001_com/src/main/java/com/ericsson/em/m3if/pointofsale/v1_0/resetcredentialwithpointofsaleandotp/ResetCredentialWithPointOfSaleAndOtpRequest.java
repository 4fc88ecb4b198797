/*
 * Carries the parameters for resetting a credential at a point of sale with a one-time password.
 * JAXB binds the fields by direct field access to lowercase elements in propOrder sequence. Bean
 * Validation annotations set the rules: the MSISDN must be present, the credential type, OTP and
 * new secret must be non-blank, and employee ID and repeated secret may be omitted. The accessors
 * check nothing, so the constraints take effect only when a validator runs over an instance. Three
 * fields are tagged as sensitive values.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.resetcredentialwithpointofsaleandotp;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation resetCredentialWithPointOfSaleAndOtp request parameters.
 */
@XmlRootElement(name = "resetcredentialwithpointofsaleandotprequest", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", propOrder = { "pointOfSaleMsisdn",
    "employeeId", "credentialType", "otp", "newSecret", "repeatedSecret" })
public class ResetCredentialWithPointOfSaleAndOtpRequest implements Serializable {

  // Fixed serialization version; changing it breaks deserialization of instances serialized
  // earlier.
  private static final long serialVersionUID = 1L;

  // Constant version shared by every instance, marked for mapping as an XML attribute.
  @XmlAttribute
  public static final String version = "1.0";

  // required = true marks the element in the generated schema, but JAXB still unmarshals a
  // document without it and leaves the field null. @NotNull is what rejects that case during
  // validation.
  @NotNull
  @XmlElement(name = "pointofsalemsisdn", required = true)
  @IsMSISDN
  private String pointOfSaleMsisdn;

  /**
   * Employee ID
   */
  @XmlElement(name = "employeeid")
  @IsASCIISimpleString
  @Length(min = 1, max = 64)
  private String employeeId;

  /**
   * Credential type
   */
  @NotBlank
  @XmlElement(name = "credentialtype", required = true)
  @IsSingleWordString
  @Length(max = 64)
  private String credentialType;

  /**
   * One Time Password (OTP)
   */
  @NotBlank
  @XmlElement(name = "otp", required = true)
  @IsASCIIToken
  @SensitiveValue
  @Length(max = 64)
  private String otp;

  /**
   * New, replacing credential, secret
   */
  @NotBlank
  @XmlElement(name = "newsecret", required = true)
  @IsSecretString
  @SensitiveValue
  @Length(max = 128)
  private String newSecret;

  /**
   * Repeated subscriber credential.
   */
  @XmlElement(name = "repeatedsecret", required = false)
  @IsSecretString
  @SensitiveValue
  @Length(max = 128)
  private String repeatedSecret;

  /**
   * @return the pointOfSaleMsisdn
   */
  public String getPointOfSaleMsisdn() {
    // Returns the value as unmarshalled or set; it is null if the element was missing and no
    // validation has run.
    return pointOfSaleMsisdn;
  }

  /**
   * @param pointOfSaleMsisdn the pointOfSaleMsisdn to set
   */
  public void setPointOfSaleMsisdn(final String pointOfSaleMsisdn) {
    // Stores the value unchecked; the MSISDN format rule applies only at validation.
    this.pointOfSaleMsisdn = pointOfSaleMsisdn;
  }

  /**
   * @return the employeeId
   */
  public String getEmployeeId() {
    // Returns null when the optional employeeid element was absent.
    return employeeId;
  }

  /**
   * @param employeeId the employeeId to set
   */
  public void setEmployeeId(final String employeeId) {
    // No length check here; values outside 1 to 64 characters are rejected only at validation.
    this.employeeId = employeeId;
  }

  /**
   * @return the credentialType
   */
  public String getCredentialType() {
    // Returns the raw credential type; its single-word and 64-character limits hold only once
    // validation has passed.
    return credentialType;
  }

  /**
   * @param credentialType the credentialType to set
   */
  public void setCredentialType(final String credentialType) {
    // Accepts any string, including a blank one, which validation later rejects.
    this.credentialType = credentialType;
  }

  /**
   * @return the OTP
   */
  public String getOtp() {
    // Returns the OTP unmasked; the @SensitiveValue tag on the field has no effect on this
    // accessor.
    return otp;
  }

  /**
   * @param otp the OTP to set
   */
  public void setOtp(final String otp) {
    // Stores the OTP as given; blank values and tokens over 64 characters fail only at validation.
    this.otp = otp;
  }

  /**
   * @return the newSecret
   */
  public String getNewSecret() {
    // Returns the new secret in clear form, at most 128 characters once validated.
    return newSecret;
  }

  /**
   * @param newSecret the newSecret to set
   */
  public void setNewSecret(final String newSecret) {
    // Stores the secret unchecked; blank values fail only at validation.
    this.newSecret = newSecret;
  }

  /**
   * @return the repeatedSecret
   */
  public String getRepeatedSecret() {
    // Returns null when the optional repeatedsecret element was absent; nothing in this class
    // compares it with newSecret.
    return repeatedSecret;
  }

  /**
   * @param repeatedSecret the repeatedSecret to set
   */
  public void setRepeatedSecret(final String repeatedSecret) {
    // Stores the value as given; validation applies the same secret-string and 128-character rules
    // as for newSecret.
    this.repeatedSecret = repeatedSecret;
  }

}
