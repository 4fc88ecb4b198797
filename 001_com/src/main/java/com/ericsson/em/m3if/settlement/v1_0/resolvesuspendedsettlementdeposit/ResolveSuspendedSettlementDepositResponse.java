package com.ericsson.em.m3if.settlement.v1_0.resolvesuspendedsettlementdeposit;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "resolvesuspendedsettlementdepositresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "financialTransactionId" })
public class ResolveSuspendedSettlementDepositResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Zero is rejected as well as negatives; null is not rejected here because the element is
    // optional.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    /**
     * Implementation of an response for a resolvesuspended...Deposit.
     */
    public ResolveSuspendedSettlementDepositResponse() {
        // To satisfy Jaxb.
    }

    /**
     * Implementation of an response for a resolvesuspended...Deposit.
     * @param financialTransactionId the financial transaction identifier
     */
    public ResolveSuspendedSettlementDepositResponse(Long financialTransactionId) {
        // No check on construction; a zero or negative id is caught only by validation.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Financial transaction identifier.
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Financial transaction identifier.
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
