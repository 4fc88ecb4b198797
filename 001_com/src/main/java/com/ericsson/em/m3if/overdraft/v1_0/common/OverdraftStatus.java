/*
 * Lifecycle states of an overdraft, eight constants written to XML under their own names. Each
 * mapping annotation appears twice, once from the javax and once from the jakarta XML binding
 * packages, so either binding runtime maps the enum to the same overdraftstatus type.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "overdraftstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "overdraftstatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum OverdraftStatus {
    CREATED,
    PENDING,
    ACTIVE,
    REJECTED,
    OPTED_OUT,
    WRITTEN_OFF,
    INACTIVE,
    EXPIRED
}
