package com.ericsson.em.m3if.voucher.v3_0.unblockvoucher;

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
 * Request to unblock a blocked voucher
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "unblockvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "token", "reason" })
public class UnblockVoucherRequest implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * The voucher to unblock.
     */
    @NotNull
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    /**
     * The reason sent into the request to unblock a voucher.
     */
    @NotNull
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    /**
     * Gets the value of the token property.
     *
     * @return the token.
     */
    public TokenValue getToken() {
        // Returns null until a token is set or unmarshalled, because the field has no default.
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param pToken
     *            the token to set
     */
    public void setToken(final TokenValue pToken) {
        // Null is stored without a check; @NotNull on token rejects the request only at validation
        // time.
        token = pToken;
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
     * @param pReason
     *            the reason to set
     */
    public void setReason(final ReasonValue pReason) {
        // Reason is mandatory both in the schema (required = true) and for validation, so a null
        // stored here makes the request invalid.
        reason = pReason;
    }

}
