/*
 * States of a whole batch, from creating through pending and ongoing to completed, cancelled or
 * rejected, written to XML by constant name.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "batchstatus")
@XmlEnum(String.class)
public enum BatchStatus {
	CREATING, 
	CREATION_FAILED, 
	CREATED, 
	PENDING, 
	ONGOING, 
	COMPLETED, 
	CANCELLED, 
	REJECTED;
}
