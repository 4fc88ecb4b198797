package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>PaymentInstructionStatus</code> is to represent status of the payment instruction.
 * PENDING - When the record is created at the database awaiting processing.
 * SENT_TO_BANK - When the record is processed and data sent to the bank.
 * PROCESSED - When the record is fully processed including being sent to the bank and the response received.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "paymentinstructionstatus")
@XmlEnum(String.class)
public enum PaymentInstructionStatus {
    /**
     * Written to XML by constant name; INACTIVE is not among the lifecycle stages in the class
     * description and comes after PROCESSED in declaration order.
     */
    PENDING, SENT_TO_BANK, PROCESSED, INACTIVE;
}
