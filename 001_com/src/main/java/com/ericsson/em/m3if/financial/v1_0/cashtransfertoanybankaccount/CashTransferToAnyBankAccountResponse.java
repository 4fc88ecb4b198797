/*
 * Carries the result of a cash transfer to a bank account: loyalty details, the transaction id,
 * the sender fee and the transaction status. It also tells the HTTP layer which status code to
 * send: 202 Accepted while the transfer is pending, and otherwise no preference. The id and status
 * are required, while loyalty and the fee may be absent.
 */
package com.ericsson.em.m3if.financial.v1_0.cashtransfertoanybankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.lwac.http.core.HttpResponseCode;
import com.ericsson.lwac.http.core.HttpResponseCodeAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts loyalty first and the status last in the XML, and this order is independent of
 * the field declaration order.
 */
@XmlRootElement(namespace = "http://namespace.example/em/emm/financial/v1_0",
    name = "cashtransfertoanybankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
    namespace = "http://namespace.example/em/emm/financial/v1_0",
    propOrder = { "loyalty",
                  "financialTransactionId",
                  "senderFee",
                  "financialTransactionStatus" })
public class CashTransferToAnyBankAccountResponse implements Serializable, HttpResponseCodeAware {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
                required = true,
                type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    // There is no @Valid here, so only non-null is checked and nothing inside the status value.
    @NotNull
    @XmlElement(name = "financialtransactionstatus",
                required = true,
                type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus financialTransactionStatus;

    // JAXB needs this no-argument constructor to create an instance before it fills the fields.
    public CashTransferToAnyBankAccountResponse() {
    }

    // Leaves the status null, so the caller must call setFinancialTransactionStatus before
    // validating, or @NotNull fails.
    public CashTransferToAnyBankAccountResponse(Loyalty loyalty,
                                                FinancialTransactionId financialTransactionId,
                                                MoneyDetails senderFee) {
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
        this.senderFee = senderFee;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus() {
        return financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(FinancialTransactionStatus financialTransactionStatus) {
        this.financialTransactionStatus = financialTransactionStatus;
    }

    // Returns a value only to steer the HTTP status. An empty Optional leaves the choice of code
    // to the caller.
    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        // Identity comparison against the PENDING constant. If the status is PENDING, the result
        // is Optional.of(HTTP_ACCEPTED). For any other status, or a null status, the result is
        // empty.
        if (this.financialTransactionStatus == FinancialTransactionStatus.PENDING) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        return Optional.empty();
    }
}
