/*
 * A response to a single reservation rollback that reports the resulting
 * FinancialTransactionStatus as its one element. Code building the reply sets the status through
 * the constructor or the setter. JAXB unmarshalling uses the no-argument constructor and then sets
 * the field directly.
 */
package com.ericsson.em.m3if.financial.v1_0.rollbackreservation;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "rollbackreservationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "transactionStatus" })
public class RollbackReservationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // There is no @Valid here, so Bean Validation only checks that a status is present and does
    // not look inside FinancialTransactionStatus. required=true marks the element mandatory in a
    // schema generated from this class.
    @NotNull
    @XmlElement(name = "transactionstatus", required = true)
    private FinancialTransactionStatus transactionStatus;

    public RollbackReservationResponse() {

    }

    public RollbackReservationResponse(final FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(final FinancialTransactionStatus value) {
        this.transactionStatus = value;
    }

}
