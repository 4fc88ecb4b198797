package com.ericsson.em.m3if.financial.v2_10.gettransactionhistory;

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
 * Financial get transaction history request message. Retrieves financial transaction records satisfying all specified criteria.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_10", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_10", name = "", propOrder = { "fri", "pagingInfo",
    "financialTransactionId", "externalTransactionId", "transactionStatus", "transactionTypes", "startDateFrom", "startDateTo",
    "dateFrom", "dateTo", "direction", "otherFri", "communicationChannel", "providerCategory", "posMsisdn", "quoteId",
    "transferType", "preapprovalid" })
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest {

    // Kept at 1; changing it breaks deserialization of previously serialized requests.
    private static final long serialVersionUID = 1L;

    /**
     * Customer Financial Resource Identifier.
     */
    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    /**
     * Paging info.
     */
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * Financial transaction identifier.
     */
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    /**
     * External transaction identifier.
     */
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Status of transaction.
     */
    @Valid
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * Instruction type(s).
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactiontypes")
    @XmlElements(value = { @XmlElement(name = "transactiontype", type = FinancialInstructionType.class) })
    private List<FinancialInstructionType> transactionTypes = new LinkedList<>();

    /**
     * Starting time of oldest entry to include.
     */
    @Valid
    @XmlElement(name = "startdatefrom")
    private Iso8601DateTime startDateFrom;

    /**
     * Starting time of newest entry to include.
     */
    @Valid
    @XmlElement(name = "startdateto")
    private Iso8601DateTime startDateTo;

    /**
     * Date and time of oldest entry to include.
     */
    @Valid
    @XmlElement(name = "datefrom")
    private Iso8601DateTime dateFrom;

    /**
     * Date and time of newest entry to include.
     */
    @Valid
    @XmlElement(name = "dateto")
    private Iso8601DateTime dateTo;

    /**
     * Direction of transfer.
     */
    @Valid
    @XmlElement(name = "direction")
    private Direction direction;

    /**
     * Other Financial Resource Identifier.
     */
    @Valid
    @XmlElement(name = "otherfri")
    private FRIValue otherFri;

    /**
     * Communication channel.
     */
    @Valid
    @XmlElement(name = "communicationchannel")
    private CommunicationChannel communicationChannel;

    /**
     * Provider category.
     */
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    /**
     * Point of service msisdn.
     */
    @Valid
    @XmlElement(name = "posmsisdn")
    private MsisdnValue posMsisdn;
    /**
     * Optional quote identifier.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Transfer type.
     */
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    /**
     * Optional preApprovalId identifier.
     */
    @Valid
    @XmlElement(name = "preapprovalid")
    private PreApprovalIdValue preapprovalid;

    /**
     * Get Customer Financial Resource Identifier.
     *
     * @return FriValue
     */
    public FRIValue getFri() {
        return this.fri;
    }

    /**
     * Set Customer Financial Resource Identifier.
     *
     * @param fri FRIValue
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Get paging info.
     *
     * @return pagingInfo PagingInfo
     */
    public PagingInfo getPagingInfo() {
        // Not null unless a caller cleared it, since the field starts from
        // PagingInfo.fromDefaultValues() and unmarshalling only replaces it when the element is
        // present.
        return this.pagingInfo;
    }

    /**
     * Set paging info.
     *
     * @param pagingInfo PagingInfo
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        // Passing null removes the default paging, so later readers must then handle a missing
        // value.
        this.pagingInfo = pagingInfo;
    }

    /**
     * Get Financial transaction identifier.
     *
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Set Financial transaction identifier.
     *
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get External transaction identifier.
     *
     * @return the externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return this.externalTransactionId;
    }

    /**
     * Set External transaction identifier.
     *
     * @param externalTransactionId the externalTransactionId to set
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Get status of transaction.
     *
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return this.transactionStatus;
    }

    /**
     * Set status of transaction.
     *
     * @param transactionStatus the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Get transaction types.
     *
     * @return an unmodifiable view of the list of instruction types
     */
    public List<FinancialInstructionType> getTransactionTypes() {
        // Callers must add through addTransactionType or addTransactionTypes; mutating the
        // returned view throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.transactionTypes);
    }

    /**
     * Set transaction types.
     *
     * @param transactionTypes the list of instruction types to set
     */
    public void setTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // The given list is stored as is, not copied, so later changes by the caller show through;
        // passing null makes the add methods throw NullPointerException.
        this.transactionTypes = transactionTypes;
    }

    /**
     * Add transaction type.
     *
     * @param transactionType
     *            transaction type.
     */
    public void addTransactionType(FinancialInstructionType transactionType) {
        // A null element is accepted here but fails the @NoNullElements check when the request is
        // validated. Duplicates are kept.
        this.transactionTypes.add(transactionType);
    }

    /**
     * Add all transactionTypes.
     *
     * @param transactionTypes
     *            the list of transaction types to add.
     */
    public void addTransactionTypes(List<FinancialInstructionType> transactionTypes) {
        // Appends in the given order and keeps duplicates; a null argument throws
        // NullPointerException from addAll.
        this.transactionTypes.addAll(transactionTypes);
    }

    /**
     * Get Starting time of oldest entry to include.
     *
     * @return startDateFrom Iso8601DateTime
     */
    public Iso8601DateTime getStartDateFrom() {
        return this.startDateFrom;
    }

    /**
     * Set Starting time of oldest entry to include.
     *
     * @param startDateFrom Iso8601DateTime
     */
    public void setStartDateFrom(Iso8601DateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    /**
     * Get Starting time of newest entry to include.
     *
     * @return startDateTo Iso8601DateTime
     */
    public Iso8601DateTime getStartDateTo() {
        return this.startDateTo;
    }

    /**
     * Set Starting time of newest entry to include.
     *
     * @param startDateTo Iso8601DateTime
     */
    public void setStartDateTo(Iso8601DateTime startDateTo) {
        this.startDateTo = startDateTo;
    }

    /**
     * Get date and time of oldest entry to include.
     *
     * @return the dateFrom
     */
    public Iso8601DateTime getDateFrom() {
        return this.dateFrom;
    }

    /**
     * Set date and time of oldest entry to include.
     *
     * @param dateFrom Iso8601DateTime
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Get date and time of newest entry to include.
     *
     * @return the dateTo
     */
    public Iso8601DateTime getDateTo() {
        return this.dateTo;
    }

    /**
     * Set date and time of newest entry to include.
     *
     * @param dateTo the dateTo to set
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Get Direction.
     *
     * @return the direction
     */
    public Direction getDirection() {
        return this.direction;
    }

    /**
     * Set Direction.
     *
     * @param direction the direction to set
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Get other Financial Resource Identifier.
     *
     * @return otherFri FRIValue
     */
    public FRIValue getOtherFri() {
        return this.otherFri;
    }

    /**
     * Set other Financial Resource Identifier.
     *
     * @param otherFri FRIValue
     */
    public void setOtherFri(FRIValue otherFri) {
        this.otherFri = otherFri;
    }

    /**
     * Get communication channel.
     *
     * @return communicationChannel CommunicationChannel
     */
    public CommunicationChannel getCommunicationChannel() {
        return this.communicationChannel;
    }

    /**
     * Set communication channel.
     *
     * @param communicationChannel CommunicationChannel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Get provider category.
     *
     * @return the providerCategory
     */
    public ProviderCategory getProviderCategory() {
        return this.providerCategory;
    }

    /**
     * Set provider category.
     *
     * @param providerCategory the providerCategory to set
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Get Point of service msisdn.
     * 
     * @return the posMsisdn
     */
    public MsisdnValue getPosMsisdn() {
        return this.posMsisdn;
    }

    /**
     * Set Point of service msisdn.
     * 
     * @param posMsisdn
     *            the posMsisdn to set
     */
    public void setPosMsisdn(MsisdnValue posMsisdn) {
        this.posMsisdn = posMsisdn;
    }

    /**
     * Get Quote identifier.
     *
     * @return quoteId QuoteId
     */
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    /**
     * Set Quote identifier.
     *
     * @param quoteId
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        // Part of the QuoteRequest contract, so quote handling can read and set the identifier
        // without knowing this message type.
        this.quoteId = quoteId;

    }

    /**
     * Get Transfer type.
     *
     * @return the transferType
     */
    public TransferType getTransferType() {
        return this.transferType;
    }

    /**
     * Set Transfer type.
     * 
     * @param transferType
     */

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Get PreApprovalId identifier.
     * 
     * @return preapprovalid PreApprovalIdValue
     */
    public PreApprovalIdValue getPreapprovalId() {
        // The accessor is spelled getPreapprovalId while the field and XML element are
        // preapprovalid; with field access, JAXB maps by the field, so renaming the field would
        // break the propOrder entry.
        return this.preapprovalid;
    }

    /**
     * Set PreApprovalId identifier.
     *
     * @param preapprovalid
     */
    public void setPreapprovalId(PreApprovalIdValue preapprovalid) {
        this.preapprovalid = preapprovalid;
    }

}
