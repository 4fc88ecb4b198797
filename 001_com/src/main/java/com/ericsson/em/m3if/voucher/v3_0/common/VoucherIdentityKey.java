package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the identity type used to specify a voucher/cashvoucher receiver.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucheridentitykey")
@XmlEnum(String.class)
public enum VoucherIdentityKey {
    /**
     * Specifies the MSISDN identity type
     */
    MSISDN,
    
    /**
     * Specifies the USERNAME identity type
     */
    USERNAME,
    
    /**
     * Specifies the EMAIL identity type
     */
    EMAIL,
    
    /**
     * Specifies the EXTERNALID identity type
     */
    EXTERNALID,
    
    /**
     * Specifies the ALIAS identity type
     */
    ALIAS;

}
