/*
 * Request body for looking up the history of one transaction, bound to XML through its two fields,
 * which identify the transaction either by financialTransactionId or by externalTransactionId; the
 * class-level @NotAllNull names both properties, and each field carries its own constraint
 * annotations, which are checked only when a Bean Validation run is made, since the setters just
 * store values.
 */
package com.ericsson.em.m3if.financial.v1_6.getfinancialtransactionhistory;

import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotAllNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "getfinancialtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder = {"financialTransactionId", "externalTransactionId"})
@NotAllNull(properties = {"financialTransactionId", "externalTransactionId"})
public class GetFinancialTransactionHistoryRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB reads and writes these fields directly under FIELD access, so the annotations here, not
    // the getters or setters, set the XML element names and the element order given in propOrder.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    @XmlElement(name = "externaltransactionid")
    @Length(min = 1)
    @IsExternalTransactionIdString
    private String externalTransactionId;

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }
}
