package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the current operation on the voucher
 * 
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucheroperationtype")
@XmlEnum(String.class)
public enum VoucherOperationType {
    /**
     * Created by generation, import, transfer to recipient etc.
     */
    CREATE,

    /**
     * Credited to an account corresponding to its value.
     */
    REDEEM,
    
    /**
     * Partial amount credited to an account, the amount or value is less that what is encoded in the voucher/cashvoucher.
     */
    PARTIAL_REVERSAL,

    /**
     * Aka unredeem. Redeemed voucher/cashvoucher is deducted from an account.
     */
    REVERSAL,

    /**
     * Cancelled by a system administrator or if the owner of the voucher/cashvoucher cancels it.
     */
    CANCEL,

    /**
     * Invalidated due to the fact that its expired
     */
    EXPIRE,

    /**
     * Reclaimed by the sender of the vouchers.
     */
    RECLAIM;
}
