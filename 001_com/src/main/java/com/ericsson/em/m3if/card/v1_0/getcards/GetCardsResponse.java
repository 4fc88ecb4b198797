/*
 * Deprecated response holding the cards found by a get-cards request, marshalled as a cards
 * wrapper with one card element per CardInfo.
 */
package com.ericsson.em.m3if.card.v1_0.getcards;

import com.ericsson.em.m3if.card.v1_0.common.CardInfo;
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

@Deprecated
@XmlRootElement(name = "getcardsresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = "cards")
public class GetCardsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty LinkedList so addCard works on a new instance. Because of NotNull,
     * replacing the list with null through setCards fails validation, and addCard would then throw
     * NullPointerException.
     */
    @NotNull
    @XmlElementWrapper(name = "cards")
    @XmlElements(value =
    { @XmlElement(name = "card", type = CardInfo.class) })
    @Valid
    @NoNullElements
    private List<CardInfo> cards = new LinkedList<CardInfo>();

    /**
     * Returns the live list, not a copy.
     */
    public List<CardInfo> getCards()
    {
        return cards;
    }

    public void addCard(CardInfo card)
    {
        this.cards.add(card);
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to it show up in this
     * response.
     */
    public void setCards(List<CardInfo> cards)
    {
        this.cards = cards;
    }

}
