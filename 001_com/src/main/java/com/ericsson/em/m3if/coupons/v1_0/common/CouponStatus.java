/*
 * States an individual coupon can take; JAXB binds each one to XML as its exact constant name.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(value=String.class)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0/common",name="couponstatus")
public enum CouponStatus {
	ACQUIRED,
	PARTIALLY_REDEEMED,
	REDEEMED,
	EXPIRED;
}
