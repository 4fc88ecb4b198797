package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines how the commission fee is calculated <br>
 * ONLINE commission is calculated and transferred by the financial agent in
 * a single multi step business meaning that the provided or transferred amount
 * by the consumer represents the total to be deducted from the source account.
 * <br> OFFLINE commission is deducted at a later point in time and is
 * means that the provided or transferred amount by the consumer will only
 * be transferred during the business and the commission will only be
 * calculated and deducted from the source account in a following step.<br>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "commissionmode")
@XmlEnum
public enum CommissionMode {
    /**
     * ONLINE takes the commission within the same business step; OFFLINE deducts it in a later
     * step. The names are the XML values.
     */
    ONLINE, OFFLINE
}
