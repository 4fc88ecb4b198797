/*
 * Holds one bank instruction record as a serializable JAXB bean whose fields carry Jakarta Bean
 * Validation constraints. JAXB reads and writes the private fields directly (FIELD access), in the
 * order given by propOrder, while Java callers use the getters and setters. The two timestamps are
 * stored as java.util.Date so that DateAdapter can marshal them, and the accessors convert to and
 * from Joda DateTime through DateHelper. No setter checks its argument, so the constraint
 * annotations only take effect when a Bean Validation validator is run on the filled instance.
 */
package com.ericsson.em.m3if.settlement.v2_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionStatus;
import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Contains details belonging to a bank instruction.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "bankinstructiondetails", propOrder = {
    "financialTransactionId",
    "identity",
    "bankInstructionId",
    "externalTransactionId",
    "callerIdentifier",
    "custodyAccountClearingNumber",
    "custodyAccountNumber",
    "timestamp",
    "amount",
    "status",
    "accountHolderClearingNumber",
    "accountHolderAccountNumber",
    "fri",
    "lastUpdatedTimeStamp",
    "bankInstructionType",
    })
public class BankInstructionDetails implements Serializable {
	
	/**
     * Version number of serialized instances of this class.
     */
    private static final long serialVersionUID = 1L;
    
    // The XML element is named financialtransaction, not financialTransactionId; clients match on
    // the element name. propOrder, by contrast, lists Java field names, so renaming a field means
    // updating propOrder, or JAXB rejects the class.
    @IsPositiveLong(allowZero = false)
	@XmlElement(name = "financialtransaction")
	private Long financialTransactionId;
    
    @IsIdentity
    @XmlElement(name = "identity")
	private String identity;
	
    @IsPositiveLong(allowZero = false)
	@XmlElement(name = "bankinstructionid")
	private Long bankInstructionId;
	
	@IsExternalTransactionIdString
	@XmlElement(name = "externaltransactionid")
	private String externalTransactionId;
	
	@IsMultiWordString
	@XmlElement(name = "calleridentifier")
	private String callerIdentifier;
	
	@IsBankCode
	@XmlElement(name = "custodyaccountclearingnumber")
	private String custodyAccountClearingNumber;
	
	// This field, status and bankInstructionType are the only mandatory ones. required = true
	// shapes the schema that JAXB generates, while @NotNull (and NotBlank on bankInstructionType)
	// is what a validation run actually checks.
	@IsBankAccount
	@XmlElement(name = "custodyaccountnumber", required = true)
	@NotNull
	private String custodyAccountNumber;
	
	// Only an instant is kept here, because java.util.Date has no time zone. A zone on the
	// DateTime passed to setTimestamp is therefore not kept in this field.
	@XmlElement(name = "timestamp")
	@XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date timestamp;
	
	// @Valid cascades validation into a present MoneyDetails but skips a null one, and unlike
	// custodyAccountNumber there is no @NotNull here, so a missing amount is not rejected by
	// @NotNull.
	@XmlElement(name = "amount")
	@IsPositiveAmount
	@Valid
	private MoneyDetails amount;
	
	@XmlElement(name = "status", required = true)
	@NotNull
	private BankInstructionStatus status;
	
	@IsBankCode
	@XmlElement(name = "accountholderclearingnumber")
	private String accountHolderClearingNumber;
	
	@IsBankAccount
	@XmlElement(name = "accountholderaccountnumber")
	private String accountHolderAccountNumber;
	
	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri")
	private String fri;
	
	// The element name lastupdatetimestamp differs from the lastupdatedatetime used for the same
	// field in the other detail classes of this package.
	@XmlElement(name = "lastupdatetimestamp")
	@XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedTimeStamp;
	
	// Kept as a String rather than a BankInstructionType, so unmarshalling accepts any text.
	// Whether the value is non-blank and matches the enum is left to the NotBlank and IsEnum
	// constraints at validation time.
	@IsEnum(type = BankInstructionType.class)
	@NotBlank
	@XmlElement(name = "bankinstructiontype", required = true)
	private String bankInstructionType;
	
	// Accepts null: the @NotNull on status is reported only by a validator, not here.
	public void setStatus(final BankInstructionStatus status){
		this.status = status;
	}

	public Long getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(Long financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public Long getBankInstructionId() {
		return bankInstructionId;
	}

	public void setBankInstructionId(Long bankInstructionId) {
		this.bankInstructionId = bankInstructionId;
	}

	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	public String getCallerIdentifier() {
		return callerIdentifier;
	}

	public void setCallerIdentifier(String callerIdentifier) {
		this.callerIdentifier = callerIdentifier;
	}

	public String getCustodyAccountClearingNumber() {
		return custodyAccountClearingNumber;
	}

	public void setCustodyAccountClearingNumber(String custodyAccountClearingNumber) {
		this.custodyAccountClearingNumber = custodyAccountClearingNumber;
	}

	public String getCustodyAccountNumber() {
		return custodyAccountNumber;
	}

	public void setCustodyAccountNumber(String custodyAccountNumber) {
		this.custodyAccountNumber = custodyAccountNumber;
	}

	// Converts the stored Date through DateHelper on each call. Whatever DateTime the caller set
	// is not returned itself, only what DateHelper rebuilds from the stored instant.
	public DateTime getTimestamp() {
		return DateHelper.fromDate(timestamp);
	}

	public void setTimestamp(DateTime timestamp) {
		this.timestamp = DateHelper.toDate(timestamp);
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	public BankInstructionStatus getStatus() {
		return status;
	}

	public String getAccountHolderClearingNumber() {
		return accountHolderClearingNumber;
	}

	public void setAccountHolderClearingNumber(String accountHolderClearingNumber) {
		this.accountHolderClearingNumber = accountHolderClearingNumber;
	}

	public String getAccountHolderAccountNumber() {
		return accountHolderAccountNumber;
	}

	public void setAccountHolderAccountNumber(String accountHolderAccountNumber) {
		this.accountHolderAccountNumber = accountHolderAccountNumber;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	public DateTime getLastUpdatedTimeStamp() {
		return DateHelper.fromDate(lastUpdatedTimeStamp);
	}

	public void setLastUpdatedTimeStamp(DateTime lastUpdateTimeStamp) {
		this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdateTimeStamp);
	}
	
	public String getBankInstructionType() {
        return bankInstructionType;
    }

    public void setBankInstructionType(String bankInstructionType) {
        this.bankInstructionType = bankInstructionType;
    }

}
