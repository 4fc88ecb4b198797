package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration representing the possible status of a deposit.
 */
@Deprecated
@XmlType(name = "depositstatus", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common")
@XmlEnum(String.class)
public enum DepositStatus {
    /**
     * The deposit has been created but not yet processed
     */
    CREATED,
    /**
     * The deposit has been successfully processed.
     */
    SUCCESS,
    /**
     * The money has been moved and the deposit record exists but the amounts do not match.
     */
    UNRESOLVED,
    /**
     * The amounts did not match, but the discrepancy has been fixed manually.
     * This is a terminal state.
     */
    RESOLVED,
    /**
     * The deposit is pending.
     */
    PENDING,
    /**
     * The deposit failed. This is a terminal state.
     */
    FAILED,
    /**
     * The deposit is inactive. This state is terminal.
     */
    INACTIVE,
    /**
     * The deposit has been reversed.
     */
    REVERSED,
}
