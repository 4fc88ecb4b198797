package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the voucher OTP type.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucherotpoperationtype")
@XmlEnum(String.class)
public enum VoucherOtpOperationType {
    
    /**
     * otp for redeem.
     */
    REDEEM,
    
    /**
     * otp for cancel.
     */
    CANCEL,
    
    /**
     * otp for reclaim.
     */
    RECLAIM;

}
