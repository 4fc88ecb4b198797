/*
 * Pairs a financial transaction id with its status for XML exchange. Both elements are optional
 * and carry no validation constraints, so either may be missing, and JAXB reads and writes the
 * fields directly in the order of propOrder. There is no explicit constructor; a new instance
 * holds nulls until the setters are called.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "requestreferenceidstatus", propOrder = { "financialTransactionId", "financialTransactionStatus" })
public class RequestReferenceIdStatus implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A boxed Long rather than a long, so a missing element leaves null instead of the value 0,
    // which keeps "no id" distinct from a real id of zero.
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;

    @XmlElement(name="financialtransactionstatus", required = false)
    private FinancialTransactionStatus financialTransactionStatus;

    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus()
    {
        return financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(FinancialTransactionStatus financialTransactionStatus)
    {
        this.financialTransactionStatus = financialTransactionStatus;
    }
}
