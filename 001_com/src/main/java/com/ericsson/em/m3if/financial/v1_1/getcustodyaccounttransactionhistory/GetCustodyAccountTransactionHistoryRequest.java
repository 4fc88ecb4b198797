package com.ericsson.em.m3if.financial.v1_1.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_2.common.FinancialInstructionType;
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
 * <p>
 * GetCustodyAccountTransactionHistoryRequest contains the necessary information to identify a filter for a transaction
 * history search.
 * </p>
 * 
 * @see GetCustodyAccountTransactionHistoryResponse
 * @see FinancialTransactionStatus
 * @see FinancialInstructionType
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "bankCode",
        "accountNumber", "numOfTransactions", "indexOffset", "financialTransactionId", "externalTransactionId",
        "transactionStatus", "transactionType", "startDateFrom", "startDateTo", "dateFrom", "dateTo", "direction",
        "otherFri", "quoteId" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcustodyaccounttransactionhistoryrequest")
public class GetCustodyAccountTransactionHistoryRequest implements Serializable, QuoteRequest
{

    // Marshalled as an XML attribute so every request carries the interface version it was written
    // against.
    @XmlAttribute
    public static final String version = "1.1";

    private static final long serialVersionUID = 1L;

    // Used as the page size whenever a constructor is not given an explicit limit; it matches the
    // schema default of the numoftransactions element.
    private static final int DEFAULT_MAXLIMIT = 50;

    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    /**
     * The account number of the user
     */
    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;

    /**
     * Max number of transactions to return
     */
    @Min(value = 1)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "50", required = true)
    private Integer numOfTransactions;

    /**
     * A number that is used for paging so that it is possible to step through a huge number of historic transactions
     * 0-n.
     */
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset;

    /**
     * Search for transactions with this financial transaction id
     */
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    /**
     * Search for transactions with this external transaction id
     */
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    /**
     * The desired financial transaction status
     */
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * The desired financial transaction type
     */
    @Valid
    @NoNullElements
    @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
    private List<FinancialInstructionType> transactionType;

    /**
     * Filter transactions from this start date. Used in combination with startdateto to get transactions between two
     * dates.
     */
    @IsDateTime
    @XmlElement(name = "startdatefrom")
    private XMLGregorianCalendar startDateFrom;

    /**
     * Filter transactions until this start date. Used in combination with startdatefrom to get transactions between two
     * dates.
     */
    @IsDateTime
    @XmlElement(name = "startdateto")
    private XMLGregorianCalendar startDateTo;

    /**
     * Filter transactions at this date or later.
     */
    @IsDateTime
    @XmlElement(name = "datefrom")
    private XMLGregorianCalendar dateFrom;

    /**
     * Filter transactions at this date or earlier.
     */
    @IsDateTime
    @XmlElement(name = "dateto")
    private XMLGregorianCalendar dateTo;

    /**
     * IN or OUT to/from user
     */
    @XmlElement(name = "direction")
    private Direction direction;

    /**
     * Constructor of {@link GetCustodyAccountTransactionHistoryRequest}
     */
    public GetCustodyAccountTransactionHistoryRequest()
    {
        super();
        // Set explicitly so paging starts at the first transaction; the list is created here so
        // addTransactionType and the UNKNOWN check never meet a null list.
        this.indexOffset = 0;
        this.transactionType = new LinkedList<FinancialInstructionType>();
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor of {@link GetCustodyAccountTransactionHistoryRequest}
     * 
     * @param bankCode
     *            the bank code
     * @param accountNumber
     *            the account number
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber)
    {
        super();
        this.indexOffset = 0;
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        this.transactionType = new LinkedList<FinancialInstructionType>();
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor of {@link GetCustodyAccountTransactionHistoryRequest}
     * 
     * @param bankCode
     *            the bank code
     * @param accountNumber
     *            the account number
     * @param maxLimit
     *            the max limit
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, int maxLimit)
    {
        super();
        this.indexOffset = 0;
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        this.transactionType = new LinkedList<FinancialInstructionType>();
        // The limit is stored unchecked; a value below 1 is only rejected later by the Min
        // constraint when the bean is validated.
        this.numOfTransactions = maxLimit;
    }

    /**
     * Constructor of {@link GetCustodyAccountTransactionHistoryRequest}
     * 
     * @param bankCode
     *            the bank code
     * @param accountNumber
     *            the account number
     * @param dateFrom
     *            the earliest date to include
     * @param dateTo
     *            the latest date to include
     * @param maxLimit
     *            the max limit
     * @param indexOffset
     *            the paging offset
     */
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, DateTime dateFrom,
            DateTime dateTo, int maxLimit, int indexOffset)
    {
        super();
        // This early assignment is overwritten by the parameter at the end of the constructor, so
        // the offset passed in is the one that counts.
        this.indexOffset = 0;
        setBankCode(bankCode);
        setAccountNumber(accountNumber);
        // The Joda dates are turned into XML calendars here because the fields are what JAXB
        // marshals; the getters convert back on each call.
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
        this.dateTo = DateHelper.fromDateTime(dateTo);
        this.transactionType = new LinkedList<FinancialInstructionType>();
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * @return the startDateFrom
     */
    public DateTime getStartDateFrom()
    {
        // A new DateTime is built from the stored calendar on every call, so changing the returned
        // value does not change the request.
        return DateHelper.toDateTime(startDateFrom);
    }

    /**
     * @param startDateFrom
     *            the startDateFrom to set
     */
    public void setStartDateFrom(DateTime startDateFrom)
    {
        this.startDateFrom = DateHelper.fromDateTime(startDateFrom);
    }

    /**
     * @return the startDateTo
     */
    public DateTime getStartDateTo()
    {
        return DateHelper.toDateTime(startDateTo);
    }

    /**
     * @param startDateTo
     *            the startDateTo to set
     */
    public void setStartDateTo(DateTime startDateTo)
    {
        this.startDateTo = DateHelper.fromDateTime(startDateTo);
    }

    /**
     * @return the dateFrom
     */
    public DateTime getDateFrom()
    {
        return DateHelper.toDateTime(dateFrom);
    }

    /**
     * @param dateFrom
     *            the dateFrom to set
     */
    public void setDateFrom(DateTime dateFrom)
    {
        this.dateFrom = DateHelper.fromDateTime(dateFrom);
    }

    /**
     * @return the dateTo
     */
    public DateTime getDateTo()
    {
        return DateHelper.toDateTime(dateTo);
    }

    /**
     * @param dateTo
     *            the dateTo to set
     */
    public void setDateTo(DateTime dateTo)
    {
        this.dateTo = DateHelper.fromDateTime(dateTo);
    }

    /**
     * @return the indexOffset
     */
    public int getIndexOffset()
    {
        return this.indexOffset;
    }

    /**
     * @param indexOffset
     *            the indexOffset to set
     */
    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    /**
     * Sets the max limit on the number of transactions returned.
     * 
     * @param numOfTransactions
     *            the max number of transactions to return
     */
    public void setNumOfTransactions(int numOfTransactions)
    {
        // The field is an Integer for validation and XML, but this setter and the getter use int,
        // so a null value read from XML makes the getter throw when it unboxes.
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Returns the value for a maximum limit on the returned transactions.
     * 
     * @return the maximum limit on number of historic transactions to return in response
     */
    @XmlTransient
    public int getNumOfTransactions()
    {
        return this.numOfTransactions;
    }

    /**
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the externalTransactionId
     */
    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * @param transactionStatus
     *            the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * @return the transactionType
     */
    public List<FinancialInstructionType> getTransactionType()
    {
        return transactionType;
    }

    /**
     * @param transactionType
     *            the transactionType to add
     */
    public void addTransactionType(FinancialInstructionType transactionType)
    {
        // Adds to whatever list is current; after setTransactionType(null) this call throws a
        // NullPointerException.
        this.transactionType.add(transactionType);
    }

    /**
     * @param transactionTypes
     *            the transactionType to set
     */
    public void setTransactionType(List<FinancialInstructionType> transactionTypes)
    {
        // The caller's list is kept by reference and is not copied.
        this.transactionType = transactionTypes;
    }

    /**
     * @return the direction
     */
    public Direction getDirection()
    {
        return direction;
    }

    /**
     * @param direction
     *            the direction to set
     */
    public void setDirection(Direction direction)
    {
        this.direction = direction;
    }

    /**
     * The fri of the other party in the financial instruction, that is sender in case of incoming financial
     * instructions and receiver in case of outgoing financial instructions.
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "otherfri")
    private String otherFri;

    /**
     * @return the otherFri
     */
    public String getOtherFri()
    {
        return otherFri;
    }

    /**
     * @param otherFri
     *            the otherFri to set
     */
    public void setOtherFri(String otherFri)
    {
        this.otherFri = otherFri;
    }

    /**
     * The quote id.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * @return the quoteId
     */
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    /**
     * @param quoteId
     *            the quoteId to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    /**
     * Validate that the transaction type is not UNKNOWN.
     * 
     * @return true only if transaction type is not UNKNOWN.
     */
    @AssertTrue(message = "Financial instruction type not supported")
    private boolean isNotUnknownType()
    {
        boolean isValid = true;

        // Checked during bean validation. An empty list passes, but a null list set through
        // setTransactionType makes this loop throw.
        for (FinancialInstructionType type : this.transactionType)
        {
            if (type == FinancialInstructionType.UNKNOWN)
            {
                isValid = false;
                // One UNKNOWN entry is enough to fail, so the rest of the list is not checked.
                break;
            }
        }

        return isValid;
    }

    /**
     * @return the bankcode
     */
    public String getBankCode()
    {
        return bankCode;
    }

    /**
     * @param bankCode
     *            the bankcode to set
     */
    public void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    /**
     * @return the accountNumber
     */
    public String getAccountNumber()
    {
        return accountNumber;
    }

    /**
     * @param accountNumber
     *            the accountNumber to set
     */
    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

}
