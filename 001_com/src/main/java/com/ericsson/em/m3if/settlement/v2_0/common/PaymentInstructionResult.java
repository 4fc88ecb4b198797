package com.ericsson.em.m3if.settlement.v2_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The summary result of a particular payment instruction.
 * 
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "paymentinstructionresult")
public enum PaymentInstructionResult {
    
    /**
     * The payment instruction was executed successfully.
     */
    SUCCESS,
    
    /**
     * The payment instruction couldn't be performed.
     */
    FAILED,
    
    /**
     * The response for the payment instruction is pending.
     */
    PENDING;

}
