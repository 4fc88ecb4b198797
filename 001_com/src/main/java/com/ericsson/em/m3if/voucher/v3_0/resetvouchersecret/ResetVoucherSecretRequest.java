package com.ericsson.em.m3if.voucher.v3_0.resetvouchersecret;

import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.NotificationDirection;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to reset the voucher secret
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "resetvouchersecretrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "token", "direction" })
public class ResetVoucherSecretRequest implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

    /**
     * The voucher to reset the secret for.
     */
    @NotNull
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    /**
     * Direction for reset notification. If not present the direction is BOTH
     */
    @NotNull
    @Valid
    @XmlElement(name = "direction", defaultValue = "BOTH", required = false)
    private NotificationDirection direction = NotificationDirection.BOTH;

    /**
     * Gets the value of the token property.
     *
     * @return the token.
     */
    public TokenValue getToken() {
        // May return null on a fresh instance, since token has no default and no constructor sets
        // it.
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param pToken
     *            the token
     */
    public void setToken(final TokenValue pToken) {
        // Null is stored as given; the @NotNull constraint on token rejects it only when the
        // request is validated.
        token = pToken;
    }

    /**
     * Gets the value of the direction property.
     *
     * @return the direction.
     */
    public NotificationDirection getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     *
     * @param dir
     *            the direction
     */
    public void setDirection(final NotificationDirection dir) {
        // A null direction is ignored so the field keeps its previous value, BOTH unless set
        // before; this keeps the @NotNull constraint satisfied after unmarshalling or caller
        // input.
        if (dir != null) {
            // Only a non-null value can replace the current direction, so it can never be cleared
            // back to null through this setter.
            direction = dir;
        }
    }
}
