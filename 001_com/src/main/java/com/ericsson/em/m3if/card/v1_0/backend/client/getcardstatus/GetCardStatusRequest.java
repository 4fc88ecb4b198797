/*
 * Carries the inputs of a card status query, a provider and a card reference number, each wrapped
 * in its own value type rather than a plain string. JAXB binds the two private fields directly
 * through field access and writes them in propOrder sequence, provider then cardreferencenumber.
 * On validation, @NotNull rejects a missing wrapper, and @Valid cascades into it, so the
 * constraints declared inside each value type are checked as part of this request.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.getcardstatus;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(name = "getcardstatusrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "provider",
        "cardReferenceNumber"
})
public class GetCardStatusRequest
        implements Serializable {

    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "provider", required = true, type = CardProviderNameValue.class)
    private CardProviderNameValue provider;
    @NotNull
    @Valid
    @XmlElement(name = "cardreferencenumber", required = true, type = CardReferenceNumberValue.class)
    private CardReferenceNumberValue cardReferenceNumber;

    public GetCardStatusRequest() {
        super();
    }

    // Although this argument is named cardNumber, it is stored as the card reference number, and
    // its type only admits a reference number value.
    public GetCardStatusRequest(
            final CardProviderNameValue provider,
            final CardReferenceNumberValue cardNumber) {
        super();
        this.provider = provider;
        this.cardReferenceNumber = cardNumber;
    }

    public CardProviderNameValue getProvider() {
        return provider;
    }

    public void setProvider(
            final CardProviderNameValue provider) {
        this.provider = provider;
    }

    public CardReferenceNumberValue getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(
            final CardReferenceNumberValue cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
