package com.ericsson.em.m3if.financial.v2_1.gettransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Transaction history query; every filter below fri is optional, and propOrder fixes the XML
 * element order.
 */
@XmlRootElement ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "gettransactionhistoryrequest" )
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder =
{
    "fri",
    "numOfTransactions",
    "indexOffset",
    "financialTransactionId",
    "externalTransactionId",
    "transactionStatus",
    "transactionTypes",
    "startDateFrom",
    "startDateTo",
    "dateFrom",
    "dateTo",
    "direction",
    "otherFri",
    "communicationChannel",
    "providerCategory",
    "posMsisdn",
    "quoteId"
} )
@Deprecated
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default limit of transactions to return.
     */
    private static final int DEFAULT_MAXLIMIT = 50;

    /**
     * The FRI or MSISDN.
     */
    @Valid
    @XmlElement ( name = "fri" )
    private FRIValue fri;

    // Integer rather than int, so a null set through the setter fails NotNull on validation.
    @Min ( 1 )
    @NotNull
    @XmlElement ( name = "numoftransactions", defaultValue = "50" )
    private Integer numOfTransactions;

    // Zero-based count of matching entries to skip before the page starts; must not be negative.
    @Min ( 0 )
    @XmlElement ( name = "indexoffset", defaultValue = "0" )
    private int indexOffset;

    // Optional filter for one transaction by its internal id.
    @Valid
    @XmlElement ( name = "financialtransactionid" )
    private FinancialTransactionId financialTransactionId;

    // Optional filter by the id given by the external party.
    @Valid
    @XmlElement ( name = "externaltransactionid" )
    private ExternalTransactionIdValue externalTransactionId;

    // Optional filter by transaction status.
    @Valid
    @XmlElement ( name = "transactionstatus" )
    private FinancialTransactionStatus transactionStatus;

    // Empty means no type filter; null entries fail NoNullElements on validation.
    @Valid
    @NoNullElements
    @XmlElementWrapper ( name = "transactiontypes" )
    @XmlElements ( @XmlElement ( name = "transactiontype", type = FinancialInstructionType.class ) )
    private List < FinancialInstructionType > transactionTypes = new LinkedList < > ();

    /**
     * StartDateFrom
     */
    @Valid
    @XmlElement ( name = "startdatefrom" )
    private Iso8601DateTime startDateFrom;

    /**
     * StartDateTo
     */
    @Valid
    @XmlElement ( name = "startdateto" )
    private Iso8601DateTime startDateTo;

    /**
     * DateFrom
     */
    @Valid
    @XmlElement ( name = "datefrom" )
    private Iso8601DateTime dateFrom;

    /**
     * DateTo
     */
    @Valid
    @XmlElement ( name = "dateto" )
    private Iso8601DateTime dateTo;

    // Optional filter on the direction of the transaction relative to fri.
    @Valid
    @XmlElement ( name = "direction" )
    private Direction direction;

    /**
     * The FRI of the peer device.
     */
    @Valid
    @XmlElement ( name = "otherfri" )
    private FRIValue otherFri;

    // Optional filter by the channel through which the transaction was made.
    @Valid
    @XmlElement ( name = "communicationchannel" )
    private CommunicationChannel communicationChannel;

    /**
     * Provider issuer category
     */
    @Valid
    @XmlElement ( name = "providercategory" )
    private ProviderCategory providerCategory;

    /**
     * POS MSISDN.
     */
    @Valid
    @XmlElement ( name = "posmsisdn" )
    private MsisdnValue posMsisdn;

    /**
     * @see QuoteId
     */
    @Valid
    @XmlElement ( name = "quoteid" )
    private QuoteId quoteId;

    /**
     * Constructor.
     */
    public GetTransactionHistoryRequest()
    {
        // Sets 50 so the default applies even when numoftransactions is missing from the XML.
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor.
     * @param fri the fri to get transaction history for
     */
    public GetTransactionHistoryRequest( final FRIValue fri )
    {
        this.fri = fri;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor.
     * @param fri the fri to get transaction history for
     * @param maxLimit the number of transactions to return
     */
    public GetTransactionHistoryRequest( final FRIValue fri, final int maxLimit )
    {
        this.fri = fri;
        // Autoboxed to Integer, so it can never be null here; values below 1 are only caught on
        // validation.
        this.numOfTransactions = maxLimit;
    }

    /**
     * Constructor.
     * @param fri the fri to get transaction history for
     * @param dateFrom the start date
     * @param dateTo the end date
     * @param maxLimit the number of transactions to return
     * @param indexOffset an offset to use if only a small portion of a large result is to be retrieved
     */
    public GetTransactionHistoryRequest( final FRIValue fri, final Iso8601DateTime dateFrom, final Iso8601DateTime dateTo,
                                         final int maxLimit, final int indexOffset )
    {
        this.fri = fri;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        // For example, maxLimit 20 with indexOffset 40 asks for matching entries 41 to 60.
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * Gets the FRI or MSISDN.
     * @return the FRI or MSISDN
     */
    public FRIValue getFri()
    {
        return this.fri;
    }

    /**
     * Sets the FRI or MSISDN.
     * @param fri the FRI or MSISDN
     */
    public void setFri( final FRIValue fri )
    {
        this.fri = fri;
    }

    /**
     * Gets the startDateFrom.
     * @return the startDateFrom
     */
    public Iso8601DateTime getStartDateFrom()
    {
        return this.startDateFrom;
    }

    /**
     * Sets the startDateFrom.
     * @param startDateFrom the startDateFrom
     */
    public void setStartDateFrom( final Iso8601DateTime startDateFrom )
    {
        this.startDateFrom = startDateFrom;
    }

    /**
     * Gets the startDateTo.
     * @return the startDateTo
     */
    public Iso8601DateTime getStartDateTo()
    {
        return this.startDateTo;
    }

    /**
     * Sets the startDateTo.
     * @param startDateTo the startDateTo
     */
    public void setStartDateTo( final Iso8601DateTime startDateTo )
    {
        this.startDateTo = startDateTo;
    }

    /**
     * Gets the dateFrom.
     * @return the dateFrom
     */
    public Iso8601DateTime getDateFrom()
    {
        return this.dateFrom;
    }

    /**
     * Sets the dateFrom.
     * @param dateFrom the dateFrom
     */
    public void setDateFrom( final Iso8601DateTime dateFrom )
    {
        this.dateFrom = dateFrom;
    }

    /**
     * Gets the dateTo.
     * @return the dateTo
     */
    public Iso8601DateTime getDateTo()
    {
        return this.dateTo;
    }

    /**
     * Sets the dateTo.
     * @param dateTo the dateTo
     */
    public void setDateTo( final Iso8601DateTime dateTo )
    {
        this.dateTo = dateTo;
    }

    /**
     * Gets the index offset.
     * @return the index offset
     */
    public int getIndexOffset()
    {
        return this.indexOffset;
    }

    /**
     * Sets the index offset.
     * @param indexOffset the index offset
     */
    public void setIndexOffset( final int indexOffset )
    {
        this.indexOffset = indexOffset;
    }

    /**
     * Sets the numOfTransactions to return.
     * @param numOfTransactions the numOfTransactions to return
     */
    public void setNumOfTransactions( final Integer numOfTransactions )
    {
        // Accepts null, which clears the 50 default and then fails the NotNull check.
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Gets the numOfTransactions to return.
     * @return the numOfTransactions to return
     */
    @XmlTransient
    public Integer getNumOfTransactions()
    {
        // Null only when it was set to null through the setter, since every constructor sets a
        // value.
        return this.numOfTransactions;
    }

    /**
     * Gets the Financial Transaction ID
     * @return the FTId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Sets the Financial Transaction ID
     * @param financialTransactionId Financial Transaction Id.
     */
    public void setFinancialTransactionId( final FinancialTransactionId financialTransactionId )
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the external Transaction ID
     * @return the external Transaction ID
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        return this.externalTransactionId;
    }

    /**
     * Sets the external Transaction ID
     * @param externalTransactionId The external transaction ID
     */
    public void setExternalTransactionId( final ExternalTransactionIdValue externalTransactionId )
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets the Transaction Status
     * @return the transaction status
     */
    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * Sets the transaction status
     * @param transactionStatus The transaction status
     */
    public void setTransactionStatus( final FinancialTransactionStatus transactionStatus )
    {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Gets the transaction types
     * @return the transaction types
     */
    public List < FinancialInstructionType > getTransactionTypes()
    {
        // Returns the live list, so additions by callers change this request's type filter.
        return this.transactionTypes;
    }

    /**
     * Adds a Transaction Type
     * @param transactionType the transaction Type
     */
    public void addTransactionType( final FinancialInstructionType transactionType )
    {
        // Adds to the current list; after setTransactionTypes(null) this throws
        // NullPointerException.
        this.transactionTypes.add( transactionType );
    }

    /**
     * Sets the Transaction Types
     * @param transactionTypes the transaction Types
     */
    public void setTransactionTypes( final List < FinancialInstructionType > transactionTypes )
    {
        // Stores the given list by reference; a later addTransactionType then changes the caller's
        // list too.
        this.transactionTypes = transactionTypes;
    }

    /**
     * Returns direction of the transaction.
     * @return the direction of the transaction
     */
    public Direction getDirection()
    {
        return this.direction;
    }

    /**
     * Sets direction of the transaction.
     * @param direction the direction of the transaction
     */
    public void setDirection( final Direction direction )
    {
        this.direction = direction;
    }

    /**
     * Returns the FRI of the other device involved in the transaction.
     * @return the FRI of the other device involved in the transaction
     */
    public FRIValue getOtherFri()
    {
        return this.otherFri;
    }

    /**
     * Sets the FRI of the other device involved in the transaction.
     * @param otherFri the FRI of the other device involved in the transaction
     */
    public void setOtherFri( final FRIValue otherFri )
    {
        this.otherFri = otherFri;
    }

    // Null when no channel filter was given.
    public CommunicationChannel getCommunicationChannel()
    {
        return this.communicationChannel;
    }

    public void setCommunicationChannel( final CommunicationChannel communicationChannel )
    {
        this.communicationChannel = communicationChannel;
    }

    public ProviderCategory getProviderCategory()
    {
        return this.providerCategory;
    }

    // Null when no provider category filter was given.
    public void setProviderCategory( final ProviderCategory providerCategory )
    {
        this.providerCategory = providerCategory;
    }

    public MsisdnValue getPosMsisdn()
    {
        return this.posMsisdn;
    }

    // Null when no POS MSISDN filter was given.
    public void setPosMsisdn( final MsisdnValue posMsisdn )
    {
        this.posMsisdn = posMsisdn;
    }

    /**
     * @see QuoteId
     */
    @Override
    public QuoteId getQuoteId()
    {
        // Part of QuoteRequest; null when no quote is attached.
        return this.quoteId;
    }

    /**
     * @see QuoteId
     */
    @Override
    public void setQuoteId( final QuoteId quoteId )
    {
        this.quoteId = quoteId;
    }

}
