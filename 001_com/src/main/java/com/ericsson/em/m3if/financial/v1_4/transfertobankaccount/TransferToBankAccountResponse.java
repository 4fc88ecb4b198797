/*
 * Carries the reply to a bank-account transfer, bound to XML by JAXB through its fields in a fixed
 * element order. After the fee, loyalty, transaction id and status comes an optional scheduled
 * transaction id. Neither constructor sets the status; only its setter does. getHttpResponseCode
 * turns a pending status into HTTP_ACCEPTED for the HTTP layer, and the class is marked
 * @Deprecated.
 */
package com.ericsson.em.m3if.financial.v1_4.transfertobankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.lwac.http.core.HttpResponseCode;
import com.ericsson.lwac.http.core.HttpResponseCodeAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_4", name = "transfertobankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_4",
         name = "",
         propOrder = { "fee", "loyalty", "financialTransactionId", "financialTransactionStatus", "scheduledTransactionId" })
@Deprecated
public class TransferToBankAccountResponse implements Serializable, HttpResponseCodeAware {
    private static final long serialVersionUID = 1L;

    // BigDecimal keeps the fee exact, and a null fee leaves the element out of the XML.
    @XmlElement(name = "fee")
    private BigDecimal fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // The only @NotNull field, so a response without a transaction id fails validation; required =
    // true marks it mandatory only in generated schemas.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Unlike the status in the any-bank-account response, this one carries no @NotNull. It may
    // stay null and still pass that check.
    @Valid
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus financialTransactionStatus;

    // Optional; stays null unless given to the four-argument constructor or set later.
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // Delegates with four nulls, so JAXB starts from an instance in which every field is null.
    public TransferToBankAccountResponse() {
        this(null, null, null, null);
    }

    // Status is not a parameter. After this constructor it is null, so getHttpResponseCode returns
    // empty until setFinancialTransactionStatus stores PENDING.
    public TransferToBankAccountResponse(BigDecimal fee,
            final Loyalty loyalty,
            final FinancialTransactionId financialTransactionId,
            final ScheduledTransactionIdValue scheduledTransactionId) {

        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /**
     * @return the fee
     */
    public BigDecimal getFee() {
        return this.fee;
    }

    /**
     * @param fee the fee to set
     */
    public void setFee(final BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * @return the loyalty
     */
    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    /**
     * @param loyalty the loyalty to set
     */
    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus() {
        return this.financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(final FinancialTransactionStatus financialTransactionStatus) {
        this.financialTransactionStatus = financialTransactionStatus;
    }

    /**
     * @return the scheduledTransactionId
     */
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return this.scheduledTransactionId;
    }

    /**
     * @param scheduledTransactionId the scheduledTransactionId to set
     */
    public void setScheduledTransactionId(final ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /** {@inheritDoc} */
    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        // The status is compared by reference, so a null status falls through without error. Only
        // PENDING yields HTTP_ACCEPTED; every other status leaves the result empty for the caller
        // to decide.
        if (this.financialTransactionStatus == FinancialTransactionStatus.PENDING) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        return Optional.empty();
    }

}
