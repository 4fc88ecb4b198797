package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum represents the type of an M3IF user approval request.
 */
@Deprecated
@XmlType(name = "userapprovaltype", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common")
@XmlEnum(String.class)
public enum UserApprovalType {

    /** The user approval is for a cash out transaction. */
    CASH_OUT,

    /** The user approval is for a debit transaction. */
    DEBIT,

    /** The user approval is for a customer validation. */
    CUSTOMER_VALIDATION,

    /** The user approval is for card linking. */
    LINK_CARD,

    /** The user approval is for loan application. */
    LOAN_APPLICATION,

    /** The user approval type is unknown. */
    UNKNOWN;

    /**
     * @return the approvalType
     */
    public String getApprovalType() {
        // Returns the constant name, such as "CASH_OUT", so renaming a constant changes this value
        // and its XML form.
        return name();
    }
}
