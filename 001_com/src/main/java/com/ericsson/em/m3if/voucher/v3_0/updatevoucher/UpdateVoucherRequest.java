package com.ericsson.em.m3if.voucher.v3_0.updatevoucher;

import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.UpdateVoucherSender;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to update a voucher, the "UpdateVoucher-Request" Payload holds the
 * Request to update a voucher.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "updatevoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "token", "sender",
        "receiver", "reason" })
public class UpdateVoucherRequest implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * The voucher that needs to be updated.
     */
    @NotNull
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    /**
     * Sender of the voucher.
     */
    @Valid
    @XmlElement(name = "sender", type = UpdateVoucherSender.class, required = false)
    private UpdateVoucherSender sender;

    /**
     * Receiver of the voucher.
     */
    @Valid
    @XmlElement(name = "receiver", type = VoucherUser.class, required = false)
    private VoucherUser receiver;

    /**
     * Reason why the voucher is updated.
     */
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = false)
    private ReasonValue reason;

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
     * @param pToken
     *            the token
     */
    public void setToken(final TokenValue pToken) {
        // Token is the only mandatory field in this request; a null stored here fails @NotNull
        // validation.
        token = pToken;
    }

    /**
     * Gets the value of the sender property.
     *
     * @return the sender.
     */
    public UpdateVoucherSender getSender() {
        // Null means no sender element was present in the request.
        return sender;
    }

    /**
     * Sets the value of the sender property.
     *
     * @param pSender
     *            the sender
     */
    public void setSender(final UpdateVoucherSender pSender) {
        // Sender is optional; null means the element is left out when marshalled, and @Valid
        // checks its content only when present.
        sender = pSender;
    }

    /**
     * Gets the value of the receiver property.
     *
     * @return the receiver.
     */
    public VoucherUser getReceiver() {
        // Null means no receiver element was present in the request.
        return receiver;
    }

    /**
     * Sets the value of the receiver property.
     *
     * @param pReceiver
     *            the receiver
     */
    public void setReceiver(final VoucherUser pReceiver) {
        // Receiver is optional and may be null; when set, its own constraints are checked through
        // @Valid.
        receiver = pReceiver;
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
     *            the reason
     */
    public void setReason(final ReasonValue pReason) {
        // Reason is optional here, unlike in the unblock request, so null is a legal value and the
        // element is simply omitted.
        reason = pReason;
    }
}
