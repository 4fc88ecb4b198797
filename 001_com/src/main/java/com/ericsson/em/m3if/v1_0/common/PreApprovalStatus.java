/*
 * Four states bound to XML by constant name, under the javax JAXB annotations only.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Deprecated 
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalstatus")
@XmlEnum(value = String.class)
public enum PreApprovalStatus {
    PENDING, APPROVED, REJECTED, EXPIRED
}
