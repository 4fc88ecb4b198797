package com.ericsson.em.m3if.voucher.v3_0.resendvouchernotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for resending Voucher notification, the
 * "ResendVoucherNotification-Response" Payload holds the
 * Response for resending Voucher notification.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "resendvouchernotificationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "")
public class ResendVoucherNotificationResponse implements Serializable {

    /**
     * Kept fixed so serialized empty responses stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construct new response.
     */
    public ResendVoucherNotificationResponse() {
        // The class has no fields, so the marshalled root element is always empty; the response
        // signals only that the resend was accepted.
        super();
    }

}
