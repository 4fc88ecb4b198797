package com.ericsson.em.m3if.financial.v2_3.gettransactionhistory;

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

/**
 * The get transaction history request.
 * <p/>
 * Please note that {@link QuoteRequest} is an interface.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "gettransactionhistoryrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = {"fri", "pagingInfo", "financialTransactionId",
        "externalTransactionId", "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo", "dateFrom",
        "dateTo", "direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId"})
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

    // Kept at 1 so serialized instances stay readable after field changes that the serialization
    // rules treat as compatible.
    private static final long serialVersionUID = 1L;

    /**
     * The FRI value.
     */
    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    /**
     * This parameter is used to enable limiting the number of returned results. In the paging information, the offset indicates starting point from
     * the amount of potential transactions and maxCount indicates the maximum number of transactions returned from the particular location. PagingInfo
     * itself is optional and if omitted, the default values apply
     */
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * The financial transaction identifier.
     */
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    /**
     * The external transaction identifier. This parameter is used to limit the response to transactions with an external reference identifier.
     */

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;
    /**
     * The transaction status. This parameter is used to limit the response to transactions with particular status. Optional parameter.
     */

    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * The transaction types. This parameter is used to limit the response to transactions of particular type.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements({@XmlElement(name = "transactiontype", type = FinancialInstructionType.class)})
    private List<FinancialInstructionType> transactionTypes = new LinkedList<FinancialInstructionType>();

    /**
     * The earliest date of which transactions should be returned. This parameter is used to limit the response to transactions which were initiated
     * from the startDateFrom. Optional.
     */
    @Valid
    @XmlElement(name = "startdatefrom")
    private Iso8601DateTime startDateFrom;

    /**
     * The latest date of which transactions should be returned. This parameter is used to limit the response to transactions which were initiated up
     * to the startDateTo. Optional.
     */
    @Valid
    @XmlElement(name = "startdateto")
    private Iso8601DateTime startDateTo;

    /**
     * The earliest date of which transactions should be returned. This parameter is used to limit the response to transactions which were executed
     * from the dateFrom. Optional.
     */
    @Valid
    @XmlElement(name = "datefrom")
    private Iso8601DateTime dateFrom;

    /**
     * The latest date of which transactions should be returned. This parameter is used to limit the response to transactions which were executed
     * up to the dateTo. Optional.
     */
    @Valid
    @XmlElement(name = "dateto")
    private Iso8601DateTime dateTo;

    /**
     * Direction of the transaction: incoming or outgoing.
     */
    @Valid
    @XmlElement(name = "direction")
    private Direction direction;

    /**
     * Other FRI needs to be used to search for the transaction, where the particular FRI account was used on the other site.
     */
    @Valid
    @XmlElement(name = "otherfri")
    private FRIValue otherFri;

    /**
     * Channel type.
     */
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    /**
     * The provider category.
     */
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    /**
     * The msisdn (POS).
     */
    @Valid
    @XmlElement(name = "posmsisdn")
    private MsisdnValue posMsisdn;

    /**
     * An optional quote identifier.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Gets the FRI value.
     *
     * @return optional. The FRI value.
     */
    public FRIValue getFri() {
        // Null when no fri element was sent.
        return fri;
    }

    /**
     * Sets the FRI value
     *
     * @param fri optional. The FRI value.
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Gets the paging information
     *
     * @return paging Information<br>
     *         This parameter is used to enable limiting the number of returned results.
     *         <ul>
     *         <li>offset: indicates starting point from the amount of potential transactions (0..n-1)</li>
     *         <li>maxCount: indicates the maximum number of transactions returned from the particular location</li>
     *         </ul>
     *         PagingInfo itself is optional and if omitted, the default values apply.
     */
    public PagingInfo getPagingInfo() {
        // Starts as PagingInfo.fromDefaultValues(), so an omitted paginginfo element leaves the
        // defaults in place rather than null.
        return pagingInfo;
    }

    /**
     * Sets the paging information.
     *
     * @param pagingInfo This parameter is used to enable limiting the number of returned results.
     *                   <ul>
     *                   <li>offset: indicates starting point from the amount of potential transactions (0..n-1)</li>
     *                   <li>maxCount: indicates the maximum number of transactions returned from the particular location</li>
     *                   </ul>
     *                   PagingInfo itself is optional and if omitted, the default values apply.
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        // Setting null drops the default paging values as well.
        this.pagingInfo = pagingInfo;
    }

    /**
     * Gets the financial transaction identifier.
     *
     * @return the financial transaction identifier.
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the financial transaction identifier.
     *
     * @param financialTransactionId the financial transaction identifier.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the external transaction identifier.
     *
     * @return the external transaction identifier.
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the external transaction identifier.
     *
     * @param externalTransactionId the external transaction identifier.
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets the transaction status.
     *
     * @return the transaction status. This parameter is optional.
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the transaction status.
     *
     * @param transactionStatus the transaction status. This parameter is optional.
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Gets the transaction types.
     *
     * @return the transaction types. This type will limit the response. If not provided no limitation is used.
     */
    public List<FinancialInstructionType> getTransactionTypes() {
        // A read-only view: adding through it throws UnsupportedOperationException, so use
        // addTransactionType or addTransactionTypes. It throws if the list was set to null. An
        // empty list means no type filter.
        return Collections.unmodifiableList(transactionTypes);
    }

    /**
     * Sets the transaction types.
     *
     * @param transactionTypes the transaction types. This parameter is optional.
     */
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // Stores the caller's list itself; the add methods then write into it, so an unmodifiable
        // list passed here makes them throw, and null makes them and the getter fail.
        this.transactionTypes = transactionTypes;
    }

    /**
     * Adds a transaction type to the transaction type list.
     *
     * @param transactionType a transaction type.
     */
    public void addTransactionType(FinancialInstructionType transactionType) {
        // Appends to the current list with no duplicate check, so adding the same type twice keeps
        // both. A null element is accepted here and only rejected by NoNullElements validation.
        this.transactionTypes.add(transactionType);
    }

    /**
     * Add transaction types to the transaction type list.
     *
     * @param transactionTypes the transaction types.
     */
    public void addTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // Throws NullPointerException if the argument is null, and keeps duplicates; for example,
        // adding two types to a list holding one gives three entries.
        this.transactionTypes.addAll(transactionTypes);

    }

    /**
     * Gets the start date.
     *
     * @return the earliest date of which transactions should be returned.
     */
    public Iso8601DateTime getStartDateFrom() {
        // Limits by when a transaction was initiated, while dateFrom limits by when it was
        // executed; the two pairs are separate filters.
        return startDateFrom;
    }

    /**
     * Sets the start date.
     *
     * @param startDateFrom the earliest date of which transactions should be returned. This parameter is used to limit the response to transactions
     *            which were initiated from the startDateFrom. This parameter is optional.
     */
    public void setStartDateFrom(Iso8601DateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    /**
     * Gets the end date.
     *
     * @return the latest date for which transactions should be returned.
     */
    public Iso8601DateTime getStartDateTo() {
        // Null means no upper bound on the initiation time.
        return startDateTo;
    }

    /**
     * Sets the end date.
     *
     * @param startDateTo the latest date for which transactions should be returned. This parameter is used to limit the response to transactions which
     *            were initiated up to the startDateTo. This parameter is optional.
     */
    public void setStartDateTo(Iso8601DateTime startDateTo) {
        this.startDateTo = startDateTo;
    }

    /**
     * Gets the start date.
     *
     * @return this parameter is used to limit the response to transactions which were executed from the dateFrom. Optional.
     */
    public Iso8601DateTime getDateFrom() {
        // Null means no lower bound on the execution time.
        return dateFrom;
    }

    /**
     * Sets the start date.
     *
     * @param dateFrom this parameter is used to limit the response to transactions which were executed from the dateFrom. Optional.
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Gets the end date.
     *
     * @return latest date for which transactions should be returned. This parameter is used to limit the response to transactions which were executed
     *         up to the dateTo. This parameter is optional.
     */
    public Iso8601DateTime getDateTo() {
        // Null means no upper bound on the execution time.
        return dateTo;
    }

    /**
     * Sets the end date.
     *
     * @param dateTo latest date for which transactions should be returned. This parameter is used to limit the response to transactions which were
     *            executed up to the dateTo. This parameter is optional.
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Gets the direction of the transaction.
     *
     * @return the direction of the transaction.
     */
    public Direction getDirection() {
        // Null means no direction filter was given.
        return this.direction;
    }

    /**
     * Sets the direction of the transaction.
     *
     * @param direction Direction of the transaction: incoming or outgoing. This parameter is optional.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Gets the other FRI value.
     *
     * @return the other FRI.
     */
    public FRIValue getOtherFri() {
        // Null means no other-party filter was given.
        return otherFri;
    }

    /**
     * Sets the other FRI value.
     *
     * @param otherFri Other FRI needs to be used to search for the transaction, where the particular FRI account was used on the other site. This
     *            parameter is optional.
     */
    public void setOtherFri(FRIValue otherFri) {
        this.otherFri = otherFri;
    }

    /**
     * Gets the communication channel.
     *
     * @return the communication channel.
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the communication channel.
     *
     * @param communicationChannel the channel type. This parameter is optional.
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Gets the provider category.
     *
     * @return the provider category.
     */
    public ProviderCategory getProviderCategory() {
        // Null means no provider category filter was given.
        return providerCategory;
    }

    /**
     * Sets the provider category.
     *
     * @param providerCategory the provider category. This parameter is optional.
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Gets the POS MSISDN value.
     *
     * @return the POS MSISDN value.
     */
    public MsisdnValue getPosMsisdn() {
        // Null means no POS MSISDN filter was given.
        return posMsisdn;
    }

    /**
     * Sets the POS MSISDN value.
     *
     * @param posMsisdn the POS MSISDN value. This parameter is used to limit the request to transactions with this particular POS MSISDN. This
     *            parameter is optional.
     */
    public void setPosMsisdn(MsisdnValue posMsisdn) {
        this.posMsisdn = posMsisdn;
    }

    // Required by QuoteRequest; the value is marshalled last, as the quoteid element, following
    // propOrder.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    // Replaces any earlier quote identifier; null leaves the quoteid element out.
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
