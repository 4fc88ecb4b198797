/*
 * Lists the five fields coupon beneficiaries can be sorted by; JAXB writes each constant under its
 * exact name.
 */
package com.ericsson.em.m3if.admin.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "couponbeneficiariessortingtype",
        namespace = "http://www.ericsson.com/em/emm/admin/common")
@XmlEnum
public enum CouponBeneficiariesSortingType
{

    IDENTITYTYPE,

    ACQUIREAMOUNT,

    REDEEMAMOUNT,

    COUPONSAQUIRED,

    COUPONSREDEEMED;

}
