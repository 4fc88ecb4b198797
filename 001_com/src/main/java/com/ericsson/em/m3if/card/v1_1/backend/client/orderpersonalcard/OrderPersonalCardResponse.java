/*
 * Holds the result of a personal card order as an XML root element that JAXB maps from its fields:
 * the masked card number, an optional expiry and the card reference number, written in that order.
 * Bean Validation requires the first and last and cascades into each value that is set. Expiry may
 * stay null, and it is then omitted from the output.
 */
package com.ericsson.em.m3if.card.v1_1.backend.client.orderpersonalcard;

import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;
import com.ericsson.em.m3if.card.v1_0.common.MaskedCardNumberValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "orderpersonalcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "", propOrder = {
    "maskedCardNumber",
    "expiry",
    "cardReferenceNumber"
})
public class OrderPersonalCardResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @Valid
  @XmlElement(name = "maskedcardnumber", type = MaskedCardNumberValue.class, required = true)
  private MaskedCardNumberValue maskedCardNumber;

  // The only optional element. A null expiry skips the Valid cascade and produces no expiry
  // element, so readers must handle its absence.
  @Valid
  @XmlElement(name = "expiry", type = Iso8601DateTime.class)
  private Iso8601DateTime expiry;

  // Required here, although the order request declares the same CardReferenceNumberValue type as
  // optional. A response without it fails validation.
  @NotNull
  @Valid
  @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class, required = true)
  private CardReferenceNumberValue cardReferenceNumber;

  /**
   * @return the maskedCardNumber
   */
  public MaskedCardNumberValue getMaskedCardNumber() {
    return this.maskedCardNumber;
  }

  /**
   * @param maskedCardNumber the maskedCardNumber to set
   */
  public void setMaskedCardNumber(final MaskedCardNumberValue maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
  }

  public Iso8601DateTime getExpiry() {
    return expiry;
  }

  public void setExpiry(final Iso8601DateTime expiry) {
    this.expiry = expiry;
  }

  /**
   * @return the cardReferenceNumber
   */
  public CardReferenceNumberValue getCardReferenceNumber() {
    return this.cardReferenceNumber;
  }

  /**
   * @param cardReferenceNumber the cardReferenceNumber to set
   */
  public void setCardReferenceNumber(final CardReferenceNumberValue cardReferenceNumber) {
    this.cardReferenceNumber = cardReferenceNumber;
  }
}
