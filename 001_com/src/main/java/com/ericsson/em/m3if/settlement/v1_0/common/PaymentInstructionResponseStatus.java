package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The <class>PaymentInstructionResponseStatus</class> represents the status of a payment instruction response.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "paymentinstructionresponsestatus")
@XmlEnum(String.class)
public enum PaymentInstructionResponseStatus {
    /**
     * Bound to XML by constant name, so renaming or removing a constant breaks documents that
     * carry the old value.
     */
    CREATED, SUCCESS, FAILED, DUPLICATE, INACTIVE;
}
