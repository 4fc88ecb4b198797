/*
 * Describes a financial controller transaction as a JAXB root element in the financial v1_0
 * namespace: the operation name, the transaction id, the original transaction id and a comment,
 * marshalled in that order. Three fields carry @NotNull, while the transaction id sets allowNull =
 * false on IsPositiveLong instead. The custom validators IsSingleWordString, IsRestrictedString
 * and IsPositiveLong add their own content rules on top of these null checks when Bean Validation
 * runs.
 */
package com.ericsson.em.m3if.financial.v1_0.getfinancialcontrollertransaction;

import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getfinancialcontrollertransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "operationName", "financialTransactionId", "originalFinancialTransactionId", "comment" })
public class GetFinancialControllerTransactionResponse implements Serializable {

    private static final long serialVersionUID = 1L; //NOPMD

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "operationname", required = true)
    private String operationName;

    // Null handling for this id is configured on IsPositiveLong itself through allowNull = false,
    // rather than through a separate @NotNull as on the other fields.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    // The schema marks this element optional, yet @NotNull still applies during Bean Validation,
    // so code building this response should set the original id.
    @NotNull
    @XmlElement(name = "originalfinancialtransactionid", required = false)
    private Long originalFinancialTransactionId;

    // As with the original id, the element is optional in the schema but @NotNull rejects a null
    // comment when validation runs.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "comment", required = false)
    private String comment;

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
