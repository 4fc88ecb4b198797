/*
 * Response to a reservation commit. It holds a single financial transaction status, which both the
 * XML schema and @NotNull treat as required.
 */
package com.ericsson.em.m3if.financial.v1_0.commitreservation;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response shall contain the following information regarding the commit of a reservation:
 * <ul>
 * <li>Transaction Status</li>
 * </ul>
 *
 */
@XmlRootElement(namespace = "http://namespace.example/em/emm/financial/v1_0",
    name = "commitreservationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
    namespace = "http://namespace.example/em/emm/financial/v1_0",
    propOrder = "transactionStatus")
public class CommitReservationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "transactionstatus",
                required = true)
    private FinancialTransactionStatus transactionStatus;

    /**
     * JAXB creates the instance through this constructor, so the status stays null until it is
     * set.
     */
    public CommitReservationResponse() {
    }

    /**
     * Stores the status without checking it, so passing null only fails later when a validator
     * runs.
     */
    public CommitReservationResponse(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
