/*
 * Holds the older cancel call, which carries only a token and an optional quote id, as a JAXB root
 * element bound through its fields. Through QuoteRequest, quote-handling code can attach or read
 * the quote id on it the same way as on the cash-voucher request.
 */
package com.ericsson.em.m3if.voucher.v3_0.cancelvoucher;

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
 * @deprecated This version can still be used.
 * It is recommended to use the new
 * {@link com.ericsson.em.m3if.voucher.v3_0.cancelcashvoucher.CancelCashVoucherRequest}
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "cancelvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0",
    name = "",
    propOrder = {
        "token", "quoteId" })
public class CancelVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // This is the only mandatory element; a request without a token fails Bean Validation, and a
    // present token is checked further through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "token",
        type = TokenValue.class,
        required = true)
    private TokenValue token;

    // May stay null; the QuoteRequest accessors below read and write this field directly.
    @Valid
    @XmlElement(name = "quoteid",
            type = QuoteId.class,
            required = false)
    private QuoteId quoteId;

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
