/*
 * Defines the XML-bound request for reading transaction history on a custody account. It carries
 * the account to query, paging settings and optional filters: transaction ids, status, instruction
 * types, two date ranges, direction, a counterparty identifier and a quote id. JAXB binds the
 * fields directly, and the validation annotations on those fields constrain incoming values. The
 * four date filters are stored as XMLGregorianCalendar for binding, but callers read and write
 * them as Joda DateTime through DateHelper conversions. Every constructor sets the page size: the
 * first two use the default of 50 and the other two take it as an argument.
 */
package com.ericsson.em.m3if.financial.v1_3.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsDateTime;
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * Field access means JAXB reads and writes the fields, not the accessors, so the DateTime
 * conversions in the getters and setters never touch the XML. Every mapped field must appear in
 * propOrder, which also fixes the element order on the wire.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v1_3", name = "getcustodyaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v1_3", name = "", propOrder = {
	"bankCode", "accountNumber", "numOfTransactions", "indexOffset", "financialTransactionId", "externalTransactionId",
	"transactionStatus", "transactionType", "startDateFrom", "startDateTo", "dateFrom", "dateTo", "direction", "otherFri", "quoteId"
})
public class GetCustodyAccountTransactionHistoryRequest implements Serializable, QuoteRequest{
    private static final long serialVersionUID = 1L;
    
    // Page size used when the caller gives none. It matches the defaultValue of 50 declared on the
    // numoftransactions element.
    private static final int DEFAULT_MAXLIMIT = 50;
    
    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;

    // Required and at least 1, so a request asking for 0 transactions fails validation. The
    // constructors that take maxLimit store it without checking, so this annotation is where such
    // a value is caught.
    @Min(1)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "50", required = true)    
    private Integer numOfTransactions;
    
    // Number of entries to skip before the returned page starts. It defaults to 0, and no
    // constraint annotation limits its range.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // Starts as an empty list so that addTransactionType works on a new instance. If
    // setTransactionType is given null, a later addTransactionType call throws
    // NullPointerException.
    @NoNullElements
    @Valid
    @XmlElement(name="transactiontype", type=FinancialInstructionType.class)
    private List<FinancialInstructionType> transactionType = new LinkedList<FinancialInstructionType>(); 

    // The date filters are held in the XML calendar type for binding. Callers only see them as
    // DateTime, through the accessors below.
    @IsDateTime
    @XmlElement(name = "startdatefrom")
    private XMLGregorianCalendar startDateFrom;

    @IsDateTime
    @XmlElement(name = "startdateto")
    private XMLGregorianCalendar startDateTo;

    @IsDateTime
    @XmlElement(name = "datefrom")
    private XMLGregorianCalendar dateFrom;

    @IsDateTime
    @XmlElement(name = "dateto")
    private XMLGregorianCalendar dateTo;
    
    @XmlElement(name="direction")
    private Direction direction;
    
    @IsFinancialResourceIdentifier
    @XmlElement(name="otherfri")
    private String otherFri;
    
    @Valid
    @XmlElement(name="quoteid")
    private QuoteId quoteId;
    
    // JAXB needs this no-argument constructor. Setting the page size to 50 here means a document
    // without numoftransactions still unmarshals with the default.
    public GetCustodyAccountTransactionHistoryRequest() {
        super();
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber) {
        super();
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    // maxLimit is stored as given. For example, passing 0 builds the object, but the request then
    // fails the @Min(1) check.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, int maxLimit) {
        super();
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        this.numOfTransactions = maxLimit;
    }

    // The dates are converted to XMLGregorianCalendar here, so the fields always hold the bound
    // type whichever constructor is used.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, DateTime dateFrom, DateTime dateTo, int maxLimit, int indexOffset) {
        super();
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
        this.dateTo = DateHelper.fromDateTime(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    // Each date getter converts the stored calendar back through DateHelper on every call, and
    // each setter converts the other way.
    public DateTime getStartDateFrom() {
        return DateHelper.toDateTime(this.startDateFrom);
    }

    public void setStartDateFrom(DateTime startDateFrom) {
        this.startDateFrom = DateHelper.fromDateTime(startDateFrom);
    }

    public DateTime getStartDateTo() {
        return DateHelper.toDateTime(this.startDateTo);
    }

    public void setStartDateTo(DateTime startDateTo) {
        this.startDateTo = DateHelper.fromDateTime(startDateTo);
    }

    public DateTime getDateFrom() {
        return DateHelper.toDateTime(this.dateFrom);
    }

    public void setDateFrom(DateTime dateFrom) {
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
    }

    public DateTime getDateTo() {
        return DateHelper.toDateTime(this.dateTo);
    }

    public void setDateTo(DateTime dateTo) {
        this.dateTo = DateHelper.fromDateTime(dateTo);
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    // Takes a primitive int, while the field is an Integer that the getter unboxes.
    public void setNumOfTransactions(int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    // @XmlTransient keeps JAXB from treating this getter as a second mapping; the annotated field
    // carries the binding.
    @XmlTransient
    public int getNumOfTransactions() {
        return numOfTransactions;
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

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // Returns the list itself, not a copy, so changes made through it change the request.
    public List<FinancialInstructionType> getTransactionType() {
        return transactionType;
    }

    public void addTransactionType(FinancialInstructionType transactionType) {
        this.transactionType.add(transactionType);
    }
    
    public void setTransactionType(final List<FinancialInstructionType> transactionTypes) {
        this.transactionType = transactionTypes;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public String getOtherFri() {
        return otherFri;
    }

    public void setOtherFri(String otherFri) {
        this.otherFri = otherFri;
    }

    // Together with setQuoteId, this satisfies QuoteRequest by exposing the optional quote
    // reference.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
