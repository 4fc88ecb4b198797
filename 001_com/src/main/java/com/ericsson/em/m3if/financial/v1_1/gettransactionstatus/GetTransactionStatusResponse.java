/*
 * Response giving the status of one financial transaction together with its id, bound to XML by
 * JAXB through its fields in the order id then status. Both elements are required in XML and
 * NotNull under validation. The no-arg constructor leaves both null, so a response built that way
 * validates only after both setters are called.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransactionstatus;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "gettransactionstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = {"financialTransactionId", "status"})
public class GetTransactionStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;


    public GetTransactionStatusResponse() {

    }

    // Sets both required fields at once. It does not check for null and leaves that to validation.
    public GetTransactionStatusResponse(Long financialTransactionId, FinancialTransactionStatus status) {
        this.financialTransactionId = financialTransactionId;
        this.status = status;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

}
