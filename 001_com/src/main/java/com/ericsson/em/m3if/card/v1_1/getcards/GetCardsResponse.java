/*
 * Holds the result of a card search as a list of cards inside a cards wrapper, one card child
 * each. The list starts empty, so addCard works on a fresh instance and an empty result still
 * marshals the wrapper.
 */
package com.ericsson.em.m3if.card.v1_1.getcards;

import com.ericsson.em.m3if.card.v1_1.common.CardInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "cards" })
public class GetCardsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Validation fails if setCards stored null or a list containing a null card; addCard(null) is
    // only caught at that point, not when added.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "cards", required = true)
    @XmlElements(@XmlElement(name = "card", type = CardInfo.class))
    private List<CardInfo> cards = new LinkedList<>();

    public List<CardInfo> getCards() {
        return cards;
    }

    // Appends to whatever list is current, so after setCards it writes into the caller's list and
    // throws if that list is null or unmodifiable.
    public void addCard(CardInfo card) {
        cards.add(card);
    }

    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }
}
