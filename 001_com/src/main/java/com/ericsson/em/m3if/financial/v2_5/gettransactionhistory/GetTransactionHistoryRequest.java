package com.ericsson.em.m3if.financial.v2_5.gettransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
 * Get Transaction History, filtered on the given parameters. If a parameter
 * is not provided (i.e., null), the filter is not applied.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = {
    "fri",
    "pagingInfo",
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
    "otherAccountHolder",
    "communicationChannel",
    "providerCategory",
    "posMsisdn",
    "quoteId"
})
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

    // Changing the field set without changing this value keeps old serialized forms loadable but
    // may misread them.
    private static final long serialVersionUID = 1L;

    /**
     * The FRI of the wallet for which the transaction history is requested.
     */
    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    /**
     * Paging information.
     */
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * This id will be used for identifying the transaction that is to be
     * retrieved. This value is optional and may be null.
     */
    @Valid
    @XmlElement(name = "financialtransactionid", required = false)
    private FinancialTransactionId financialTransactionId;

    /**
     * This id will be used for identifying the transactions that are to be
     * retrieved. This value is optional and may be null.
     */
    @Valid
    @XmlElement(name = "externaltransactionid", required = false)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Status of the transactions to be retrieved. This value is optional and
     * may be null. If not provided, all transactions are returned. Example:
     * transaction status "SUCCEEDED" is used when the request is for successful
     * transactions.
     */
    @Valid
    @XmlElement(name = "transactionstatus", required = false)
    private FinancialTransactionStatus transactionStatus;

    /**
     * The transaction types to be retrieved. This value is optional and may be
     * null. Example: transaction types "DEPOSITCASHATAGENT" and
     * "DEPOSITCHEQUEATAGENT" can be used when the user wants only the
     * deposit transactions.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes", required = false)
    @XmlElements(@XmlElement(name = "transactiontype", type = FinancialInstructionType.class))
    private List<FinancialInstructionType> transactionTypes = new LinkedList<>();

    /**
     * The start date when transaction starts - difference between interval (startDateFrom - startDateTo)
     * and interval (dateFrom - dateTo) is that first one filters transaction based
     * on startDateTime (when transaction start in Financial Service) and second
     * one on dateTime (when transaction was completed in Financial Service).
     */
    @Valid
    @XmlElement(name = "startdatefrom", required = false)
    private Iso8601DateTime startDateFrom;

    /**
     * The end date for the transaction starts.
     */
    @Valid
    @XmlElement(name = "startdateto", required = false)
    private Iso8601DateTime startDateTo;

    /**
     * The start date.
     */
    @Valid
    @XmlElement(name = "datefrom", required = false)
    private Iso8601DateTime dateFrom;

    /**
     * The end date.
     */
    @Valid
    @XmlElement(name = "dateto", required = false)
    private Iso8601DateTime dateTo;

    /**
     * Transaction direction. This field is optional and may be null.
     */
    @Valid
    @XmlElement(name = "direction", required = false)
    private Direction direction;

    /**
     * Other FRI. This is the identifier of the other party, in combination with the direction parameter
     */
    @Valid
    @XmlElement(name = "otherfri", required = false)
    private FRIValue otherFri;

    // Identity of the other party, as an alternative to otherFri; optional and may be null.
    @Valid
    @XmlElement(name = "otheraccountholder", required = false)
    private IdentityValue otherAccountHolder;

    /**
     * The channel (eg WEB MOBILE_WEB USSD, POS, ATM, SMS) by which the payment is initiated is provided as communication channel.
     * This field is optional and may be null.
     */
    @Valid
    @XmlElement(name = "communicationchannel", required = false)
    private CommunicationChannel communicationChannel;

    /**
     * Service provider category, for example a PoS machine provider for a retail chain.
     * This field is optional and may be null.
     */
    @Valid
    @XmlElement(name = "providercategory", required = false)
    private ProviderCategory providerCategory;

    /**
     * PoS's MSISDN. This field is optional and may be null.
     */
    @Valid
    @XmlElement(name = "posmsisdn", required = false)
    private MsisdnValue posMsisdn;

    /**
     * Quotation identification which is used to match between quotation and
     * financial service all data related to purchase. This field is optional
     * and may be null.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // The no-argument constructor is needed for JAXB unmarshalling; fields not present in the
    // document keep their initializers.
    public GetTransactionHistoryRequest() {
        super();
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public PagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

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

    // The view is read-only, so callers add types through addTransactionType or
    // addTransactionTypes.
    public List<FinancialInstructionType> getTransactionTypes() {
        return Collections.unmodifiableList(transactionTypes);
    }

    // The given list is stored directly; a null or unmodifiable list makes the add methods fail
    // afterwards.
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        this.transactionTypes = transactionTypes;
    }

    // Adds to the stored list; a null element passes here but fails NoNullElements validation.
    public void addTransactionType(FinancialInstructionType transactionType) {
        this.transactionTypes.add(transactionType);
    }

    // Appends all elements in order; a null argument throws NullPointerException from addAll.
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

    // Part of QuoteRequest, so quotation handling can read the quote id from this request.
    @Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

    @Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

    public void setOtherAccountHolder(IdentityValue otherAccountHolder) {
        this.otherAccountHolder = otherAccountHolder;
    }

    public IdentityValue getOtherAccountHolder() {
        return otherAccountHolder;
    }
}
