package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class is a Java representation of the XSD-defined <b>approvaltype</b> simple type.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaltype")
@XmlEnum(String.class)
@IsMappedEnumType(title = "Approval Type")
public enum ApprovalType {
    /**
     * The names are the XML values; NONE is a real value, distinct from a missing element.
     */
    NONE,
    ACCOUNTHOLDER,
    ADMIN
}
