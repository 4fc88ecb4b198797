/*
 * JAXB request for gettransactionhistoryrequest in the v2_2 financial namespace, carrying optional
 * filters for a transaction history query plus paging, and the quote id required by QuoteRequest.
 * No field is marked @NotNull, so any filter may be absent, and @Valid cascades validation into
 * each value that is present. The propOrder fixes the order in which the elements are written.
 * Transaction types are the one collection: the constructor gives an empty mutable list, the add
 * methods append to it, and the getter hands out a read-only view of it.
 */
package com.ericsson.em.m3if.financial.v2_2.gettransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines parameter to obtain a list of transaction history details. 
 */
@XmlRootElement(name = "gettransactionhistoryrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_2", propOrder = { 
	"fri", "pagingInfo", "financialTransactionId", "externalTransactionId", 
	"transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", "dateFrom", "dateTo", 
	"direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId" })
@Deprecated
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

	private static final long serialVersionUID = 8185388011038431720L;

	@Valid
	@XmlElement(name="fri")
	private FRIValue fri;

	// Preset from PagingInfo.fromDefaultValues(), so a request built in code, or unmarshalled
	// without a paginginfo element, keeps the default paging rather than null.
	@Valid
	@XmlElement(name="paginginfo")
	private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

	/**
	 * Id of the financial transaction 
	 */
	@Valid
	@XmlElement(name="financialtransactionid")
	private FinancialTransactionId financialTransactionId;

	/**
	 * Id of the external financial transaction
	 */	
	@Valid
	@XmlElement(name="externaltransactionid")
	private ExternalTransactionIdValue externalTransactionId;

	@Valid
	@XmlElement(name="transactionstatus")
	private FinancialTransactionStatus transactionStatus;

	// Marshalled as transactiontype elements inside a transactiontypes wrapper. @NoNullElements
	// rejects null entries at validation time, but the add methods themselves accept nulls.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name="transactiontypes")
	@XmlElements({
		@XmlElement(name="transactiontype", type=FinancialInstructionType.class)
	})
	private List<FinancialInstructionType> transactionTypes;
	
	// Two separate date pairs exist, startdatefrom/startdateto and datefrom/dateto. The class does
	// not check that a from value comes before its to value.
	@Valid
	@XmlElement(name="startdatefrom")
	private Iso8601DateTime startDateFrom;

	@Valid
	@XmlElement(name="startdateto")
	private Iso8601DateTime startDateTo;

	@Valid
	@XmlElement(name="datefrom")
	private Iso8601DateTime dateFrom;

	@Valid
	@XmlElement(name="dateto")
	private Iso8601DateTime dateTo;

	@Valid
	@XmlElement(name="direction")
	private Direction direction;

	/**
	 * FRI of the other party of the transaction.
	 */
	@Valid
	@XmlElement(name="otherfri")
	private FRIValue otherFri;

	@Valid
	@XmlElement(name="communicationchannel")
	private CommunicationChannel communicationChannel;
	
	@Valid
	@XmlElement(name="providercategory")
	private ProviderCategory providerCategory;
	
	/**
	 * MSISDN of the POS
	 */
	@Valid
	@XmlElement(name="posmsisdn")
	private MsisdnValue posMsisdn;
	
	/**
	 * Quote ID
	 */
	@Valid
	@XmlElement(name="quoteid")
	private QuoteId quoteId; 

	// A LinkedList is created here so addTransactionType and addTransactionTypes can append
	// without a null check.
	public GetTransactionHistoryRequest() {
		this.transactionTypes = new LinkedList<FinancialInstructionType>();
	}
	
	public FRIValue getFri() {
		return fri;
	}

	public void setFri(FRIValue fri) {
		this.fri = fri;
	}

	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}

	// A null here removes the default, and no paginginfo element is written when the request is
	// marshalled.
	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}

	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public ExternalTransactionIdValue getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	public FinancialTransactionStatus getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	// Returns an unmodifiable view rather than a copy: the list cannot be changed through the
	// view, but later adds show up in it. If setTransactionTypes was given null, this call throws
	// NullPointerException.
	public List<FinancialInstructionType> getTransactionTypes() {
		return Collections.unmodifiableList(this.transactionTypes);
	}

	// Keeps the caller's list itself, not a copy. Passing an unmodifiable list makes the add
	// methods throw UnsupportedOperationException, and passing null makes them throw
	// NullPointerException.
	public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
		this.transactionTypes = transactionTypes;
	}

	// Appends at the end of the list, so the marshalled order matches the order of calls. Adding
	// the same type twice keeps both entries.
	public void addTransactionType(FinancialInstructionType transactionType) {
		this.transactionTypes.add(transactionType);
	}

	// Appends every element of the given list in order and keeps duplicates. A null argument
	// throws NullPointerException.
	public void addTransactionTypes(List<FinancialInstructionType> transactionTypes) {
		this.transactionTypes.addAll(transactionTypes);
	}

	public Iso8601DateTime getStartDateFrom() {
		return startDateFrom;
	}

	public void setStartDateFrom(Iso8601DateTime startDateFrom) {
		this.startDateFrom = startDateFrom;
	}

	public Iso8601DateTime getStartDateTo() {
		return startDateTo;
	}

	public void setStartDateTo(Iso8601DateTime startDateTo) {
		this.startDateTo = startDateTo;
	}

	public Iso8601DateTime getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Iso8601DateTime dateFrom) {
		this.dateFrom = dateFrom;
	}

	public Iso8601DateTime getDateTo() {
		return dateTo;
	}

	public void setDateTo(Iso8601DateTime dateTo) {
		this.dateTo = dateTo;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	public FRIValue getOtherFri() {
		return otherFri;
	}

	public void setOtherFri(FRIValue otherFri) {
		this.otherFri = otherFri;
	}

	public CommunicationChannel getCommunicationChannel() {
		return communicationChannel;
	}

	public void setCommunicationChannel(CommunicationChannel communicationChannel) {
		this.communicationChannel = communicationChannel;
	}

	public ProviderCategory getProviderCategory() {
		return providerCategory;
	}

	public void setProviderCategory(ProviderCategory providerCategory) {
		this.providerCategory = providerCategory;
	}

	public MsisdnValue getPosMsisdn() {
		return posMsisdn;
	}

	public void setPosMsisdn(MsisdnValue posMsisdn) {
		this.posMsisdn = posMsisdn;
	}
	
	// Implements QuoteRequest, so code that works through that interface reads and writes this
	// quote id.
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

}
