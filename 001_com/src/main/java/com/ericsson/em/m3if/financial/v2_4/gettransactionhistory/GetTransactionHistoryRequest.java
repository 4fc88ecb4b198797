/*
 * Describes the XML request for a page of transaction history of one fri, narrowed by optional
 * filters on transaction id, external id, status, instruction types, two date ranges, direction,
 * otherFri, channel, provider category, posMsisdn and quote id. JAXB reads and writes the fields
 * directly in the fixed propOrder sequence, and @Valid on each field cascades bean validation into
 * the nested values. Only transactionTypes is a collection; it is filled either wholesale through
 * setTransactionTypes or piecewise through the two add methods, which write into whatever list is
 * currently stored. The quote id accessors implement QuoteRequest, so code that works on that
 * interface can read and set it.
 */
package com.ericsson.em.m3if.financial.v2_4.gettransactionhistory;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "fri", "pagingInfo", "financialTransactionId", "externalTransactionId",
        "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", "dateFrom", "dateTo", "direction", "otherFri", "communicationChannel",
        "providerCategory", "posMsisdn", "quoteId" })
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

    // Held at 1L; changing the fields without changing this value can break deserialization of
    // instances written before the change.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    // Defaults to PagingInfo.fromDefaultValues(), so an omitted paginginfo element still leaves
    // paging settings in place.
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

    // Null entries fail @NoNullElements; the transactiontypes wrapper is not required, so an empty
    // list is a valid request. The default LinkedList is modifiable, which the add methods rely on
    // until a setter replaces it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements(@XmlElement(name = "transactiontype", type = FinancialInstructionType.class))
    private List<FinancialInstructionType> transactionTypes = new LinkedList<FinancialInstructionType>();

    // The four date bounds are independent optional elements, written in the order startdatefrom,
    // startdateto, datefrom, dateto.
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

    // Serialized last according to propOrder and exposed through the QuoteRequest accessors below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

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

    /**
     * Returns a read-only view of the transaction type filter.
     * 
     * @return transactionTypes
     **/
    public List<FinancialInstructionType> getTransactionTypes() {
        // The view wraps the stored list, so types appended later through the add methods appear
        // in it; if setTransactionTypes stored null, this call throws NullPointerException.
        return Collections.unmodifiableList(transactionTypes);
    }

    // Keeps the given list itself rather than a copy, so caller and request share it; after
    // passing an unmodifiable list, both add methods throw UnsupportedOperationException.
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        this.transactionTypes = transactionTypes;
    }

    // Appends to the end of the stored list and keeps duplicates; a null argument is accepted here
    // but then fails @NoNullElements at validation.
    public void addTransactionType(FinancialInstructionType transactionType) {
        transactionTypes.add(transactionType);
    }

    // Appends every element of the argument in its iteration order; a null argument throws
    // NullPointerException from addAll.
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

    // Implements QuoteRequest, so generic quote handling can read and set the quote id of this
    // request.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
