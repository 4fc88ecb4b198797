/*
 * A request to roll back queued reservations, identified by one FinancialTransactionId element. No
 * constructor is declared, so JAXB creates instances with the implicit no-argument constructor and
 * binds the field directly. Code that builds the request supplies the id through
 * setFinancialTransactionId.
 */
package com.ericsson.em.m3if.financial.v1_0.rollbackqueuedreservations;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "rollbackqueuedreservationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId" })
public class RollbackQueuedReservationsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // propOrder names the Java field financialTransactionId, while the XML element is lowercase.
    // Null is rejected, and @Valid cascades into FinancialTransactionId's constraints whenever a
    // validator runs.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
