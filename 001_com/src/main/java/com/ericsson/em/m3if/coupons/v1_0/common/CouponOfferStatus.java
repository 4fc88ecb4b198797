/*
 * Lists the states a coupon offer can take; JAXB writes and reads each one by its constant name.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(value=String.class)
@XmlType(name="couponofferstatus",namespace="http://www.mobilemoney.example/em/emm/coupons/v1_0/common")
public enum CouponOfferStatus {
	CREATED,
	ISSUED,
	STOPPED,
	EXPIRED,
	FINALIZED;
}
