package com.ericsson.em.m3if.voucher.v3_1.cancelvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
 * Request to unassign a voucher from an FRI,
 * the "CancelVoucher-Request" Payload holds the
 * Request to unassign a voucher from an FRI.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "cancelvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "", propOrder = { "token", "quoteId", "reason", "receivingFri" })
public class CancelVoucherRequest implements Serializable, QuoteRequest {

    /**
     * Serial Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * token value
     */
    @NotNull
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    /**
     * Quote id of the request.
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * The reason why the request was sent in.
     */
    @NotNull
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    /**
     * The optional receiving FRI.
     */
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    private FRIValue receivingFri;

    /**
     * Gets the value of the token property.
     *
     * @return the token.
     */
    public TokenValue getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param val
     *            the token
     */
    public void setToken(final TokenValue val) {
        // Null is stored as given; @NotNull on token rejects it only at validation time.
        this.token = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        // Part of the QuoteRequest contract; may return null because the quote id is optional.
        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(final QuoteId val) {
        // The quote id is optional in the schema and carries no @NotNull, so null is a valid value
        // meaning no quote is attached.
        this.quoteId = val;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return the reason.
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param val
     *            the reason
     */
    public void setReason(final ReasonValue val) {
        // Reason is mandatory for this request, so a null stored here fails validation.
        this.reason = val;
    }

    /**
     * Gets the value of the receiving fri property.
     *
     * @return the fri.
     */
    public FRIValue getReceivingFri() {
        // Null means no receiving FRI was supplied with the cancel request.
        return receivingFri;
    }

    /**
     * Sets the value of the receiving fri property.
     *
     * @param receivingFriid
     *            the fri
     */
    public void setReceivingFri(final FRIValue receivingFriid) {
        // Receiving FRI is optional; null leaves the element out, and a set value is checked
        // through @Valid.
        this.receivingFri = receivingFriid;
    }
}
