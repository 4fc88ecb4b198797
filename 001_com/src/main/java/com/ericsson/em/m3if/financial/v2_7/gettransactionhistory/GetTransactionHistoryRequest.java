package com.ericsson.em.m3if.financial.v2_7.gettransactionhistory;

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
 * Request message for <b>getTransactionHistory</b> operation.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "gettransactionhistoryrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_7")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_7", propOrder = {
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
        "communicationChannel",
        "providerCategory",
        "posMsisdn",
        "quoteId",
        "transferType"
        })

public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {
    // Fixed at 1, so it must be raised by hand whenever a field change breaks serialized
    // compatibility.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    // Defaults to the standard paging values, so a request with no paginginfo element still pages;
    // setting null removes that default.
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

    // The list starts empty, so the add methods work without a setter call first. Null entries
    // fail validation. If the list is empty, JAXB writes no wrapper element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements({@XmlElement(name = "transactiontype", type = FinancialInstructionType.class)})
    private List<FinancialInstructionType> transactionTypes = new LinkedList<>();

    // The startdate pair and the date pair are separate ranges; neither is checked here against
    // the other or for from-before-to order.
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

    // Backs the QuoteRequest contract through getQuoteId and setQuoteId below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    /**
     * gets fri.
     *
     * @return fri.
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * sets fri.
     *
     * @param fri
     *         the fri
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * gets paging info.
     *
     * @return paging info.
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * sets paging info.
     *
     * @param pagingInfo
     *         the paging info
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * gets financial transaction id.
     *
     * @return the financial transaction id
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * sets financial transaction id.
     *
     * @param financialTransactionId
     *         the financial transaction id
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * gets external transaction id.
     *
     * @return the external transaction id
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * sets external transaction id.
     *
     * @param externalTransactionId
     *         the external transaction id
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * gets transaction status.
     *
     * @return the transaction status
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * sets transaction status.
     *
     * @param transactionStatus
     *         the transaction status
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * gets transaction types.
     *
     * @return transaction types.
     */
    public List<FinancialInstructionType> getTransactionTypes() {
        // Returns a read-only live view; add entries through the add methods, not through this
        // list.
        return Collections.unmodifiableList(transactionTypes);
    }


    /**
     * sets transaction types.
     *
     * @param transactionTypes
     *         the transaction types
     */
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // Keeps the given list as is. If that list cannot be modified, the add methods will later
        // throw UnsupportedOperationException. If it is null, they will throw
        // NullPointerException.
        this.transactionTypes = transactionTypes;
    }


    /**
     * Adds a transaction type to list.
     *
     * @param transactionType
     *         the transaction type
     */
    public void addTransactionType(FinancialInstructionType transactionType) {
        // Null is not rejected here; it is only caught by NoNullElements at validation time.
        this.transactionTypes.add(transactionType);
    }

    /**
     * adds transaction types to the list.
     *
     * @param transactionTypes
     *         the transaction types
     */
    public void addTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // Appends in the given order and keeps duplicates; a null argument throws
        // NullPointerException.
        this.transactionTypes.addAll(transactionTypes);
    }

    /**
     * gets start date from.
     *
     * @return start date from.
     */
    public Iso8601DateTime getStartDateFrom() {
        return startDateFrom;
    }

    /**
     * sets start date from.
     *
     * @param startDateFrom
     *         the start date from
     */
    public void setStartDateFrom(Iso8601DateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    /**
     * gets start date to.
     *
     * @return start date to.
     */
    public Iso8601DateTime getStartDateTo() {
        return startDateTo;
    }

    /**
     * sets start date to.
     *
     * @param startDateTo
     *         the start date to
     */
    public void setStartDateTo(Iso8601DateTime startDateTo) {
        this.startDateTo = startDateTo;
    }

    /**
     * gets date from.
     *
     * @return the date from
     */
    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * sets date from.
     *
     * @param dateFrom
     *         the date from
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * gets date to.
     *
     * @return the date to
     */
    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    /**
     * sets date to.
     *
     * @param dateTo
     *         the date to
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * gets transaction direction.
     *
     * @return the transaction direction.
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * sets transaction direction.
     *
     * @param direction
     *         the direction
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * gets other fri.
     *
     * @return other fri.
     */
    public FRIValue getOtherFri() {
        return otherFri;
    }

    /**
     * sets other fri.
     *
     * @param otherFri
     *         the other fri
     */
    public void setOtherFri(FRIValue otherFri) {
        this.otherFri = otherFri;
    }

    /**
     * gets communication channel.
     *
     * @return communication channel.
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * sets communication channel.
     *
     * @param communicationChannel
     *         the communication channel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * gets provider category.
     *
     * @return provider category.
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * sets provider category.
     *
     * @param providerCategory
     *         the provider category
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * gets pos msisdn.
     *
     * @return pos msisdn.
     */
    public MsisdnValue getPosMsisdn() {
        return posMsisdn;
    }

    /**
     * sets pos msisdn.
     *
     * @param posMsisdn
     *         the pos msisdn
     */
    public void setPosMsisdn(MsisdnValue posMsisdn) {
        this.posMsisdn = posMsisdn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * gets transfer type.
     *
     * @return transfer type.
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * sets transfer type.
     *
     * @param transferType
     *         the transfer type
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }
}
