/*
 * Lists the approval states; since no constant declares its own XML value, each constant's name is
 * its exact XML text.
 */
package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class is a Java representation of the XSD-defined <b>approvalstate</b> simple type.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalstate")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalstate")
@XmlEnum(String.class)
@javax.xml.bind.annotation.XmlEnum(String.class)
@IsMappedEnumType(title = "Approval State")
public enum ApprovalState {
    /**
     * ApprovalStateValue.enumValue resolves strings by these names, so renaming a constant breaks
     * parsing of the old text.
     */
    NONE,
    PENDING,
    REVIEW,
    APPROVED,
    REJECTED,
    CANCELLED,
    FAILED
}
