/*
 * Maps the v1_0 redeem-to-own-account request element to a serializable bean whose fields JAXB
 * reads and writes directly. It carries a required token, an optional secret and an optional quote
 * id. Its quote id getter and setter implement QuoteRequest, so quote handling can work on the id
 * without knowing this type.
 */
package com.ericsson.em.m3if.voucher.v1_0.redeemvouchertoownaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "redeemvouchertoownaccountrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "", propOrder = { "token", "secret", "quoteId" })
public class RedeemVoucherToOwnAccountRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    // Only the token is mandatory, and @NotNull takes effect only when a validator runs. @Valid
    // also checks the constraints inside the token object.
    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    @Valid
    @XmlElement(name = "secret", type = SecretValue.class)
    private SecretValue secret;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(final TokenValue token) {
        this.token = token;
    }

    public SecretValue getSecret() {
        return secret;
    }

    public void setSecret(final SecretValue secret) {
        this.secret = secret;
    }
}
