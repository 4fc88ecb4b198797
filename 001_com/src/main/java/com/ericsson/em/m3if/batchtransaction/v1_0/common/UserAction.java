/*
 * Actions a user can take on a batch, each serialized to XML as its constant name.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "useraction")
@XmlEnum(String.class)
public enum UserAction {
	UPLOADED, APPROVED, CANCELLED, REJECTED;
}
