/*
 * Holds a v1.1 response to a transfer from a bank account: fee, loyalty, transaction id and
 * transaction status, written to XML in that order. Through HttpResponseCodeAware the status picks
 * the HTTP code. A pending transfer reports 202 Accepted, and any other status reports no code.
 * The constructors set fee, loyalty and id, while the status can only come from its setter.
 */
package com.ericsson.em.m3if.financial.v1_1.transferfrombankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "transferfrombankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "fee", "loyalty", "financialTransactionId",
        "financialTransactionStatus" })
public class TransferFromBankAccountResponse implements Serializable, HttpResponseCodeAware {

    private static final long serialVersionUID = 1L;

    // A plain BigDecimal with no validation constraint, unlike the MoneyDetails amount on the
    // request.
    @XmlElement(name = "fee")
    private BigDecimal fee;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Required for validation, but neither constructor sets it, so setFinancialTransactionStatus
    // must run before the response is validated.
    @NotNull
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus financialTransactionStatus;

    public TransferFromBankAccountResponse() {
        // Delegates with all nulls, so the required id and status must both be set through setters
        // before validation passes.
        this(null, null, null);
    }

    // Any argument may be null. The status is not a parameter and stays null here, which makes
    // getHttpResponseCode return empty until it is set.
    public TransferFromBankAccountResponse(final BigDecimal fee, final Loyalty loyalty,
            final FinancialTransactionId financialTransactionId) {
        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(final BigDecimal fee) {
        this.fee = fee;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus() {
        return financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(final FinancialTransactionStatus financialTransactionStatus) {
        this.financialTransactionStatus = financialTransactionStatus;
    }

    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        // Only PENDING maps to a code: a pending status yields Optional of HTTP_ACCEPTED.
        if (financialTransactionStatus == FinancialTransactionStatus.PENDING) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        // Every other status, including null, gives an empty Optional, so the code sent is left to
        // whatever handles an empty result.
        return Optional.empty();
    }
}
