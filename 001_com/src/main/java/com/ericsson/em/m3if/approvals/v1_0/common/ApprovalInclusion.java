package com.ericsson.em.m3if.approvals.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class is a Java representation of the XSD-defined <b>approvalinclusion</b> simple type.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalinclusion")
@XmlEnum
public enum ApprovalInclusion {
    OWN,
    ALL
}
