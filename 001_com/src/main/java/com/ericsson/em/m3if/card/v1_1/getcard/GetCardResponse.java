/*
 * Deprecated reply holding at most one card, bound to XML by field access with card as its only
 * element.
 */
package com.ericsson.em.m3if.card.v1_1.getcard;

import com.ericsson.em.m3if.card.v1_1.common.CardInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "card" })
@Deprecated
public class GetCardResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no @NotNull here, so a null card passes validation and the card element is left out
    // when marshalled; a present card is checked against its own constraints through @Valid.
    @XmlElement(name = "card")
    @Valid
    private CardInfo card;

    public GetCardResponse() {
        // no implementation required
    }

    public GetCardResponse(CardInfo cardInfo) {
        this.card = cardInfo;
    }

    public CardInfo getCard() {
        return card;
    }

    public void setCard(CardInfo card) {
        this.card = card;
    }
}
