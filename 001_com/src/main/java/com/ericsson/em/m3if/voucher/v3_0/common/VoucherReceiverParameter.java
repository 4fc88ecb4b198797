package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The identity used in the voucher to identify the receiver.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucherreceiverparamter")
@XmlEnum(String.class)
public enum VoucherReceiverParameter {
    /**
     * Identifies that the identity type is MSISDN
     */
    MSISDN,
    
    /**
     * Identifies that the identity type is USERNAME
     */
    USERNAME,
    
    /**
     * Identifies that the identity type is EMAIL
     */
    EMAIL,
    
    /**
     * Identifies that the identity type is EXTERNALID
     */
    EXTERNALID,
    
    /**
     * Identifies that the identity type is ALIAS
     */
    ALIAS,
    
    /**
     * Identifies that the receiver is using the date of birth as identity
     */
    DATEOFBIRTH,
    
    /**
     * Identifies that the identity type is IDENTIFICATION
     */
    IDENTIFICATION;

}
