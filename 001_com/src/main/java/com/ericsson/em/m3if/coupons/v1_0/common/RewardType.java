/*
 * Kinds of reward an offer grants, bound to XML as the plain constant names, for example MONETARY.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(value = String.class)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0/common", name = "rewardtype")
public enum RewardType {
	PERCENT_OF_PURCHASE, MONETARY, MONETARY_PARTIAL_REDEEMABLE;
}
