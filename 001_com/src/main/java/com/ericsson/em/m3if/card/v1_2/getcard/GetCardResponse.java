/*
 * Holds the result of a get-card call: card information plus its detailed state. Both are optional
 * and are marshalled to XML by field, in the order card, then carddetailedstate.
 */
package com.ericsson.em.m3if.card.v1_2.getcard;

import com.ericsson.em.m3if.card.v1_0.common.CardDetailedStateValue;
import com.ericsson.em.m3if.card.v1_1.common.CardInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "getcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "", propOrder = { "card", "cardDetailedState" })
public class GetCardResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    // There is no NotNull here, so validation accepts a response with either part missing, while
    // Valid still cascades into whichever object is present.
    @XmlElement(name = "card")
    @Valid
    private CardInfo card;
    
    // The XML element name is lowercase while propOrder names the Java field, so renaming the
    // field means updating propOrder in the same change.
    @XmlElement(name = "carddetailedstate")
    @Valid
    private CardDetailedStateValue cardDetailedState;
    
    public CardInfo getCard()
    {
        return card;
    }
    
    public void setCard(CardInfo card)
    {
        this.card = card;
    }
    
    public CardDetailedStateValue getCardDetailedState()
    {
        return cardDetailedState;
    }
    
    public void setCardDetailedState(CardDetailedStateValue cardDetailedState)
    {
        this.cardDetailedState = cardDetailedState;
    }
}
