package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The <class>PaymentInstructionResult</class> represents values set as Success or Failure.
 */
@Deprecated
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "paymentinstructionresult")
public enum PaymentInstructionResult {
    /**
     * Two-valued outcome; adding a constant changes the schema type that consumers of this
     * deprecated response accept.
     */
    SUCCESS, FAILED;
}
