package com.ericsson.em.m3if.voucher.v3_0.reclaimcashvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "reclaimcashvoucherresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {"financialTransactionId"})
public class ReclaimCashVoucherResponse implements Serializable {
    // The response carries only the transaction id, and validation rejects it when the id is null.
    private static final long serialVersionUID = 1L;

    // required = true marks the element mandatory in the schema, but marshalling does not enforce
    // it. @NotNull is what enforces it at validation time.
    @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;

    /**
     * Get the Financial Transaction ID
     *
     * @return {@link FinancialTransactionId}
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Set the Financial Transaction ID
     *
     * @param financialTransactionId
     *            A unique Financial Transaction ID associated with the transaction. This can be use to query financial history for
     *            this transaction.
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        // No check is made on assignment, so null is caught only by bean validation.
        this.financialTransactionId = financialTransactionId;
    }
}
