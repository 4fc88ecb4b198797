/*
 * Holds the filters of a transaction history query and binds them to XML by field, with elements
 * written in the order fixed by propOrder. Paging starts at its defaults and the transaction type
 * list starts empty; every other filter is null until set. Nothing in the class requires a filter
 * or relates one filter to another. Transaction types can be replaced in one call or grown with
 * the add methods, and reads always get a read-only view. Implementing QuoteRequest lets code
 * written against that interface read and set this request's quote id.
 */
package com.ericsson.em.m3if.financial.v2_8.gettransactionhistory;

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
 * Contains the request data for getting a transaction history.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "", propOrder = {"fri", "pagingInfo", "financialTransactionId",
        "externalTransactionId", "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", "dateFrom", "dateTo", "direction",
        "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId", "transferType", "preapprovalid"})
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    // Starts with the default paging, so a request built in code, or unmarshalled from XML without
    // a paginginfo element, still carries paging values.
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

    // Initialised to an empty LinkedList, so addTransactionType works on a new request without
    // first calling setTransactionTypes. The list is checked by the NoNullElements constraint, and
    // @Valid cascades into each element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements({@XmlElement(name = "transactiontype", type = FinancialInstructionType.class)})
    private List<FinancialInstructionType> transactionTypes = new LinkedList<>();

    // The request keeps two separate windows, startDateFrom/startDateTo and dateFrom/dateTo. Each
    // is written as its own element and set independently of the other.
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

    // A second FRIValue, bound to its own otherfri element. It is kept apart from fri, and the
    // class never compares the two.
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

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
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

    // Read-only view backed by the stored list. The add methods below remain the way to grow it,
    // and their changes appear in any view already handed out.
    public List<FinancialInstructionType> getTransactionTypes() {
        return Collections.unmodifiableList(transactionTypes);
    }

    // Stores the caller's list itself, not a copy. The add methods then write into that list, so
    // it must support add and addAll. After a null here, both add methods throw
    // NullPointerException.
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        this.transactionTypes = transactionTypes;
    }

    // Appends to the current list, keeping order and duplicates: adding the same type twice yields
    // two transactiontype elements.
    public void addTransactionType(FinancialInstructionType transactionType) {
        this.transactionTypes.add(transactionType);
    }

    // Appends each element of the argument in order. A null argument throws NullPointerException
    // from addAll.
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

    // Implements QuoteRequest, so quote handling written against that interface reaches this field
    // through getQuoteId and setQuoteId.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    // The accessors are named preapprovalId while the field is preapprovalid. Because access is by
    // field, JAXB takes the element name from @XmlElement, and the propOrder entry must match the
    // field name, not the accessor name.
    public PreApprovalIdValue getPreapprovalId() {
        return preapprovalid;
    }

    public void setPreapprovalId(PreApprovalIdValue preapprovalid) {
        this.preapprovalid = preapprovalid;
    }
}
