package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML values are the constant names, so renaming a constant changes the wire format.
 */
@XmlType(name = "bankinstructionstatus", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common")
@XmlEnum(String.class)
public enum BankInstructionStatus {
    /**
     * The bank instruction has been created but not yet reviewed
     */
    PENDING_REVIEW,
    /**
     * The bank instruction has been reviewed and is in need of approval.
     */
    PENDING_APPROVAL,
    /**
     * The bank instruction has been approved and is waiting to be sent to the acquiring bank.
     */
    PENDING,
    /**
     * The bank instruction been sent to the bank but has not yet been executed.
     */

    SENT_TO_BANK,
    /**
     * The instruction has been processed by the bank.
     */
    PROCESSED,
    /**
     * The instruction is inactive. This state is terminal.
     */
    INACTIVE,
    /**
     * The instruction failed. This is a terminal state.
     */
    FAILED
}
