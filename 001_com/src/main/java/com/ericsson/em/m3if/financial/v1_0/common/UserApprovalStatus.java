package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum represents the status of an M3IF user
 * approval request.
 */
@XmlType(name = "userapprovalstatus", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common")
@jakarta.xml.bind.annotation.XmlType(name = "userapprovalstatus", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum UserApprovalStatus {

    /** The user approval is pending. */
    PENDING,

    /** The user approval is approved. */
    APPROVED,

    /** The user approval is rejected. */
    REJECTED,

    /** The user approval is expired. */
    EXPIRED
}
