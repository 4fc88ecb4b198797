/*
 * Holds a request that resets a card PIN using an msisdn, a one-time password and a PIN, bound to
 * XML by JAXB in that order. The otp and pin fields are marked SensitiveValue. The pin must pass
 * IsNumericString and a Length of 1 to 14.
 */
package com.ericsson.em.m3if.card.v1_0.cardpinresetwithotp;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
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
 * OTP and pin reset for a card
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "cardpinresetwithotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = { "msisdn", "otp", "pin" })
public class CardPinResetWithOtpRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  // JAXB needs a no-argument constructor to create instances while unmarshalling. Declaring the
  // three-argument constructor below removes Java's implicit default, so this one must stay.
  public CardPinResetWithOtpRequest()
  {
  }

  // Assigns the values as given without checking them. The field constraints apply only when bean
  // validation is run on the object.
  public CardPinResetWithOtpRequest(String msisdn, String otp, String pin)
  {
    this.msisdn = msisdn;
    this.otp = otp;
    this.pin = pin;
  }

  @NotBlank
  @Length(max = 17)
  @IsMSISDN
  @XmlElement(name = "msisdn", required = true)
  private String msisdn;

  @SensitiveValue
  @NotBlank
  @Length(max = 64)
  @IsASCIIToken
  @XmlElement(name = "otp", required = true)
  private String otp;

  @SensitiveValue
  @NotNull
  @IsNumericString
  @Length(min = 1, max = 14)
  @XmlElement(name = "pin", required = true)
  private String pin;

  public String getMsisdn()
  {
    return msisdn;
  }

  public void setMsisdn(String msisdn)
  {
    this.msisdn = msisdn;
  }

  public String getOtp()
  {
    return otp;
  }

  public void setOtp(String otp)
  {
    this.otp = otp;
  }

  public String getPin()
  {
    return pin;
  }

  public void setPin(String pin)
  {
    this.pin = pin;
  }
}
