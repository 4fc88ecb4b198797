/*
 * Carries the single transaction id that a reverse-transaction-details call takes. JAXB binds it
 * to and from XML through the field directly, and the id is checked only when constraint
 * validation runs.
 */
package com.ericsson.em.m3if.financial.v1_4.getreversetransactiondetails;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The getReverseTransactionDetailsRequest class wraps the financialTransactionId parameter that must be passed on request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "getreversetransactiondetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = { "financialTransactionId" })
public class GetReverseTransactionDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB marks this element as required, and the validator is set to refuse both null and zero.
    // The constructors and setter do no checking, so a bad id is caught only when validation is
    // run.
    @XmlElement(name = "financialtransactionid", required = true)
    @IsPositiveLong(allowNull = false, allowZero = false)
    private Long financialTransactionId;

    public GetReverseTransactionDetailsRequest() {
    }

    public GetReverseTransactionDetailsRequest(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
