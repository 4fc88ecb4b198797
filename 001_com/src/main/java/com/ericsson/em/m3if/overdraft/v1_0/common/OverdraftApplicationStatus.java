/*
 * Outcome of an overdraft application. The completed-application request requires a limit with
 * ACCEPTED and forbids one with REJECTED.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "overdraftapplicationstatus")
@XmlEnum(String.class)
public enum OverdraftApplicationStatus {
    ACCEPTED,
    REJECTED
}
