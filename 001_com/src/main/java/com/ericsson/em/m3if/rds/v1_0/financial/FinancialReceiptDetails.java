/*
 * Describes one financial transaction for a receipt: its id, the source and target FRI values, the
 * amount, the transfer type and the time. Instances come either from the public no-arg constructor
 * plus setters, which check nothing, or from builder(), whose build() copies every builder field
 * into a new object and returns what Validation.validate gives back for it. The class has no XML
 * binding annotations.
 */
package com.ericsson.em.m3if.rds.v1_0.financial;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

/**
 * Financial Transaction Details. This Class gives specific information about an account and its transaction history.
 *
 */

public class FinancialReceiptDetails implements Serializable {

	private static final long serialVersionUID = -7419451594505673239L;

	/**
     * Financial Transaction Id 
     */
    public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public FRIValue getFromFri() {
		return fromFri;
	}

	public void setFromFri(FRIValue fromFri) {
		this.fromFri = fromFri;
	}

	public FRIValue getToFri() {
		return toFri;
	}

	public void setToFri(FRIValue toFri) {
		this.toFri = toFri;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	/**
     * Transfer Type - Indicates the type of account credit or debit. Supported receipt type Transaction Types: "Debit", "Credit", "Reservation","Transfer","Bar"  
     */
    public TransferType getTransferType() {
		return transferType;
	}

	public void setTransferType(TransferType transferType) {
		this.transferType = transferType;
	}
	public Iso8601DateTime getDateTime() {
		return dateTime;
	}

	public void setDateTime(Iso8601DateTime dateTime) {
		this.dateTime = dateTime;
	}
	@Valid
	@NotNull
	private  FinancialTransactionId financialTransactionId;
	@Valid
	private  FRIValue fromFri;
	@Valid
	private  FRIValue toFri;
	@Valid
	private  MoneyDetails amount;
	@Valid
	private  TransferType transferType;
	@Valid
	private  Iso8601DateTime dateTime;
    
    /**
     * An object made here and filled through the setters never goes through Validation.validate.
     */
    public FinancialReceiptDetails(){
    	
    }

    /**
     * The nested Builder's private fields can be read here directly. Only references are copied,
     * so the new object and the builder share the same value objects.
     */
    protected FinancialReceiptDetails(final Builder builder)
    {
        this.financialTransactionId = builder.financialTransactionId;
        this.fromFri = builder.fromFri;
        this.toFri = builder.toFri;
        this.amount = builder.amount;
        this.transferType = builder.transferType;
        this.dateTime = builder.dateTime;
        
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * All builder fields start as null. Each method overwrites one field and returns this, so
     * calls can be chained in any order, and a later call for the same field replaces an earlier
     * one.
     */
    public static final class Builder
    {
    	private FinancialTransactionId financialTransactionId;
    	private FRIValue fromFri;
    	private FRIValue toFri;
    	private MoneyDetails amount;
    	private TransferType transferType;
    	private Iso8601DateTime dateTime;
        
        public Builder financialTransactionId(final FinancialTransactionId financialTransactionId)
        {
            this.financialTransactionId = financialTransactionId;
            return this;
        }
        
        public Builder fromFri(final FRIValue fromFri)
        {
            this.fromFri = fromFri;
            return this;
        }
        
        public Builder toFri(final FRIValue toFri)
        {
            this.toFri = toFri;
            return this;
        }
        
        public Builder amount(final MoneyDetails amount)
        {
            this.amount = amount;
            return this;
        }
        
        public Builder transferType(final TransferType transferType)
        {
            this.transferType = transferType;
            return this;
        }
        
        public Builder dateTime(final Iso8601DateTime dateTime)
        {
            this.dateTime = dateTime;
            return this;
        }
        
        /**
         * For example, builder().financialTransactionId(id).amount(m).build() yields an object
         * whose fromFri, toFri, transferType and dateTime are null, which the field constraints
         * allow. Calling build() again on the same builder makes a separate object from the
         * builder's current fields.
         */
        public FinancialReceiptDetails build()
        {
            return Validation.validate(new FinancialReceiptDetails(this));
        }
    }
}
