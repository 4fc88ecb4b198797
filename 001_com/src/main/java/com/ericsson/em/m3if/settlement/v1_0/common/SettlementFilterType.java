/*
 * Enumerates four filter kinds that JAXB writes and reads as their bare constant names, so
 * renaming a constant changes the XML values callers send.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter type enumeration.
 */
@XmlEnum(String.class)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        name = "filtertype")
public enum SettlementFilterType {
    BANK_TRANSACTION_ID,
    SETTLEMENT_FILENAME,
    STATUS,
    BANKSTATUS

}
