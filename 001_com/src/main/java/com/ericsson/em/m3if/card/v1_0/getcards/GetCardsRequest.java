/*
 * Deprecated request for a page of cards, optionally filtered by identity, a list of card states
 * and a card type. numOfCards defaults to 50 and must be at least 1, and indexOffset defaults to
 * 0. Both defaults come from the field initializers, which JAXB keeps because it builds the object
 * through the no-arg constructor before filling in the elements found in the XML. The convenience
 * constructors set the paging values together with identity and/or states; the card type can only
 * be set through its setter.
 */
package com.ericsson.em.m3if.card.v1_0.getcards;

import com.ericsson.em.m3if.card.v1_0.common.CardStateType;
import com.ericsson.em.m3if.card.v1_0.common.CardTypeType;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "getcardsrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{ "identity", "cardStates", "cardType", "numOfCards", "indexOffset" })
public class GetCardsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "version")
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = false)
    @IsIdentity
    private String identity;

    // Null unless given; when present, each state is cascaded by @Valid and checked by
    // NoNullElements.
    @XmlElementWrapper(name = "cardstates", required = false)
    @XmlElements(value =
    { @XmlElement(name = "cardstate", type = CardStateType.class, required = false) })
    @Valid
    @NoNullElements
    private List<CardStateType> cardStates;

    @XmlElement(name = "cardtype", type = CardTypeType.class, required = false)
    private CardTypeType cardType;

    // @Min(1) is enforced only when the bean is validated: the constructors and the setter accept
    // 0 or negative values without complaint.
    @XmlElement(name = "numofcards", defaultValue = "50", required = false)
    @Min(1L)
    private int numOfCards = 50;

    // No lower bound is declared, so a negative offset passes validation here.
    @XmlElement(name = "indexoffset", required = false, defaultValue = "0")
    private int indexOffset = 0;

    public GetCardsRequest()
    {
    }

    // Argument order is offset first, then count: new GetCardsRequest(100, 25) gives indexOffset
    // 100 and numOfCards 25. Both are int, so swapping them still compiles.
    public GetCardsRequest(int indexOffset, int numOfCards)
    {
        this.indexOffset = indexOffset;
        this.numOfCards = numOfCards;
    }

    public GetCardsRequest(String identity, int indexOffset, int numOfCards)
    {
        this.identity = identity;
        this.indexOffset = indexOffset;
        this.numOfCards = numOfCards;
    }

    public GetCardsRequest(List<CardStateType> cardStates, int indexOffset, int numOfCards)
    {
        this.cardStates = cardStates;
        this.indexOffset = indexOffset;
        this.numOfCards = numOfCards;
    }

    // Sets every filter except cardType, which stays null.
    public GetCardsRequest(String identity, List<CardStateType> cardStates, int indexOffset, int numOfCards)
    {
        this.identity = identity;
        this.cardStates = cardStates;
        this.indexOffset = indexOffset;
        this.numOfCards = numOfCards;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public List<CardStateType> getCardStates()
    {
        return cardStates;
    }

    public void setCardStates(List<CardStateType> cardStates)
    {
        this.cardStates = cardStates;
    }

    public CardTypeType getCardType()
    {
        return cardType;
    }

    public void setCardType(CardTypeType cardType)
    {
        this.cardType = cardType;
    }

    public int getNumOfCards()
    {
        return numOfCards;
    }

    public void setNumOfCards(int numOfCards)
    {
        this.numOfCards = numOfCards;
    }

    public int getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

}
