/*
 * Lists the states of an invoice payment; JAXB maps each constant to its exact name in XML.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "invoicepaymentstatus")
@XmlEnum(String.class)
public enum InvoicePaymentStatus {
	
	PENDING,
	COMPLETED,
	CANCELED,
	EXPIRED;
}
