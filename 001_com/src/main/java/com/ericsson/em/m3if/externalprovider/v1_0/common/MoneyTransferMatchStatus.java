/*
 * Three match outcomes, NONE, PASSED or FAILED, bound as an XML enumeration whose values are the
 * constant names.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="moneytransfermatchstatus", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common")
@XmlEnum
public enum MoneyTransferMatchStatus 
{
	NONE, 
	PASSED, 
	FAILED;
}
