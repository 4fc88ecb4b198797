/*
 * Requests a financial receipt for one transaction, as a deprecated JAXB root element in the
 * financial v1_0 namespace. The transaction id is required in the schema and @NotNull, while the
 * identity string is optional. Convenience constructors set the id alone or the id together with
 * an identity. The explicit no-argument constructor is needed because declaring the others removes
 * the implicit one, and JAXB needs a no-argument constructor to create the object when
 * unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_0.getfinancialreceipt;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getfinancialreceiptrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "identity"})
public class GetFinancialReceiptRequest implements Serializable {

    private static final long serialVersionUID = 1L; //NOPMD

    @IsPositiveLong(allowZero = false)
    @NotNull
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    /**
     * <b>NOTE:</b> Customized Default Constructor.
     */
    public GetFinancialReceiptRequest() {
        // No implementation required
    }

    /**
     * <b>NOTE:</b> Customized Constructor.
     *
     * @param financialTransactionId
     *            the financial transaction id
     */
    public GetFinancialReceiptRequest(Long financialTransactionId) {
        // The identity stays null here, so the identity element is left out when this request is
        // marshalled.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * <b>NOTE:</b> Customized Constructor.
     *
     * @param financialTransactionId
     *            the financial transaction id
     * @param identity
     *            the identity
     */
    public GetFinancialReceiptRequest(Long financialTransactionId, String identity) {
        // The constructors check nothing; a null or non-positive id is accepted until a Bean
        // Validation pass checks the field annotations.
        this.financialTransactionId = financialTransactionId;
        this.identity = identity;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
