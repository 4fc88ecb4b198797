/*
 * Maps the v3_0 block-voucher request element, which holds a token and a reason, to a serializable
 * bean with field-based JAXB binding. Both elements are required, and both carry Bean Validation
 * into their value objects.
 */
package com.ericsson.em.m3if.voucher.v3_0.blockvoucher;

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

@XmlRootElement(name = "blockvoucherrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "token", "reason" })
public class BlockVoucherRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    // The reason is as mandatory as the token. The setter accepts null, so the check happens only
    // when a validator is invoked.
    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    public TokenValue getToken() {
        return token;
    }

    public void setToken(final TokenValue token) {
        this.token = token;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }
}
