/*
 * Lists the states a voucher's status text may take; with no XmlEnumValue, each constant's name is
 * its XML value.
 */
package com.ericsson.em.m3if.voucher.v3_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/voucher/v3_1/common", name = "voucherstatus")
@XmlEnum(String.class)
public enum VoucherStatus {
    CREATED, ACTIVE, REDEEMED, EXPIRED, SUSPENDED, REDEEMEDBYSYSTEM, FINALIZED, CANCELLED, BLOCKED, CANCELLING, EXPIRING

}
