package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for financialtransactionroletype.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * </p>
 * 
 * <pre>
 * &lt;simpleType name="financialtransactionroletype">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SENDER"/>
 *     &lt;enumeration value="RECEIVER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "financialtransactionroletype", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "financialtransactionroletype", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum
@javax.xml.bind.annotation.XmlEnum
public enum FinancialTransactionRoleType {
    /**
     * Declared constant names are the XML values, so renaming one changes the wire format.
     */
    SENDER,
    RECEIVER
}
