package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * These constant names are also the valid string values for
 * BankInstructionDetails.bankInstructionType.
 */
@XmlType(name = "bankinstructiontype", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common")
@XmlEnum(String.class)
public enum BankInstructionType {
    /**
     * A deposit of money to the custody account.
     */
    DEPOSIT,
    /**
     * A withdrawal of money from the custody account.
     */
    WITHDRAWAL;
}
