/*
 * Returns the financial transaction id produced by a deposit reversal as an optional XML element.
 * The id is held as a String of at most 40 characters for marshalling, and callers may supply it
 * as either a String or a Long.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversedeposit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reverse deposit response.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversedepositresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "financialTransactionId" })
@SignedElements("financialtransactionid")
public class ReverseDepositResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Length(max = 40)
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid", required = false)
    private String financialTransactionId;

    public ReverseDepositResponse() {
        // To satisfy Jaxb.
    }

    // Delegates to the Long setter, so the id is stored as decimal text.
    public ReverseDepositResponse(Long financialTransactionId) {
        setFinancialTransactionId(financialTransactionId);
    }


    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    // Converts with String.valueOf, e.g. 9876543210L becomes "9876543210", and null stays null
    // instead of becoming "null". A bare null literal argument would not compile, because both
    // overloads accept it.
    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId == null ? null : String.valueOf(financialTransactionId);
    }
}
