/*
 * Lists the states of a single batch item. It carries both javax and jakarta binding annotations,
 * so either JAXB runtime can map each constant to its name as a string.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "batchitemstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "batchitemstatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum BatchItemStatus {
	PENDING, PREPARED, ONGOING, FAILED, REVERSED, COMPLETED, INVITATION_SENT;
}
