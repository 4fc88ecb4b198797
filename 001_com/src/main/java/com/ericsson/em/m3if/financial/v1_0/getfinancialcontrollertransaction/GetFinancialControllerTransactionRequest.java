/*
 * Requests a financial controller transaction by transaction id or by original transaction id, as
 * a JAXB root element in the financial v1_0 namespace. Both ids are boxed Longs marked optional,
 * so either may be left null; the transaction id also carries IsPositiveLong with allowZero set to
 * false. A constant version value is marked as an XML attribute.
 */
package com.ericsson.em.m3if.financial.v1_0.getfinancialcontrollertransaction;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getfinancialcontrollertransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "originalFinancialTransactionId"})
public class GetFinancialControllerTransactionRequest implements Serializable {

    private static final long serialVersionUID = 1L; //NOPMD

    // Static and final, so it is the same for every instance and has no setter; it is absent from
    // propOrder, which only orders elements.
    @XmlAttribute
    public static final String version = "1.0";

    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;

    @XmlElement(name = "originalfinancialtransactionid", required = false)
    private Long originalFinancialTransactionId;

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public Long getOriginalFinancialTransactionId() {
        return originalFinancialTransactionId;
    }

    public void setOriginalFinancialTransactionId(Long originalFinancialTransactionId) {
        this.originalFinancialTransactionId = originalFinancialTransactionId;
    }

}
