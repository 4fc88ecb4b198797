/*
 * Two payout forms, WALLET or CASH, bound as the payoutmethodtype XML enumeration using the
 * constant names as values.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "payoutmethodtype", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common")
@XmlEnum
public enum PayoutMethod {
	WALLET, 
	CASH
}
