package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for financialtransferapprovaltype.
 * Set of possible Financial Transfer Approval Types.
 * 
 * This type is deprecated.
 * 
 * <pre>
 * &lt;simpleType name="financialtransferapprovaltype">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CASH_OUT"/>
 *     &lt;enumeration value="DEBIT"/>
 *     &lt;enumeration value="CUSTOMER_VALIDATION"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@Deprecated
@XmlType(name = "financialtransferapprovaltype", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "financialtransferapprovaltype", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum(String.class)
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum FinancialTransferApprovalType {
    /**
     * Names are the serialized strings; the enum is deprecated but still bound for existing
     * messages.
     */
    CASH_OUT,
    DEBIT,
    CUSTOMER_VALIDATION,
    UNKNOWN
}
