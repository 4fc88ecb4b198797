/*
 * Carries the reply to a transfer to any bank account, bound to XML by JAXB through its fields in
 * a fixed element order. Fee, loyalty and transaction id can come through the constructor, while
 * the transaction status is set only through its setter. getHttpResponseCode reads that status and
 * tells the HTTP layer to answer with HTTP_ACCEPTED when the transaction is pending.
 */
package com.ericsson.em.m3if.financial.v1_4.transfertoanybankaccount;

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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_4", name = "transfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_4", name = "", propOrder = { "fee", "loyalty", "financialTransactionId", "financialTransactionStatus" })
public class TransferToAnyBankAccountResponse implements Serializable, HttpResponseCodeAware {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fee")
    private BigDecimal fee;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // @NotNull and @Valid make the id mandatory and also run its own constraints; required = true
    // affects only generated schemas.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Mandatory for validation, yet the three-argument constructor does not set it.
    // setFinancialTransactionStatus must therefore be called before the object can pass
    // validation.
    @NotNull
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus financialTransactionStatus;

    public TransferToAnyBankAccountResponse() {
        // required by JAXB
    }

    // Leaves financialTransactionStatus null, and with a null status getHttpResponseCode returns
    // empty.
    public TransferToAnyBankAccountResponse(BigDecimal fee, Loyalty loyalty, FinancialTransactionId financialTransactionId) {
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

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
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

    /** {@inheritDoc} */
    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        // The status is compared by reference, so a null status falls through without error. Only
        // PENDING maps to HTTP_ACCEPTED; any other status, or null, returns empty and leaves the
        // choice of code to the caller.
        if (financialTransactionStatus == FinancialTransactionStatus.PENDING) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        return Optional.empty();
    }

}
