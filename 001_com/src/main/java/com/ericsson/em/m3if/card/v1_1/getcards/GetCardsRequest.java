/*
 * Describes a card search: an optional owner identity, a list of card states, a card type and
 * subtype, and paging, marshalled in that order by JAXB field access. No field carries @NotNull,
 * so each filter may be null; @Valid on every field cascades into the nested types' own rules.
 * Paging starts from PagingInfo.fromDefaultValues(), so a request built in code, or unmarshalled
 * without a paginginfo element, still has paging unless a caller sets it to null.
 */
package com.ericsson.em.m3if.card.v1_1.getcards;

import com.ericsson.em.m3if.card.v1_0.common.CardStateType;
import com.ericsson.em.m3if.card.v1_0.common.CardSubTypeValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTypeType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "identity", "cardStates", "cardType", "cardSubType", "pagingInfo" })
public class GetCardsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // States sit inside a cardstates wrapper with one cardstate child each; @NoNullElements
    // rejects a list holding a null entry, while a null list is allowed and then no wrapper is
    // written.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "cardstates")
    @XmlElements(@XmlElement(name = "cardstate", type = CardStateType.class))
    private List<CardStateType> cardStates;

    @Valid
    @XmlElement(name = "cardtype", type = CardTypeType.class)
    private CardTypeType cardType;

    @Valid
    @XmlElement(name = "cardsubtype", type = CardSubTypeValue.class)
    private CardSubTypeValue cardSubType;

    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public List<CardStateType> getCardStates() {
        return cardStates;
    }

    // Keeps the caller's list itself, so later changes to that list show up in this request.
    public void setCardStates(List<CardStateType> cardStates) {
        this.cardStates = cardStates;
    }

    public CardTypeType getCardType() {
        return cardType;
    }

    public void setCardType(CardTypeType cardType) {
        this.cardType = cardType;
    }

    public CardSubTypeValue getCardSubType() {
        return cardSubType;
    }

    public void setCardSubType(CardSubTypeValue cardSubType) {
        this.cardSubType = cardSubType;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    // Passing null drops the default paging, and the paginginfo element is then not written.
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
