/*
 * Lists the lifecycle states of a cash voucher; with no XmlEnumValue, each constant's name is its
 * exact XML string.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0/common", name = "cashvoucherstatus")
@XmlEnum(String.class)
public enum CashVoucherStatus
{
    CREATED,
    ACTIVE,
    REDEEMED,
    EXPIRED,
    SUSPENDED,
    REDEEMEDBYSYSTEM,
    FINALIZED,
    CANCELLED
}
