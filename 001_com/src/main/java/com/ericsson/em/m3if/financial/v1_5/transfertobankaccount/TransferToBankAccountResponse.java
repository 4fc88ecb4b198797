package com.ericsson.em.m3if.financial.v1_5.transfertobankaccount;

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

/**
 * JAXB response body for a bank account transfer. propOrder fixes the XML element order and must
 * match the field names.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "transfertobankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_5",
        name = "",
        propOrder = {"fee",
                "loyalty",
                "financialTransactionId",
                "financialTransactionStatus",
                "scheduledTransactionId"
        }
    )
public class TransferToBankAccountResponse implements Serializable, HttpResponseCodeAware{
    
    private static final long serialVersionUID = 1L;

    /** The fee. */
    @XmlElement(name = "fee")
    private BigDecimal fee;
    
    /** The loyalty. */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    /** The financial transaction id. */
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;
    
    /** The financial transaction status. */
    @Valid
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus financialTransactionStatus;
    
    /** The scheduled transaction id  */
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;
    
	/**
	 * Instantiates a new transfer to bank account response.
	 */
	public TransferToBankAccountResponse()
	{
	    // Leaves every field null, financialTransactionStatus included. A default-built response
	    // therefore reports no HTTP code until a status is set.
	    this(null, null, null, null);
	}
    
	/**
	 * Instantiates a new transfer to bank account response.
	 *
	 * @param fee the fee
	 * @param loyalty the loyalty
	 * @param financialTransactionId the financial transaction id
	 * @param scheduledTransactionId the scheduled transaction id
	 */
	public TransferToBankAccountResponse(final BigDecimal fee,
        				      final Loyalty loyalty,
        				      final FinancialTransactionId financialTransactionId,
        				      final ScheduledTransactionIdValue scheduledTransactionId)
	{
	    // financialTransactionStatus is not a constructor argument and must be set through its
	    // setter.
	    this.fee = fee;
	    this.loyalty = loyalty;
	    this.financialTransactionId = financialTransactionId;
	    this.scheduledTransactionId = scheduledTransactionId;
	}

	/**
	 * Gets the fee.
	 *
	 * @return The fee.
	 */
	public BigDecimal getFee()
	{
	    return fee;
	}

	/**
	 * Sets the fee.
	 *
	 * @param fee the fee
	 */
	public void setFee(final BigDecimal fee)
	{
	    this.fee = fee;
	}

	/**
	 * Gets the loyalty.
	 *
	 * @return the loyalty
	 */
	public Loyalty getLoyalty()
	{
	    return loyalty;
	}

	/**
	 * Sets the loyalty.
	 *
	 * @param loyalty the new loyalty
	 */
	public void setLoyalty(final Loyalty loyalty)
	{
	    this.loyalty = loyalty;
	}

	/**
	 * Gets the financial transaction id.
	 *
	 * @return the financial transaction id
	 */
	public FinancialTransactionId getFinancialTransactionId()
	{
	    return financialTransactionId;
	}

	/**
	 * Sets the financial transaction id.
	 *
	 * @param financialTransactionId the new financial transaction id
	 */
	public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
	{
	    this.financialTransactionId = financialTransactionId;
	}

	/**
	 * Gets the financial transaction status.
	 *
	 * @return the financial transaction status
	 */
	public FinancialTransactionStatus getFinancialTransactionStatus()
    {
        return financialTransactionStatus;
    }

	/**
	 * Sets the financial transaction status.
	 *
	 * @param financialTransactionStatus the new financial transaction status
	 */
	public void setFinancialTransactionStatus(final FinancialTransactionStatus financialTransactionStatus)
    {
        this.financialTransactionStatus = financialTransactionStatus;
    }
    
    /**
     * Gets the value for field scheduledtransactionid.
     *
     * @return The value for field: scheduledtransactionid.
     */
    public ScheduledTransactionIdValue getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    /**
     * Sets the value for field scheduledtransactionid.
     *
     * @param scheduledTransactionId New value for field: scheduledtransactionid.
     */
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // PENDING maps to HTTP 202 Accepted, because the transfer was taken but has not finished. Any
    // other status, or null, returns empty so the caller keeps its default code.
    @Override
    public Optional<HttpResponseCode> getHttpResponseCode() {
        if (FinancialTransactionStatus.PENDING == this.financialTransactionStatus) {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        return Optional.empty();
    }

}
