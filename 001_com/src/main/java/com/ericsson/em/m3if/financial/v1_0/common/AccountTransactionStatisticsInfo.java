package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the elements in propOrder order. Renaming a field means updating propOrder too, or
 * the binding fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "accounttransactionstatisticsinfo",
         propOrder = { "instructionType", "fromDate", "toDate", "transactionAmount", "feeAmount",
                 "numberOfTransactions" })
public class AccountTransactionStatisticsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // Every element of this type is required in the XML and must be non-null under bean
    // validation.
    @XmlElement(name = "instructiontype", required = true)
    @Valid @NotNull
    private FinancialInstructionType instructionType;

    @XmlElement(name = "fromdate", required = true)
    @Valid @NotNull
    private Iso8601Date fromDate;

    // Nothing here checks that toDate is on or after fromDate. Any ordering between them must be
    // enforced by the caller.
    @XmlElement(name = "todate", required = true)
    @Valid @NotNull
    private Iso8601Date toDate;

    @XmlElement(name = "transactionamount", required = true)
    @Valid @NotNull
    private MoneyDetails transactionAmount;

    @XmlElement(name = "feeamount", required = true)
    @Valid @NotNull
    private MoneyDetails feeAmount;

    // Boxed Long so a missing value stays null and fails @NotNull, rather than defaulting to 0.
    // Zero is allowed, negatives are not.
    @XmlElement(name = "numberoftransactions", required = true)
    @Min(value = 0) @NotNull
    private Long numberOfTransactions;

    /**
     * Returns the transaction instruction type for which the statistics exist.
     *
     * @return transaction instruction type.
     */
    public FinancialInstructionType getInstructionType() {
        return this.instructionType;
    }

    /**
     * Sets the transaction instruction type for which the statistics exist.
     *
     * @param instructionType
     *            transaction instruction type.
     */
    public void setInstructionType(final FinancialInstructionType instructionType) {
        this.instructionType = instructionType;
    }

    /**
     * Returns the start date of the period for which the statistics exist.
     *
     * @return start of period.
     */
    public Iso8601Date getFromDate() {
        return this.fromDate;
    }

    /**
     * Sets the start date of the period for which the statistics exist.
     *
     * @param fromDate
     *            start of period to set.
     */
    public void setFromDate(final Iso8601Date fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Returns the end date of the period for which the statistics exist.
     *
     * @return end of period.
     */
    public Iso8601Date getToDate() {
        return this.toDate;
    }

    /**
     * Sets the end date of the period for which the statistics exist.
     *
     * @param toDate
     *            end of period.
     */
    public void setToDate(final Iso8601Date toDate) {
        this.toDate = toDate;
    }

    /**
     * Returns the amount transferred during the period covered by the
     * statistics.
     *
     * @return transfer amount.
     */
    public MoneyDetails getTransactionAmount() {
        return this.transactionAmount;
    }

    /**
     * Sets the amount transferred during the period covered by the statistics.
     *
     * @param transactionAmount
     *            transfer amount to set.
     */
    public void setTransactionAmount(final MoneyDetails transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Returns the total amount of fees paid during the period covered by the
     * statistics.
     *
     * @return total fee amount.
     */
    public MoneyDetails getFeeAmount() {
        return this.feeAmount;
    }

    /**
     * Sets the total amount of fees paid during the period covered by the
     * statistics.
     *
     * @param feeAmount
     *            total amount of fees paid.
     */
    public void setFeeAmount(final MoneyDetails feeAmount) {
        this.feeAmount = feeAmount;
    }

    /**
     * Returns the total number of transaction during the period covered by the
     * statistics.
     *
     * @return total number of transactions.
     */
    public Long getNumberOfTransactions() {
        return this.numberOfTransactions;
    }

    /**
     * Sets the total number of transaction during the period covered by the
     * statistics.
     *
     * @param numberOfTransactions
     *            total number of transaction during period.
     */
    public void setNumberOfTransactions(final Long numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

}
