/*
 * Request body for committing a pending reservation, identified only by its financial transaction
 * id. The id is carried as a Long and checked by validation to be present and strictly positive.
 */
package com.ericsson.em.m3if.financial.v1_0.commitreservation;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The message has payload for a commit of a reservation.
 * <ul>
 * <li>Financial Transaction Id - The identification of the API response contained in the pending reservation.</li>
 * </ul>
 *
 */

@XmlRootElement(namespace = "http://namespace.example/em/emm/financial/v1_0",
    name = "commitreservationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
    namespace = "http://namespace.example/em/emm/financial/v1_0",
    propOrder = "financialTransactionId")
public class CommitReservationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allowNull = false and allowZero = false together mean null and 0 fail validation, so 1
     * passes while 0 and -5 fail.
     */
    @IsPositiveLong(allowNull = false,
        allowZero = false)
    @XmlElement(name = "financialtransactionid",
                required = true)
    private Long financialTransactionId;

    /**
     * Used by JAXB, and leaves the id null until unmarshalling or a setter fills it.
     */
    public CommitReservationRequest() {
    }

    /**
     * Stores the id as given. The constraint is only checked when a validator runs over the
     * object.
     */
    public CommitReservationRequest(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
