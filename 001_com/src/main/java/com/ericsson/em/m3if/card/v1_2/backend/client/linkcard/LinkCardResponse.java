/*
 * Holds the link-card reply in the card v1_2 backend client namespace. Masked card number and card
 * reference number are mandatory, while expiry is optional. Each value is a typed object whose own
 * constraints run through @Valid when present. JAXB marshals the fields directly in the order
 * masked card number, expiry, card reference number.
 */
package com.ericsson.em.m3if.card.v1_2.backend.client.linkcard;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2/backend/client", name = "linkcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2/backend/client", name = "",
    propOrder = {"maskedCardNumber", "expiry", "cardReferenceNumber"})
public class LinkCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull catches a missing masked number, which cascaded validation alone would skip.
    @Valid
    @NotNull
    @XmlElement(name = "maskedcardnumber", type = MaskedCardNumberValue.class, required = true)
    private MaskedCardNumberValue maskedCardNumber;

    // Has neither @NotNull nor required, so a reply without expiry passes. The Iso8601DateTime
    // rules run only when a value is set.
    @Valid
    @XmlElement(name = "expiry", type = Iso8601DateTime.class)
    private Iso8601DateTime expiry;

    // Mandatory like the masked number. It comes last in propOrder, so in the XML it follows
    // expiry.
    @Valid
    @NotNull
    @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class, required = true)
    private CardReferenceNumberValue cardReferenceNumber;

    public MaskedCardNumberValue getMaskedCardNumber() {
        return this.maskedCardNumber;
    }

    public void setMaskedCardNumber(MaskedCardNumberValue maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public Iso8601DateTime getExpiry() {
        return this.expiry;
    }

    public void setExpiry(Iso8601DateTime expiry) {
        this.expiry = expiry;
    }

    public CardReferenceNumberValue getCardReferenceNumber() {
        return this.cardReferenceNumber;
    }

    public void setCardReferenceNumber(CardReferenceNumberValue cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
