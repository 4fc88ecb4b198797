package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_1.common.FinancialInstructionType;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getcustodyaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder =
{
        "bankCode", "accountNumber", "numOfTransactions", "indexOffset", "financialTransactionId",
        "externalTransactionId",
        "transactionStatus", "transactionType", "startDateFrom", "startDateTo", "dateFrom", "dateTo", "direction",
        "otherFri", "quoteId"
})
public class GetCustodyAccountTransactionHistoryRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    /**
     * Interface version.
     */
    @XmlAttribute
    public static final String version = "1.0";
    // This is the default page size. It matches defaultValue = "50" on numOfTransactions, so
    // change both together.
    private static final int DEFAULT_MAXLIMIT = 50;

    /**
     * Bank code.
     */
    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    /**
     * Account number.
     */
    @XmlElement(name = "accountnumber", required = true)
    @IsBankAccount
    @NotNull
    private String accountNumber;

    /**
     * The maximum number of transactions to display.
     */
    @XmlElement(name = "numoftransactions", defaultValue = "50", required = true)
    @Min(value = 1)
    @NotNull
    private Integer numOfTransactions;

    /**
     * Offset.
     */
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    /**
     * FinancialTransactionId.
     */
    @XmlElement(name = "financialtransactionid")
    @IsPositiveLong(allowZero = false)
    private Long financialTransactionId;

    /**
     * ExternalTransactionId.
     */
    @XmlElement(name = "externaltransactionid")
    @IsExternalTransactionIdString
    private String externalTransactionId;

    /**
     * The status of the transactions to query for.
     */
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * The transaction types to fetch.
     */
    @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
    @Valid
    @NoNullElements
    private List<FinancialInstructionType> transactionType = new LinkedList<>();

    /**
     * Query for transactions with a start date <b>after or equal</b> to this date.
     */
    @XmlElement(name = "startdatefrom")
    @IsDateTime
    private XMLGregorianCalendar startDateFrom;

    /**
     * Query for transactions with a start date <b>before</b> this date.
     */
    @XmlElement(name = "startdateto")
    @IsDateTime
    private XMLGregorianCalendar startDateTo;

    /**
     * Query for transactions with an end date <b>after or equal</b> to this date.
     */
    @XmlElement(name = "datefrom")
    @IsDateTime
    private XMLGregorianCalendar dateFrom;

    /**
     * Query for transactions with an end date <b>before</b> this date.
     */
    @XmlElement(name = "dateto")
    @IsDateTime
    private XMLGregorianCalendar dateTo;

    /**
     * The direction of the transaction history to fetch (see
     * {@link Direction}).
     */
    @XmlElement(name = "direction")
    private Direction direction;

    /**
     * Other FRI.
     */
    @XmlElement(name = "otherfri")
    @IsFinancialResourceIdentifier
    private String otherFri;

    /**
     * The Quote ID.
     */
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryRequest.
     */
    public GetCustodyAccountTransactionHistoryRequest()
    {
        // JAXB uses this constructor, so an element missing from the XML leaves the value at 50.
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryRequest.
     *
     * @param bankCode the bankCode
     * @param accountNumber the accountNumber
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber)
    {
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryRequest.
     *
     * @param bankCode the bankCode
     * @param accountNumber the accountNumber
     * @param maxLimit the maxLimit
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, int maxLimit)
    {
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        // maxLimit is not checked here. A value of 0 is only rejected later by @Min(1) during
        // validation.
        this.numOfTransactions = maxLimit;
    }

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryRequest.
     *
     * @param bankCode the bankCode
     * @param accountNumber the accountNumber
     * @param dateFrom start date time... optional
     * @param dateTo end date time... optional
     * @param maxLimit limit for number of entries... optional
     * @param indexOffset offset to start at... optional
     *
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, DateTime dateFrom, DateTime dateTo,
            int maxLimit, int indexOffset)
    {
        this.setBankCode(bankCode);
        this.setAccountNumber(accountNumber);
        // Both dates are optional. The fromDateTime call converts a Joda DateTime into the XML
        // calendar form that is stored.
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
        this.dateTo = DateHelper.fromDateTime(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * Gets startDate.
     *
     * @return the startDate
     */
    public DateTime getStartDateFrom()
    {
        // Dates are stored as XMLGregorianCalendar for JAXB and converted on each call, so every
        // get returns a new DateTime.
        return DateHelper.toDateTime(this.startDateFrom);
    }

    /**
     * Sets startDate.
     *
     * @param startDate the startDate
     */
    public void setStartDateFrom(DateTime startDate)
    {
        this.startDateFrom = DateHelper.fromDateTime(startDate);
    }

    /**
     * Gets startDateTo.
     *
     * @return the startDateTo
     */
    public DateTime getStartDateTo()
    {
        return DateHelper.toDateTime(this.startDateTo);
    }

    /**
     * Sets startDateTo.
     *
     * @param startDate the startDate
     */
    public void setStartDateTo(DateTime startDate)
    {
        this.startDateTo = DateHelper.fromDateTime(startDate);
    }

    /**
     * Gets dateFrom.
     *
     * @return the dateFrom
     */
    public DateTime getDateFrom()
    {
        return DateHelper.toDateTime(this.dateFrom);
    }

    /**
     * Sets dateFrom.
     *
     * @param date the date
     */
    public void setDateFrom(DateTime date)
    {
        this.dateFrom = DateHelper.fromDateTime(date);
    }

    /**
     * Gets dateTo.
     *
     * @return the dateTo
     */
    public DateTime getDateTo()
    {
        return DateHelper.toDateTime(this.dateTo);
    }

    /**
     * Sets dateTo.
     *
     * @param date the date
     */
    public void setDateTo(DateTime date)
    {
        this.dateTo = DateHelper.fromDateTime(date);
    }

    /**
     * Gets indexOffset.
     *
     * @return the indexoffset
     */
    public int getIndexOffset()
    {
        return this.indexOffset;
    }

    /**
     * Sets indexOffset.
     *
     * @param indexOffset the indexOffset
     */
    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    /**
     * Sets the maximum number of transactions to retrieve.
     *
     * @param numOfTransactions
     *            the numOfTransactions
     */
    public void setNumOfTransactions(int numOfTransactions)
    {
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Gets the maximum number of transactions to retrieve.
     *
     * @return the numOfTransactions
     */
    @XmlTransient
    public int getNumOfTransactions()
    {
        // Auto-unboxing throws a NullPointerException if numOfTransactions was set to null by
        // unmarshalling.
        return numOfTransactions;
    }

    /**
     * Gets the financialTransactionId.
     *
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Sets the financialTransactionId.
     *
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the externalTransactionId.
     *
     * @return the externalTransactionId
     */
    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * Sets the externalTransactionId.
     *
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets transactionStatus.
     *
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * Sets the transactionStatus.
     *
     * @param transactionStatus
     *            the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Gets the transactionType.
     *
     * @return the transactionType
     */
    public List<FinancialInstructionType> getTransactionType()
    {
        return this.transactionType;
    }

    /**
     * Adds a transactionType.
     *
     * @param transactionType
     *            the transactionType to add
     */
    public void addTransactionType(FinancialInstructionType transactionType)
    {
        // Elements are appended to the current list. If setTransactionType stored null, this call
        // throws a NullPointerException.
        this.transactionType.add(transactionType);
    }

    /**
     * setter for transaction type.
     *
     * @param transactionTypes
     *            the transaction type to set
     */
    public void setTransactionType(List<FinancialInstructionType> transactionTypes)
    {
        // The list is stored by reference. A null here makes isNotUnknownType throw during
        // validation.
        this.transactionType = transactionTypes;
    }

    /**
     * Gets the Direction to fetch history from.
     * 
     * @return the Direction
     */
    public Direction getDirection()
    {
        return direction;
    }

    /**
     * Sets Direction enum.
     *
     * @param direction
     *            the Direction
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

    /**
     * Get the QuoteId.
     *
     * @return The QuoteId.
     */
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    /**
     * Set the QuoteId.
     *
     * @param quoteId
     *            The QuoteId
     */
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    /**
     * Is unknown type not included in request type
     *
     * @return true if not unknown type included in request
     */
    @AssertTrue(message = "Financial instruction type not supported")
    private boolean isNotUnknownType()
    {
        for (FinancialInstructionType type : this.transactionType)
        {
            if (type == FinancialInstructionType.UNKNOWN)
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
