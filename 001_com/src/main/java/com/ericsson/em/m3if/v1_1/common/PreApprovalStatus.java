/*
 * Lists the five pre-approval states; both the javax and jakarta binding annotations map each
 * constant to its own name as an XML string.
 */
package com.ericsson.em.m3if.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "preapprovalstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "preapprovalstatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum PreApprovalStatus {
    PENDING, APPROVED, REJECTED, EXPIRED, CANCELLED
}
