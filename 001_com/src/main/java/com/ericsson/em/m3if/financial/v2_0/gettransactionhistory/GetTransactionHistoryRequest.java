/*
 * Carries the filters and paging settings of a transaction history query, exchanged as XML through
 * JAXB field access and validated with Bean Validation. Apart from the FRI and paging fields, each
 * filter stays null unless its setter is called, except transactionTypes, which starts empty. The
 * constructors cover only the FRI, the page size, the offset and the dateFrom/dateTo pair. As a
 * QuoteRequest, the class exposes quoteId through that interface's getter and setter. propOrder
 * fixes the element order on output and must name every mapped field by its Java name.
 */
package com.ericsson.em.m3if.financial.v2_0.gettransactionhistory;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "fri", "numOfTransactions", "indexOffset",
        "financialTransactionId", "externalTransactionId", "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", 
        "dateFrom", "dateTo", "direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId" })
@Deprecated
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest
{

    private static final long    serialVersionUID  = 1L;

    // Page size given by the no-argument and FRI-only constructors; the defaultValue of the
    // numoftransactions element is built from the same constant.
    private static final int DEFAULT_MAXLIMIT      = 50;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue             fri;

    // Must be at least 1 once validated; new GetTransactionHistoryRequest(fri, 0) is accepted by
    // the constructor, and only the @Min(1) check refuses it.
    @Min(1)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "" + DEFAULT_MAXLIMIT)
    private int        numOfTransactions;

    // Stays 0 unless set through the five-argument constructor or setIndexOffset; those keep -1 as
    // given, and only @Min(0) refuses it.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int        indexOffset;

    // Optional lookup keys and status filter: each is null unless its setter is called, and @Valid
    // cascades into it only when it is present.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId   financialTransactionId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;
    
    @Valid
    @XmlElement(name = "transactionstatus", type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus transactionStatus;
    
    // Starts as an empty list so addTransactionType can append without setup; each entry becomes a
    // transactiontype element inside a transactiontypes wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements(@XmlElement(name = "transactiontype", type = FinancialInstructionType.class))
    private List<FinancialInstructionType> transactionTypes = new LinkedList<FinancialInstructionType>();  

    // A second pair of date bounds beside dateFrom and dateTo, settable only through setters; each
    // bound is optional, and nothing here checks the bounds against each other.
    @Valid
    @XmlElement(name = "startdatefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime      startDateFrom;

    @Valid
    @XmlElement(name = "startdateto", type = Iso8601DateTime.class)
    private Iso8601DateTime      startDateTo;

    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime      dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime      dateTo;
    
    // The filters from direction down to posMsisdn follow the same pattern: null by default, set
    // only through their setters, and validated in depth only when present.
    @Valid
    @XmlElement(name = "direction", type = Direction.class)
    private Direction            direction;

    @Valid
    @XmlElement(name = "otherfri", type = FRIValue.class)
    private FRIValue             otherFri;
    
    @Valid
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    private CommunicationChannel communicationChannel;

    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory     providerCategory;
    
    @Valid
    @XmlElement(name = "posmsisdn", type = MsisdnValue.class)
    private MsisdnValue          posMsisdn;
    
    // Backs the QuoteRequest getter and setter below and is written last, as the quoteid element.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId              quoteId;

    // JAXB creates instances through this constructor, so an incoming document without
    // numoftransactions keeps 50 while indexOffset stays 0.
    public GetTransactionHistoryRequest()
    {
        numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetTransactionHistoryRequest(FRIValue fri)
    {
        this.fri = fri;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    // Takes the page size as given and leaves indexOffset at 0; for example, (fri, 20) sets
    // numOfTransactions to 20 with offset 0.
    public GetTransactionHistoryRequest(FRIValue fri, int maxLimit)
    {
        this.fri = fri;
        this.numOfTransactions = maxLimit;
    }

    public GetTransactionHistoryRequest(FRIValue fri, Iso8601DateTime dateFrom, Iso8601DateTime dateTo, int maxLimit, int offset)
    {
        // Sets only dateFrom and dateTo; startDateFrom, startDateTo and every other filter stay
        // null until their setters are called.
        this.fri = fri;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.numOfTransactions = maxLimit;
        this.indexOffset = offset;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    public Iso8601DateTime getStartDateFrom()
    {
        return startDateFrom;
    }
    
    public void setStartDateFrom(Iso8601DateTime startDateFrom)
    {
        this.startDateFrom = startDateFrom;
    }
    
    public Iso8601DateTime getStartDateTo()
    {
        return startDateTo;
    }
    
    public void setStartDateTo(Iso8601DateTime startDateTo)
    {
        this.startDateTo = startDateTo;
    }

    public Iso8601DateTime getDateFrom()
    {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime startDateFrom)
    {
        // Despite the parameter name, this writes dateFrom, not startDateFrom; setDateTo likewise
        // writes dateTo.
        this.dateFrom = startDateFrom;
    }

    public Iso8601DateTime getDateTo()
    {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime startDateTo)
    {
        this.dateTo = startDateTo;
    }

    public int getIndexOffset() {
    	return indexOffset;
    }
    
    public void setIndexOffset(int indexOffset)
    {
    	this.indexOffset = indexOffset;
    }
    
    public void setNumOfTransactions(int maxLimit)
    {
    	this.numOfTransactions = maxLimit;
    }

    @XmlTransient
    public int getNumOfTransactions() {
    	return numOfTransactions;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId( FinancialTransactionId financialTransactionId ) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId( ExternalTransactionIdValue externalTransactionId ) {
        this.externalTransactionId = externalTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus( FinancialTransactionStatus transactionStatus ) {
        this.transactionStatus = transactionStatus;
    }
    
    public List<FinancialInstructionType> getTransactionTypes() {
        // Returns the live list, so changes made through it alter this request.
        return transactionTypes;
    }

    public void addTransactionType( FinancialInstructionType transactionType ) {
        // Appends to whatever list is held at the time, including one passed to
        // setTransactionTypes; after setTransactionTypes(null), this call throws
        // NullPointerException.
        this.transactionTypes.add( transactionType );
    }

    public void setTransactionTypes( List<FinancialInstructionType> transactionTypes ) {
        // Stores the given list itself, not a copy, so later additions through either reference
        // appear in both.
        this.transactionTypes = transactionTypes;
    }
    
    public Direction getDirection()
    {
        return direction;
    }

    public void setDirection( Direction direction )
    {
        this.direction = direction;
    }

    public FRIValue getOtherFri()
    {
        return otherFri;
    }

    public void setOtherFri( FRIValue otherFri )
    {
        this.otherFri = otherFri;
    }
    
    public CommunicationChannel getCommunicationChannel()
    {
        return communicationChannel;
    }

    public void setCommunicationChannel( CommunicationChannel communicationChannel )
    {
        this.communicationChannel = communicationChannel;
    }

    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    public void setProviderCategory( ProviderCategory providerCategory )
    {
        this.providerCategory = providerCategory;
    }

    public MsisdnValue getPosMsisdn()
    {
        return posMsisdn;
    }

    public void setPosMsisdn( MsisdnValue posMsisdn )
    {
        this.posMsisdn = posMsisdn;
    }
    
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
    public void setQuoteId( QuoteId quoteId )
    {
        this.quoteId = quoteId;
    }
}
