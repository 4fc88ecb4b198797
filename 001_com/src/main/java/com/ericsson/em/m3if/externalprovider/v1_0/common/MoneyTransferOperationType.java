/*
 * Seven kinds of money-transfer operation, bound as an XML enumeration. Each XML value is the
 * constant's exact name, for example AUTO_RECEIVE.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "moneytransferoperationtype", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common")
@XmlEnum
public enum MoneyTransferOperationType
{
	NONE,
	PICKUP,
	AUTO_RECEIVE,
	REMITTANCE,
	PAYMENT,
	WITHDRAW,
	DEBIT;
}
