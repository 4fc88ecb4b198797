package com.ericsson.em.m3if.settlement.v2_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The summary result of the deposit instruction.
 * 
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "depositinstructionresult")
public enum DepositInstructionResult {
    
    /**
     * The deposit instruction was executed successfully.
     */
    SUCCESS,
    
    /**
     * The deposit instruction couldn't be performed.
     */
    FAILED,
    
    /**
     * The response for the deposit instruction is pending.
     */
    PENDING;

}
