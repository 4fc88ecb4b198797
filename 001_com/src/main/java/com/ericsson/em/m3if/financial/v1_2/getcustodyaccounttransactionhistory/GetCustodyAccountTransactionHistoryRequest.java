package com.ericsson.em.m3if.financial.v1_2.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_0.common.FinancialInstructionType;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * Request for retrieving transaction history related to a bank account
 */
@Deprecated
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "getcustodyaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "",
    propOrder = { "bankCode", "accountNumber", "numOfTransactions", "indexOffset", "financialTransactionId",
                  "externalTransactionId", "transactionStatus", "transactionType", "startDateFrom", "startDateTo",
                  "dateFrom", "dateTo", "direction", "otherFri",
                  "quoteId" })
public class GetCustodyAccountTransactionHistoryRequest implements Serializable, QuoteRequest
{
    /**
     * Serial version ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version ID
     */
    @XmlAttribute
    public static final String version = "1.2";

    /**
     * Default value for numOfTransactions
     */
    private static final int DEFAULT_MAXLIMIT = 50;

    /**
     * The optional bank code identifying the customs bank handling the request; omit in case of default bank
     */
    @IsBankCode
    @XmlElement(
        name = "bankcode",
        required = false)
    private String bankCode;

    /**
     * The bank account number
     */
    @NotNull
    @IsBankAccount
    @XmlElement(
        name = "accountnumber",
        required = true)
    private String accountNumber;

    /**
     * Number of transactions to be retrieved
     */
    @Min(1)
    @NotNull
    @XmlElement(
        name = "numoftransactions",
        defaultValue = "50",
        required = true)
    private Integer numOfTransactions;

    /**
     * Starting index of transactions to be retrieved
     */
    @XmlElement(
        name = "indexoffset",
        defaultValue = "0")
    private int indexOffset = 0;

    /**
     * Financial transaction identifier
     */
    @IsPositiveLong(
        allowZero = false)
    @XmlElement(
        name = "financialtransactionid")
    private Long financialTransactionId;

    /**
     * External transaction identifier
     */
    @IsExternalTransactionIdString
    @XmlElement(
        name = "externaltransactionid")
    private String externalTransactionId;

    /**
     * Transaction status identifier
     */
    @XmlElement(
        name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * List of transaction types
     */
    @Valid
    @NoNullElements
    @XmlElement(
        name = "transactiontype",
        type = FinancialInstructionType.class)
    private List<FinancialInstructionType> transactionType = new LinkedList<>();

    /**
     * The lower limit, on start date for requested transactions - inclusive
     */
    @IsDateTime
    @XmlElement(
        name = "startdatefrom")
    private XMLGregorianCalendar startDateFrom;

    /**
     * The upper limit, on start date for requested transactions - inclusive
     */
    @IsDateTime
    @XmlElement(
        name = "startdateto")
    private XMLGregorianCalendar startDateTo;

    /**
     * The lower limit, on pickup/execution date for requested transactions
     */
    @IsDateTime
    @XmlElement(
        name = "datefrom")
    private XMLGregorianCalendar dateFrom;

    /**
     * The upper limit, on pickup/execution date for requested transactions - inclusive
     */
    @IsDateTime
    @XmlElement(
        name = "dateto")
    private XMLGregorianCalendar dateTo;

    /**
     * Direction of the transaction.
     */
    @XmlElement(
        name = "direction")
    private Direction direction;

    /**
     * Other account (customer) fri
     */
    @IsFinancialResourceIdentifier
    @XmlElement(
        name = "otherfri")
    private String otherFri;

    /**
     * Quote identifier
     */
    @Valid
    @XmlElement(
        name = "quoteid")
    private QuoteId quoteId;

    // The no-argument constructor is the one JAXB uses, so numOfTransactions starts at 50 and an
    // incoming message without numoftransactions keeps that value rather than null.
    public GetCustodyAccountTransactionHistoryRequest()
    {
        numOfTransactions = DEFAULT_MAXLIMIT;
    }

    // Sets only bank code and account number; numOfTransactions falls back to 50 and indexOffset
    // to 0.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber)
    {
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        numOfTransactions = DEFAULT_MAXLIMIT;
    }

    // maxLimit is stored as given; values below 1 are not rejected here and only fail the @Min(1)
    // check when the bean is validated.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, int maxLimit)
    {
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        numOfTransactions = maxLimit;
    }

    // Both dates pass through DateHelper.fromDateTime, and the limit and offset are stored without
    // checks, so a negative indexOffset is kept as is.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, DateTime dateFrom,
                                                      DateTime dateTo, int maxLimit, int indexOffset)
    {
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
        this.dateTo = DateHelper.fromDateTime(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    // Converts the stored XML calendar into a Joda DateTime through DateHelper, so the conversion
    // rules for a null value are DateHelper's.
    public DateTime getStartDateFrom()
    {
        return DateHelper.toDateTime(startDateFrom);
    }

    // The value is stored as an XMLGregorianCalendar, because that is the form JAXB marshals.
    public void setStartDateFrom(DateTime startDateFrom)
    {
        this.startDateFrom = DateHelper.fromDateTime(startDateFrom);
    }

    public DateTime getStartDateTo()
    {
        return DateHelper.toDateTime(startDateTo);
    }

    public void setStartDateTo(DateTime startDateTo)
    {
        this.startDateTo = DateHelper.fromDateTime(startDateTo);
    }

    public DateTime getDateFrom()
    {
        return DateHelper.toDateTime(dateFrom);
    }

    public void setDateFrom(DateTime dateFrom)
    {
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
    }

    public DateTime getDateTo()
    {
        return DateHelper.toDateTime(dateTo);
    }

    public void setDateTo(DateTime dateTo)
    {
        this.dateTo = DateHelper.fromDateTime(dateTo);
    }

    public int getIndexOffset()
    {
        return this.indexOffset;
    }

    // There is no lower bound and no validation annotation, so a negative offset is passed on
    // unchanged.
    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    /**
     * Set number of transactions to retrieve
     *
     * @param numOfTransactions
     */
    public void setNumOfTransactions(int numOfTransactions)
    {
        this.numOfTransactions = numOfTransactions;
    }

    // The getter is marked transient so that JAXB binds only the field, which keeps
    // numoftransactions from being written twice.
    @XmlTransient
    public int getNumOfTransactions()
    {
        // Auto-unboxing throws NullPointerException if the field was set to null, for example by a
        // message that carries an empty numoftransactions element.
        return numOfTransactions;
    }

    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Get the status identifier
     *
     * @return Status identifier
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * Set the status identifier
     *
     * @param transactionStatus
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Get the list of financial instruction types
     *
     * @return List of financial instruction types
     */
    public List<FinancialInstructionType> getTransactionType()
    {
        // Returns the live list, so changes made by the caller modify this request directly.
        return transactionType;
    }

    /**
     * Add financial instruction type
     *
     * @param transactionType
     */
    public void addTransactionType(FinancialInstructionType transactionType)
    {
        // A null element is accepted here and is caught only by @NoNullElements when the bean is
        // validated.
        this.transactionType.add(transactionType);
    }

    /**
     * Replace the list of financial instruction types
     *
     * @param transactionTypes
     */
    public void setTransactionType(List<FinancialInstructionType> transactionTypes)
    {
        // Replaces the list reference without copying it. A null list makes addTransactionType and
        // the unknown-type check throw NullPointerException.
        this.transactionType = transactionTypes;
    }

    /**
     * Get the direction
     *
     * @return Direction
     */
    public Direction getDirection()
    {
        return direction;
    }

    /**
     * Set the direction
     *
     * @param direction
     */
    public void setDirection(Direction direction)
    {
        this.direction = direction;
    }

    public String getOtherFri()
    {
        return otherFri;
    }

    public void setOtherFri(String otherFri)
    {
        this.otherFri = otherFri;
    }

    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    /**
     * Not allowed type must be filtered, though if request contains Unknown type, method will return false which allows
     * to notify client about mistake in usage.
     *
     * @return false if any transaction type is unknown
     */
    @AssertTrue(
        message = "Financial instruction type not supported")
    private boolean isNotUnknownType()
    {
        // An empty list passes this check. The list must not be null, or the loop throws
        // NullPointerException.
        for(FinancialInstructionType type : transactionType)
        {
            // Reference comparison works because FinancialInstructionType.UNKNOWN is compared as a
            // constant.
            if(type == FinancialInstructionType.UNKNOWN)
            {
                return false;
            }
        }
        return true;
    }

    public String getBankCode()
    {
        return bankCode;
    }

    public void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }
}
