package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerated values indicating whether a value is a credit or a debit.
 * 
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "creditdebit")
@XmlEnum(String.class)
public enum CreditDebit {
	/**
	 * Bound by JAXB through the constant names, so renaming a constant changes the XML value.
	 */
	CREDIT, DEBIT
}
