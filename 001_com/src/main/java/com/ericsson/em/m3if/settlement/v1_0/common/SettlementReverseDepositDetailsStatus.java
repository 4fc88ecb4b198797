package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The original deposit transaction status. State definitions: CREATED = Initial
 * transaction in progress SUCCESS = Transaction completed successfully FAILED =
 * Transaction has been attempted but has failed (e.g. validation errors,
 * authorization failues etc) INACTIVE = The transaction has been attempted (See
 * resourceId), but the status is unknown
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "settlementreversedepositstatus")
public enum SettlementReverseDepositDetailsStatus {
    /**
     * Constant names are the XML values; CREATED is the initial state.
     */
    CREATED,
    SUCCESS,
    FAILED,
    /**
     * INACTIVE means an attempt was made but its outcome is unknown.
     */
    INACTIVE
}
