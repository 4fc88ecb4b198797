/*
 * Carries the query for one page of an account's transaction history, bound to XML by JAXB through
 * its fields and checked by the Jakarta Bean Validation annotations on them. The caller names the
 * account, an index offset of zero or more and a page size of at least one. The counter account,
 * date range, transaction IDs, credit/debit side and a list of transfer types are optional
 * filters. Constructors or setters fill the fields before validation runs, so every path must end
 * with accountFri, indexOffset and numOfTransactions set.
 */
package com.ericsson.em.m3if.financial.v1_6.getaccounttransactionhistory;

import com.ericsson.em.m3if.v1_0.common.CreditDebit;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the order in which elements are written, so a new field must be added
 * both here and as an annotated field, or JAXB reports an annotation error when it builds its
 * context.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "getaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
namespace = "http://www.ericsson.com/em/emm/financial/v1_6", 
name = "", 
propOrder = {
			"accountFri",
			"counterAccountFri",
			"startDate",
			"endDate",
			"indexOffset",
			"numOfTransactions",
			"financialTransactionId",
			"externalTransactionId",
			"creditDebit",
			"transferType"
			}
)
public class GetAccountTransactionHistoryRequest implements Serializable{

	// Kept fixed so serialized instances stay compatible; changing it makes earlier serialized
	// forms unreadable.
	private static final long serialVersionUID = 1L;

	/**
	 * FRI of the account.
	 */
	@IsFinancialResourceIdentifier
	@NotNull
	@XmlElement(name = "accountfri", required = true)
	private String accountFri;

	/**
	 * Counter account FRI.
	 */
	@IsFinancialResourceIdentifier
	@XmlElement(name = "counteraccountfri", required = false)
	private String counterAccountFri;
	
	/**
	 * Start date to filter the result set.
	 *  
	 */
    @Valid
    @XmlElement(name = "startdate", required = false)
    private Iso8601DateTime startDate;
    
	/**
	 *  End date to filter the result set.
	 * 
	 */
    @Valid
    @XmlElement(name = "enddate", required = false)
    private Iso8601DateTime endDate;
    
	/**
	 * Used to define the starting point of the records to return.
	 */
	@Min(value = 0)
	@NotNull
	@XmlElement(name = "indexoffset", required = true)
	private Integer indexOffset;

	/**
	 * Number of account transactions to be returned.
	 */
	@Min(value = 1)
	@NotNull
	@XmlElement(name = "numoftransactions", required = true)
	private Integer numOfTransactions;

	/** Financial transaction ID. */
	@IsPositiveLong(allowZero = false)
	@XmlElement(name = "financialtransactionid", required = false)
	private Long financialTransactionId;

	/** External transaction ID. */
	@XmlElement(name = "externaltransactionid", required = false)
	@IsExternalTransactionIdString
	private String externalTransactionId;

	/** Credit or Debit. */
	@Valid
	@XmlElement(name = "creditdebit", required = false)
	private CreditDebit creditDebit;

	/** Type of transfer. */
	@XmlElementWrapper(name = "transfertypes", nillable = true)
	@XmlElement(name = "transfertype", nillable = false, type = TransferType.class)
	@Valid
	@NoNullElements
	private List<TransferType> transferType = new LinkedList<>();

	// JAXB uses this no-argument constructor when unmarshalling; transferType still starts as the
	// empty list from its initializer.
	public GetAccountTransactionHistoryRequest() {
	}

	// Sets only the three required fields; every optional filter stays null and transferType stays
	// the empty list.
	public GetAccountTransactionHistoryRequest(String accountFri, Integer indexOffset, Integer numOfTransactions) {
		this.accountFri = accountFri;
		this.indexOffset = indexOffset;
		this.numOfTransactions = numOfTransactions;
	}

	// Stores the given transferType list itself, replacing the default empty list; passing null
	// leaves the field null, and a list holding null elements breaks the @NoNullElements rule.
	public GetAccountTransactionHistoryRequest(String accountFri, String counterAccountFri, Iso8601DateTime startDate, Iso8601DateTime endDate,
			Integer indexOffset, Integer numOfTransactions, Long financialTransactionId, String externalTransactionId,
			CreditDebit creditDebit, List<TransferType> transferType) {
		this.accountFri = accountFri;
		this.counterAccountFri = counterAccountFri;
		this.startDate = startDate;
		this.endDate = endDate;
		this.indexOffset = indexOffset;
		this.numOfTransactions = numOfTransactions;
		this.financialTransactionId = financialTransactionId;
		this.externalTransactionId = externalTransactionId;
		this.creditDebit = creditDebit;
		this.transferType = transferType;
	}

	// Leaves indexOffset and numOfTransactions null, so both must be set through their setters
	// before validation, or their @NotNull checks fail.
	public GetAccountTransactionHistoryRequest(String accountFri, String counterAccountFriFri, Iso8601DateTime startDateFrom,
			Iso8601DateTime endDateFrom) {
		this.accountFri = accountFri;
		this.counterAccountFri = counterAccountFriFri;
		this.startDate = startDateFrom;
		this.endDate = endDateFrom;
	}

	public String getAccountFri() {
		return accountFri;
	}

	public void setAccountFri(String accountFri) {
		this.accountFri = accountFri;
	}

	public String getCounterAccountFri() {
		return counterAccountFri;
	}

	public void setCounterAccountFri(String counterAccountFri) {
		this.counterAccountFri = counterAccountFri;
	}

	public Iso8601DateTime getStartDate() {
		return startDate;
	}

	public void setStartDate(Iso8601DateTime startDate) {
		this.startDate = startDate;
	}

	public Iso8601DateTime getEndDate() {
		return endDate;
	}

	public void setEndDate(Iso8601DateTime endDate) {
		this.endDate = endDate;
	}

	public Integer getIndexOffset() {
		return indexOffset;
	}

	// Validation accepts 0 or more here, and a null value fails the @NotNull check.
	public void setIndexOffset(Integer indexOffset) {
		this.indexOffset = indexOffset;
	}

	public Integer getNumOfTransactions() {
		return numOfTransactions;
	}

	// Validation requires at least 1, so a page size of 0 is rejected.
	public void setNumOfTransactions(Integer numOfTransactions) {
		this.numOfTransactions = numOfTransactions;
	}

	public Long getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(Long financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	public CreditDebit getCreditDebit() {
		return creditDebit;
	}

	public void setCreditDebit(CreditDebit creditDebit) {
		this.creditDebit = creditDebit;
	}

	// Returns the stored list itself, so adding to it changes this request.
	public List<TransferType> getTransferType() {
		return transferType;
	}

	// Stores the given reference without copying it; null replaces the default empty list.
	public void setTransferType(List<TransferType> transferType) {
		this.transferType = transferType;
	}
}
