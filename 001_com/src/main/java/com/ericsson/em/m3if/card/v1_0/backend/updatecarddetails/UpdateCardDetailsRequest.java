/*
 * Carries the backend request that updates a card's details: a card reference number, a masked
 * card number, an expiry date and a card state, bound to XML by JAXB and checked by bean
 * validation annotations. JAXB reads and writes the fields directly, in the propOrder sequence.
 * Application code instead sees the expiry as a Joda DateTime, because the accessors convert to
 * and from the stored XMLGregorianCalendar.
 */
package com.ericsson.em.m3if.card.v1_0.backend.updatecarddetails;

import com.ericsson.em.m3if.card.v1_0.common.CardStateType;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsCardReferenceNumber;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsMaskedCardNumberString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * UpdateCardDetails Request to update card details
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend", name = "updatecarddetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend", name = "", propOrder = { "cardReferenceNumber",
    "maskedCardNumber", "expiry", "status" })
public class UpdateCardDetailsRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  @NotNull
  @IsCardReferenceNumber
  @XmlElement(name = "cardreferencenumber", required = true)
  private String cardReferenceNumber;

  @NotNull
  @IsMaskedCardNumberString
  @Length(min = 8, max = 24)
  @XmlElement(name = "maskedcardnumber", required = true)
  private String maskedCardNumber;

  // The expiry is stored in the XML calendar type so that JAXB can marshal it as an xs:date.
  // Callers never handle this type, because the accessors convert it.
  @NotNull
  @IsDateTime
  @XmlSchemaType(name = "date")
  @XmlElement(name = "expiry", required = true)
  private XMLGregorianCalendar expiry;

  // Valid makes validation descend into the CardStateType value, in addition to NotNull requiring
  // it to be present.
  @NotNull
  @Valid
  @XmlElement(name = "status", required = true)
  private CardStateType status;

  public String getCardReferenceNumber()
  {
    return cardReferenceNumber;
  }

  public void setCardReferenceNumber(String cardReferenceNumber)
  {
    this.cardReferenceNumber = cardReferenceNumber;
  }

  public String getMaskedCardNumber()
  {
    return maskedCardNumber;
  }

  public void setMaskedCardNumber(String maskedCardNumber)
  {
    this.maskedCardNumber = maskedCardNumber;
  }

  // Converts the stored calendar through DateHelper on every call. setExpiry converts the other
  // way, so the field only ever holds the XML type, and JAXB's field access bypasses both methods.
  public DateTime getExpiry()
  {
    return DateHelper.toDateTime(expiry);
  }

  public void setExpiry(DateTime expiry)
  {
    this.expiry = DateHelper.fromDateTime(expiry);
  }

  public CardStateType getStatus()
  {
    return status;
  }

  public void setStatus(CardStateType status)
  {
    this.status = status;
  }
}
