package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * List of possible voucher type
 * 
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "vouchertype")
@XmlEnum(String.class)
public enum VoucherType {
    /**
     * Voucher Type
     */
    VOUCHER,

    /**
     * Cash Voucher type
     */
    CASHVOUCHER;
}
