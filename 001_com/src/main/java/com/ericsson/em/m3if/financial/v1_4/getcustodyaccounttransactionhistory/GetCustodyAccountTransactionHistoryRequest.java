/*
 * Request message for the custody account transaction history query, mapped to XML by JAXB field
 * access and checked by Bean Validation annotations. A caller fills it through one of the
 * constructors and then the setters. The custody account identifier is the one required value.
 * Paging is set in every constructor, and every other filter stays null until set. Getters for the
 * optional filters wrap them in Optional. The quote id is the exception: it is exposed raw through
 * the QuoteRequest contract.
 */
package com.ericsson.em.m3if.financial.v1_4.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;
import com.ericsson.em.m3if.v1_0.common.DateTimeInterval;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.IndexOffset;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MaximumNumberOfEntries;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "getcustodyaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = { "custodyAccountIdentifier",
        "pagingInfo", "financialTransactionId", "externalTransactionId", "transactionStatus", "financialInstructionTypes",
        "transactionCreatedInterval", "transactionFinalizedInterval", "direction", "otherFri", "quoteId" })
public class GetCustodyAccountTransactionHistoryRequest implements Serializable, QuoteRequest {

    // Fixed serial version, so instances serialized with one build still deserialize with another
    // as long as the field layout stays compatible.
    private static final long serialVersionUID = 1L;

    // Page size given to the no-argument and two-argument constructors, which take no maxLimit of
    // their own.
    private static final int DEFAULT_MAXLIMIT = 50;

    // Marked required in XML and @NotNull for validation, yet the no-argument constructor leaves
    // it null, so the caller must set it before the request validates.
    @XmlElement(name = "custodyaccountidentifier", required = true)
    @NotNull
    @Valid
    private BankAccountIdentifier custodyAccountIdentifier;

    // Every constructor fills this, but it carries only @Valid and no @NotNull, so a null passed
    // to setPagingInfo still passes validation.
    @XmlElement(name = "paginginfo")
    @Valid
    private PagingInfo pagingInfo;

    // Checked by IsPositiveLong with allowZero false; a null value means no transaction-id filter,
    // which getFinancialTransactionId reports as Optional.empty().
    @XmlElement(name = "financialtransactionid")
    @IsPositiveLong(allowZero = false)
    private Long financialTransactionId;

    @XmlElement(name = "externaltransactionid")
    @Valid
    private ExternalTransactionIdValue externalTransactionId;

    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    // Starts as an empty list rather than null so that addFinancialInstructionType can append
    // without a null check; @NoNullElements applies to the entries.
    @XmlElementWrapper(name = "financialinstructiontypes", required = true)
    @XmlElements(@XmlElement(name = "financialinstructiontype", type = FinancialInstructionType.class))
    @NoNullElements
    @Valid
    private List<FinancialInstructionType> financialInstructionTypes = new LinkedList<>();

    @XmlElement(name = "transactioncreatedinterval")
    @Valid
    private DateTimeInterval transactionCreatedInterval;

    @XmlElement(name = "transactionfinalizedinterval")
    @Valid
    private DateTimeInterval transactionFinalizedInterval;

    @XmlElement(name = "direction")
    private Direction direction;

    @XmlElement(name = "otherfri")
    @Valid
    private FRIValue otherFri;

    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    // JAXB needs this no-argument constructor to unmarshal; it sets only the default paging of 50
    // entries.
    public GetCustodyAccountTransactionHistoryRequest() {
        this.pagingInfo = PagingInfo.from(MaximumNumberOfEntries.fromInteger(DEFAULT_MAXLIMIT));
    }

    // Builds the account identifier from bank code and account number and applies the default page
    // size of 50.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber) {
        this.setCustodyAccountIdentifier(BankAccountIdentifier.from(bankCode, accountNumber));
        this.pagingInfo = PagingInfo.from(MaximumNumberOfEntries.fromInteger(DEFAULT_MAXLIMIT));
    }

    // maxLimit goes straight into MaximumNumberOfEntries with no check here; any range rule is
    // left to that type or to validation.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, int maxLimit) {
        this.setCustodyAccountIdentifier(BankAccountIdentifier.from(bankCode, accountNumber));
        this.pagingInfo = PagingInfo.from(MaximumNumberOfEntries.fromInteger(maxLimit));
    }

    // The date range fills the finalized interval, not the created interval. For example, maxLimit
    // 20 and indexOffset 40 give a page of at most 20 entries with offset 40.
    public GetCustodyAccountTransactionHistoryRequest(String bankCode, String accountNumber, DateTime dateFrom, DateTime dateTo,
            int maxLimit, int indexOffset) {
        this.setCustodyAccountIdentifier(BankAccountIdentifier.from(bankCode, accountNumber));
        this.transactionFinalizedInterval = DateTimeInterval.from(Iso8601DateTime.fromDateTime(dateFrom),
                Iso8601DateTime.fromDateTime(dateTo));
        this.pagingInfo = PagingInfo.from(MaximumNumberOfEntries.fromInteger(maxLimit), IndexOffset.fromInteger(indexOffset));
    }

    public BankAccountIdentifier getCustodyAccountIdentifier() {
        return this.custodyAccountIdentifier;
    }

    public void setCustodyAccountIdentifier(BankAccountIdentifier custodyAccountIdentifier) {
        this.custodyAccountIdentifier = custodyAccountIdentifier;
    }

    public PagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    // A null field comes back as Optional.empty(), so callers can test for the filter without null
    // checks.
    public Optional<Long> getFinancialTransactionId() {
        return Optional.ofNullable(this.financialTransactionId);
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(this.externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public Optional<FinancialTransactionStatus> getTransactionStatus() {
        return Optional.ofNullable(this.transactionStatus);
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // Returns the live list, so changes made through it change this request.
    public List<FinancialInstructionType> getFinancialInstructionTypes() {
        return this.financialInstructionTypes;
    }

    // Appends to whatever list is current, including one supplied by the setter; if the setter was
    // given null this throws NullPointerException.
    public void addFinancialInstructionType(FinancialInstructionType financialInstructionType) {
        this.financialInstructionTypes.add(financialInstructionType);
    }

    // Stores the given list itself without copying it, replacing the default empty list.
    public void setFinancialInstructionTypes(List<FinancialInstructionType> financialInstructionTypes) {
        this.financialInstructionTypes = financialInstructionTypes;
    }

    public Optional<DateTimeInterval> getTransactionCreatedInterval() {
        return Optional.ofNullable(this.transactionCreatedInterval);
    }

    public void setTransactionCreatedInterval(DateTimeInterval transactionCreatedInterval) {
        this.transactionCreatedInterval = transactionCreatedInterval;
    }

    public Optional<DateTimeInterval> getTransactionFinalizedInterval() {
        return Optional.ofNullable(this.transactionFinalizedInterval);
    }

    public void setTransactionFinalizedInterval(DateTimeInterval transactionFinalizedInterval) {
        this.transactionFinalizedInterval = transactionFinalizedInterval;
    }

    public Optional<Direction> getDirection() {
        return Optional.ofNullable(this.direction);
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public Optional<FRIValue> getOtherFri() {
        return Optional.ofNullable(this.otherFri);
    }

    public void setOtherFri(FRIValue otherFri) {
        this.otherFri = otherFri;
    }

    // Unlike the other optional filters, the quote id is returned directly and may be null,
    // matching the QuoteRequest signature.
    @Override
    public @Nullable QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
