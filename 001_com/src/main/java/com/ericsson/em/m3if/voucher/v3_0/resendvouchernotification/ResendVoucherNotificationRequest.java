package com.ericsson.em.m3if.voucher.v3_0.resendvouchernotification;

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
 * Request to resend notifications for a voucher, the
 * "ResendVoucherNotification-Request" Payload holds the
 * Request to resend notifications for a voucher.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "resendvouchernotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "token",
        "direction" })
public class ResendVoucherNotificationRequest implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Token identifying the voucher to resend notification for.
     */
    @NotNull
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    /**
     * The direction of the notification. If not present the direction is
     * BOTH
     */
    @NotNull
    @Valid
    @XmlElement(name = "direction", defaultValue = "BOTH")
    private NotificationDirection direction = NotificationDirection.BOTH;

    /**
     * Construct new request.
     */
    public ResendVoucherNotificationRequest() {

    }

    /**
     * Construct new request with token.
     *
     * @param token
     *            the token of the voucher that should have notifications resent
     */
    public ResendVoucherNotificationRequest(final TokenValue token) {
        // This constructor leaves direction at its field default of BOTH, so a request built this
        // way always asks for both directions.
        this.token = token;
    }

    /**
     * Construct new request.
     *
     * @param token
     *            the token of the voucher that should have notifications resent
     * @param dir
     *            the direction of the notification
     */
    public ResendVoucherNotificationRequest(final TokenValue token, final NotificationDirection dir) {
        // The token is stored as given; a null token passes here and is only rejected by @NotNull
        // at validation time.
        this.token = token;
        // A null dir is stored as given, replacing the BOTH default; the @NotNull constraint then
        // rejects the request when it is validated.
        this.direction = dir;
    }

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
     * @param value
     *            the token
     */
    public void setToken(final TokenValue value) {
        token = value;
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
        // Unlike the reset secret request, null is accepted here and overwrites the BOTH default,
        // so validation will fail afterwards.
        this.direction = dir;
    }
}
