/*
 * Holds a card PIN reset request: an msisdn, whether that msisdn is temporary, a one-time password
 * and the card reference number. JAXB binds the fields directly in the listed order and marks each
 * element required. The constraint annotations are checked only when bean validation is run on an
 * instance.
 */
package com.ericsson.em.m3if.card.v1_0.cardpinreset;

import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "cardpinresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = { "msisdn",
    "temporaryMsisdn", "otp", "cardReferenceNumber" })
public class CardPinResetRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  @NotBlank
  @Length(max = 17)
  @IsMSISDN
  @XmlElement(name = "msisdn", required = true)
  private String msisdn;

  // Boxed rather than primitive so that a missing element stays null and NotNull can reject it. A
  // primitive boolean would silently default to false.
  @NotNull
  @XmlElement(name = "temporarymsisdn", required = true)
  private Boolean temporaryMsisdn;

  // Only NotNull and IsASCIIToken apply to this otp, with no Length bound, unlike the otp in the
  // OTP-based reset request.
  @NotNull
  @IsASCIIToken
  @XmlElement(name = "otp", required = true)
  private String otp;

  @NotNull
  @IsCardReferenceNumber
  @XmlElement(name = "cardreferencenumber",required = true)
  private String cardReferenceNumber;

  public String getMsisdn()
  {
    return msisdn;
  }

  public void setMsisdn(String msisdn)
  {
    this.msisdn = msisdn;
  }

  public Boolean getTemporaryMsisdn()
  {
    return temporaryMsisdn;
  }

  public void setTemporaryMsisdn(Boolean temporaryMsisdn)
  {
    this.temporaryMsisdn = temporaryMsisdn;
  }

  public String getOtp()
  {
    return otp;
  }

  public void setOtp(String otp)
  {
    this.otp = otp;
  }

  public String getCardReferenceNumber()
  {
    return cardReferenceNumber;
  }

  public void setCardReferenceNumber(String cardReferenceNumber)
  {
    this.cardReferenceNumber = cardReferenceNumber;
  }
}
