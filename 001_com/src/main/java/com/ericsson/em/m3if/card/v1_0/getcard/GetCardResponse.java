/*
 * Response wrapping the information for one card in a single card element.
 */
package com.ericsson.em.m3if.card.v1_0.getcard;

import com.ericsson.em.m3if.card.v1_0.common.CardInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = "card")
@Deprecated
public class GetCardResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "card")
	@Valid
	@NotNull
	private CardInfo card;

	public GetCardResponse() {

	}

	/**
	 * Stores the given object unchanged; the parameter name differs from the field.
	 */
	public GetCardResponse(final CardInfo cardInfo) {
		this.card = cardInfo;
	}

	public CardInfo getCard() {
		return card;
	}

	public void setCard(final CardInfo card) {
		this.card = card;
	}

}
