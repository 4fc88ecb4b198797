package com.ericsson.em.m3if.financial.v2_9.gettransactionhistory;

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
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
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
 * Request payload data structure for getTransactionHistory operation.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_9", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_9", name = "",
         propOrder = { "fri", "pagingInfo", "financialTransactionId", "externalTransactionId", "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", "dateFrom", "dateTo",
                       "direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId", "transferType", "preapprovalid" })
@Deprecated
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Each field carries @Valid, so bean validation cascades into the nested value object and a
    // constraint broken inside it fails the whole request. Null fields are skipped by the cascade,
    // so every filter here is optional unless its own type says otherwise.
    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    // Starts from PagingInfo.fromDefaultValues(), so a request built in code or unmarshalled
    // without a paginginfo element still has paging. Passing null to setPagingInfo removes that
    // default.
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // @NoNullElements rejects a list holding null entries at validation time, but the add methods
    // accept null without complaint. The wrapper element and each item are named in lower case to
    // match the XML contract, not the field name.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements({ @XmlElement(name = "transactiontype", type = FinancialInstructionType.class) })
    private List<FinancialInstructionType> transactionTypes = new LinkedList<FinancialInstructionType>();

    // There are two date ranges, startDateFrom/startDateTo and dateFrom/dateTo, and each is
    // marshalled as its own element in the propOrder sequence. No check here ties one bound to the
    // other or orders from before to.
    @Valid
    @XmlElement(name = "startdatefrom")
    private Iso8601DateTime startDateFrom;

    @Valid
    @XmlElement(name = "startdateto")
    private Iso8601DateTime startDateTo;

    @Valid
    @XmlElement(name = "datefrom")
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto")
    private Iso8601DateTime dateTo;

    @Valid
    @XmlElement(name = "direction")
    private Direction direction;

    @Valid
    @XmlElement(name = "otherfri")
    private FRIValue otherFri;

    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    @Valid
    @XmlElement(name = "posmsisdn")
    private MsisdnValue posMsisdn;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    @Valid
    @XmlElement(name = "preapprovalid")
    private PreApprovalIdValue preapprovalid;

    // JAXB needs this no-argument constructor to unmarshal; the field initialisers still run, so
    // paging and the type list get their defaults.
    public GetTransactionHistoryRequest() {
        super();
    }

    /**
     * @return the fri
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * @param fri
     *            the fri to set
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * @param pagingInfo
     *            the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * @param transactionStatus
     *            the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Returns an unmodifiable list of typed transaction types.
     * 
     * @return unmodifiable list of typed transaction types
     */
    public List<FinancialInstructionType> getTransactionTypes() {
        // The wrapper is a read-only view over the live field, not a copy. Later calls to
        // addTransactionType show up in a list taken earlier, while setTransactionTypes swaps the
        // field and leaves old views on the previous list.
        return Collections.unmodifiableList(transactionTypes);
    }

    /**
     * Sets the entire list of typed transaction types. Any existing transaction types will be replaced by this call. Any
     * previously returned list should be re-acquired by calling getTransactionTypes (if required).
     * 
     * @param transactionTypes
     *            list of typed transaction types
     * @see #getTransactionTypes()
     */
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // The caller's list is stored as given, so later changes by the caller show up here. A
        // null or unmodifiable list makes the add methods throw.
        this.transactionTypes = transactionTypes;
    }

    /**
     * Adds a typed transactionType to the current list of transaction types.
     * 
     * @param transactionType
     *            typed transaction types to add
     */
    public void addTransactionType(FinancialInstructionType transactionType) {
        this.transactionTypes.add(transactionType);
    }

    /**
     * Adds a list of typed transactionTypes to the current list of transaction types.
     * 
     * @param transactionTypes
     *            list of typed transaction types to add
     */
    public void addTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // An empty argument changes nothing. A null argument throws NullPointerException from
        // addAll.
        this.transactionTypes.addAll(transactionTypes);
    }

    /**
     * @return the startDateFrom
     */
    public Iso8601DateTime getStartDateFrom() {
        return startDateFrom;
    }

    /**
     * @param startDateFrom
     *            the startDateFrom to set
     */
    public void setStartDateFrom(Iso8601DateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    /**
     * @return the startDateTo
     */
    public Iso8601DateTime getStartDateTo() {
        return startDateTo;
    }

    /**
     * @param startDateTo
     *            the startDateTo to set
     */
    public void setStartDateTo(Iso8601DateTime startDateTo) {
        this.startDateTo = startDateTo;
    }

    /**
     * @return the dateFrom
     */
    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * @param dateFrom
     *            the dateFrom to set
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * @return the dateTo
     */
    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    /**
     * @param dateTo
     *            the dateTo to set
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * @return the direction
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * @param direction
     *            the direction to set
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * @return the otherFri
     */
    public FRIValue getOtherFri() {
        return otherFri;
    }

    /**
     * @param otherFri
     *            the otherFri to set
     */
    public void setOtherFri(FRIValue otherFri) {
        this.otherFri = otherFri;
    }

    /**
     * @return the communicationChannel
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * @param communicationChannel
     *            the communicationChannel to set
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * @return the providerCategory
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * @param providerCategory
     *            the providerCategory to set
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * @return the posMsisdn
     */
    public MsisdnValue getPosMsisdn() {
        return posMsisdn;
    }

    /**
     * @param posMsisdn
     *            the posMsisdn to set
     */
    public void setPosMsisdn(MsisdnValue posMsisdn) {
        this.posMsisdn = posMsisdn;
    }

    /**
     * @return the quoteId
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * @param quoteId
     *            the quoteId to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * @return the preapprovalid
     */
    public PreApprovalIdValue getPreapprovalId() {
        // The getter and setter are spelled PreapprovalId while the field and element stay
        // preapprovalid; renaming either side changes the bean property or the XML name.
        return preapprovalid;
    }

    /**
     * @param preapprovalid
     *                          the preapprovalid to set
     */
    public void setPreapprovalId(PreApprovalIdValue preapprovalid) {
        this.preapprovalid = preapprovalid;
    }
}
