/*
 * Binds the reply to a deposit request to and from XML, carrying a status, an optional financial
 * transaction id and an optional failure reason. The convenience constructors fix the status at
 * SUCCESS or SUSPENDED and delegate to the three-argument one. That constructor routes the id
 * through the Long setter, so a numeric id is stored as its decimal text. Only status and the
 * transaction id are listed as signed elements.
 */
package com.ericsson.em.m3if.settlement.v1_0.deposit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.settlement.v2_0.common.DepositStatus;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for Deposit operation<br/>
 *
 * <pre>{@code
 *   <Status>[1..1]DepositStatus Deposit status as an indication whether the deposit was accepted or not.
 *   "
 *   <FinancialTransactionId>[0..1]string Identifier of the financial transaction.
 *   "
 *   <FailureReason>[0..1]string Reason for not completing a deposit-request.
 *   "
 * }
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "depositresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
        "status",
        "financialTransactionId",
        "failureReason"
})
@SignedElements({
        "status",
        "financialtransactionid"
})
public class DepositResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Marked required for XML, but it carries no NotNull constraint, so validation alone does not
    // reject a null status.
    @XmlElement(name = "status", required = true)
    private DepositStatus status;

    // Held as text of at most 40 characters that must read as a positive long, with zero excluded.
    @Length(max = 40)
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid", required = false)
    private String financialTransactionId;

    @Length(max = 200)
    @IsRestrictedString
    @XmlElement(name = "failurereason", required = false)
    private String failureReason;

    public DepositResponse() {
    }

    public DepositResponse(final Long financialTransactionId) {
        // Success reply, which never carries a failure reason.
        this(DepositStatus.SUCCESS, financialTransactionId, null);
    }

    public DepositResponse(final Long financialTransactionId, final String failureReason) {
        // Suspended reply that carries a reason, with an id that may be null.
        this(DepositStatus.SUSPENDED, financialTransactionId, failureReason);
    }

    public DepositResponse(final DepositStatus status, final Long financialTransactionId, final String failureReason) {
        this.status = status;
        // Resolves to the Long overload: 12345L is stored as "12345", and null stays null.
        setFinancialTransactionId(financialTransactionId);
        this.failureReason = failureReason;
    }

    public DepositStatus getStatus() {
        return status;
    }

    public void setStatus(final DepositStatus status) {
        this.status = status;
    }

    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public void setFinancialTransactionId(final Long financialTransactionId) {
        // Converts with String.valueOf only for non-null input, so a null id clears the field
        // instead of storing the text "null".
        this.financialTransactionId = (financialTransactionId == null) ? null : String.valueOf(financialTransactionId);
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

}
