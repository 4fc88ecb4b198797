/*
 * Enumerates the settlement states that SettlementDetails.status holds, exchanged in XML as the
 * bare constant names under the settlementstatus type.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Settlement Status enumeration.
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "settlementstatus")
public enum SettlementStatus {

    PENDING,
    INACTIVE,
    FAILED,
    SUCCESS

}
