package com.ericsson.em.m3if.voucher.v3_0.getvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetVoucherRequest contains the request parameters
 * <p>
 * Definitions: * TokenValue : Unique voucher token. * quoteid: reserved field
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "getvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = {"token", "quoteId"})
public class GetVoucherRequest implements Serializable, QuoteRequest {


    // Kept fixed to keep serialized requests compatible.
    private static final long serialVersionUID = 1L;

    /**
     * This method is used to get the token value which used to identify and process the voucher.
     *
     * @return TokenValue
     */
    public TokenValue getToken() {
        return token;
    }

    /**
     * This method is used to set the token value which used to identify and process the voucher.
     *
     * @param token The Token value
     */
    public void setToken(TokenValue token) {
        this.token = token;
    }


    /**
     * Getter for <code>quoteId</code>. QuoteId parameter.
     *
     * @return value for <code>quoteId</code>
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Setter for <code>quoteId</code>. QuoteId parameter.
     *
     * @param quoteId new value for <code>quoteId</code>
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }


    // The token is the only mandatory input and identifies the voucher to look up.
    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    // Optional quote id, serialized as lowercase "quoteid"; propOrder must keep the field name
    // quoteId.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;
}
