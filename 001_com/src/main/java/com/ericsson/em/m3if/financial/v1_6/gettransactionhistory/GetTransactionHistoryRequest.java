/*
 * Query parameters for fetching transaction history for the resource named by fri, written to XML
 * in propOrder sequence. How many entries are asked for and where they start come from
 * numOfTransactions (50 unless set) and indexOffset (0 by default). The remaining optional fields
 * narrow the result by transaction id, external id, status, instruction types, the startDate and
 * date ranges, direction, otherFri, channel, provider category, posMsisdn and quote. Dates are
 * held as java.util.Date for binding but are exposed through Joda DateTime accessors that convert
 * through DateHelper. The quote id accessors implement QuoteRequest, so quote-handling code can
 * treat this request like any other quote-carrying request.
 */
package com.ericsson.em.m3if.financial.v1_6.gettransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This request is used for getting history of financial transactions. It can be used for different purposes. For
 * example, to get list of transactions registered from some date, after some transactions was executed or to verify, if
 * specific transaction exists in Financial System (it can use financial transaction id or external transaction id to
 * find transaction of interest).
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder = {"fri", "numOfTransactions",
		"indexOffset", "financialTransactionId", "externalTransactionId", "transactionStatus", "transactionType", "startDateFrom",
		"startDateTo", "dateFrom", "dateTo", "direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId"})
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;
    // Used by the constructors that take no count, and it matches the defaultValue declared on the
    // numoftransactions element.
    private static final int DEFAULT_MAXLIMIT = 50;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // @Min(1) turns away zero or negative counts only when a validator runs; the constructors and
    // the setter accept any int, including values below 1.
    @Min(1)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    private int numOfTransactions;

    // Starts at 0 both through this initializer and for requests unmarshalled without an
    // indexoffset element, since JAXB builds the object with the no-argument constructor and sets
    // only the elements it finds.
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

	// With no wrapper element, each listed type is written as a repeated transactiontype element;
	// @NoNullElements and @Valid apply to the list's entries.
	@Valid
	@NoNullElements
    @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
	private List<FinancialInstructionType> transactionType = new LinkedList<>();

    // Stored as java.util.Date so JAXB can bind it; the public accessors for this field and the
    // three date fields below convert to and from Joda DateTime through DateHelper on each call.
    @XmlElement(name = "startdatefrom")
    private Date startDateFrom;

    @XmlElement(name = "startdateto")
    private Date startDateTo;

    @XmlElement(name = "datefrom")
    private Date dateFrom;

    @XmlElement(name = "dateto")
    private Date dateTo;

    @XmlElement(name = "direction")
    private Direction direction;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "otherfri")
    private String otherFri;

    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    @IsMSISDN
    @XmlElement(name = "posmsisdn")
    private String posMsisdn;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;


    // JAXB uses this constructor when unmarshalling, so numOfTransactions starts at 50 and is
    // replaced only if the XML carries numoftransactions.
    public GetTransactionHistoryRequest() {
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetTransactionHistoryRequest(String fri) {
        this.fri = fri;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    // Passes maxLimit through unchecked; for example, 0 is stored as it is and only fails the
    // @Min(1) constraint when validated.
    public GetTransactionHistoryRequest(String fri, int maxLimit) {
        this.fri = fri;
        this.numOfTransactions = maxLimit;
    }

    // Sets dateFrom and dateTo, not startDateFrom and startDateTo, converting each DateTime to a
    // Date through DateHelper, then stores the count and offset as given.
    public GetTransactionHistoryRequest(String fri, DateTime datefrom, DateTime dateTo, int maxLimit,
                                        int indexOffset) {
        this.fri = fri;
        this.dateFrom = DateHelper.toDate(datefrom);
        this.dateTo = DateHelper.toDate(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    public String getFri() {
        return this.fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public DateTime getStartDateFrom() {
        return DateHelper.fromDate(this.startDateFrom);
    }

    public void setStartDateFrom(DateTime startDateFrom) {
        this.startDateFrom = DateHelper.toDate(startDateFrom);
    }

    public DateTime getStartDateTo() {
        return DateHelper.fromDate(this.startDateTo);
    }

    public void setStartDateTo(DateTime startDateTo) {
        this.startDateTo = DateHelper.toDate(startDateTo);
    }

    public DateTime getDateFrom() {
        return DateHelper.fromDate(this.dateFrom);
    }

    public void setDateFrom(DateTime dateFrom) {
        this.dateFrom = DateHelper.toDate(dateFrom);
    }

    public DateTime getDateTo() {
        return DateHelper.fromDate(this.dateTo);
    }

    public void setDateTo(DateTime dateTo) {
        this.dateTo = DateHelper.toDate(dateTo);
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    // No lower bound is declared for indexOffset, so a negative value is stored unchanged.
    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public void setNumOfTransactions(int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    // @XmlTransient keeps this getter out of XML binding; under FIELD access the numOfTransactions
    // field alone is what gets written.
    @XmlTransient
    public int getNumOfTransactions() {
    	return this.numOfTransactions;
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

	// Returns the live list, so changes made through it alter this request.
	public List<FinancialInstructionType> getTransactionType() {
		return transactionType;
	}

	// Appends to whatever list is currently held; after setTransactionType(null), this call throws
	// NullPointerException.
	public void addTransactionType(FinancialInstructionType transactionType) {
		this.transactionType.add(transactionType);
	}

	// Replaces the list reference rather than copying it, so the caller and this request share the
	// list afterwards.
	public void setTransactionType(List<FinancialInstructionType> transactionType) {
		this.transactionType = transactionType;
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

	// Implements QuoteRequest, so code working through that interface reads and sets the quote id
	// stored in this field.
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

	public String getPosMsisdn() {
		return posMsisdn;
	}

	public void setPosMsisdn(String posMsisdn) {
		this.posMsisdn = posMsisdn;
	}
}
