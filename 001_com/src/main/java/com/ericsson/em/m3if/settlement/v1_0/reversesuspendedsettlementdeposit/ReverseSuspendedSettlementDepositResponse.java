/*
 * Defines the JAXB response to reversing a suspended settlement deposit: the resulting financial
 * transaction's id and status. By implementing HttpResponseCodeAware it can choose the HTTP status
 * sent with it. getHttpResponseCode reads the status field, so the status must be set before the
 * response is returned. A status of PENDING yields 202 Accepted; any other status, including null,
 * yields no override.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversesuspendedsettlementdeposit;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversesuspendedsettlementdepositresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "financialTransactionId", "financialTransactionStatus" })
public class ReverseSuspendedSettlementDepositResponse implements Serializable, HttpResponseCodeAware {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus financialTransactionStatus;

    // JAXB uses this constructor, then sets both fields from the XML elements.
    public ReverseSuspendedSettlementDepositResponse() {
        super();
    }

    // Sets only the transaction id; the status stays null until setFinancialTransactionStatus is
    // called. In that state getHttpResponseCode returns empty, and the @NotNull on status fails if
    // validated.
    public ReverseSuspendedSettlementDepositResponse(FinancialTransactionId financialTranscationId) {
        this.financialTransactionId = financialTranscationId;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus() {
        return financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(FinancialTransactionStatus financialTransactionStatus) {
        this.financialTransactionStatus = financialTransactionStatus;
    }

    // Compares by reference against PENDING, so only that exact constant maps to HTTP_ACCEPTED; a
    // null status falls through to empty.
    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        if (this.financialTransactionStatus == FinancialTransactionStatus.PENDING) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        // Empty means this object requests no particular code, leaving the choice to the code that
        // sends the response.
        return Optional.empty();
    }

}
