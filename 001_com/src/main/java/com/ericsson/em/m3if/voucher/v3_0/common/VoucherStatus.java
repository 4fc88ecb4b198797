package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * List of possible Status values for the parameter 'status' in Voucher and CashVoucherResponse
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucherstatus")
@XmlEnum(String.class)
public enum VoucherStatus {
    
    /**
     * The voucher/cashvoucher has been created
     */
    CREATED,
    
    /**
     * The voucher/cashvoucher has been activated
     */
    ACTIVE,
    
    /**
     * The voucher/cashvoucher has been redeemed
     */
    REDEEMED,
    
    /**
     * The voucher/cashvoucher has expired
     */
    EXPIRED,
    
    /**
     * The voucher/cashvoucher has been suspended
     */    
    SUSPENDED,
    
    /**
     * The voucher/cashvoucher has been redeemed by the system
     */
    REDEEMEDBYSYSTEM,
    
    /**
     * The voucher/cashvoucher is final
     */
    FINALIZED,
    
    /**
     * The voucher/cashvoucher has been cancelled
     */
    CANCELLED,
    
    /**
     * The voucher/cashvoucher has been blocked
     */
    BLOCKED;
}
