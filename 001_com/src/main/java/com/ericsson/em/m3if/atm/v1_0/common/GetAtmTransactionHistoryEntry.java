/*
 * Describes one ATM transaction history record as an XML type with no root element of its own, so
 * it is only marshalled nested inside another element, such as the entries of the history
 * response. Fifteen fields map to child elements in the order fixed by propOrder. Six carry
 * @NotNull and must be present for validation to pass, while the other nine may be left null. JAXB
 * reads and writes the fields directly, and the getters and setters only expose them to Java code
 * without copying or checking anything.
 */
package com.ericsson.em.m3if.atm.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.OperationTypeValue;
import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;
import com.ericsson.em.m3if.v1_0.common.StatusValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB ignores the getters and setters, so a field rename changes the Java side
 * only but must be matched in propOrder, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0/common", name = "getatmtransactionhistoryentrytype", propOrder =
        {"operationType", "atmProvider", "externalTransactionId", "financialTransactionId", "status", "reservationTime",
         "reservationExpiryTime", "amount", "fee", "msisdn", "retrievalReferenceNumber", "fromAccount", "toAccount", "fromName",
         "toName"})
public class GetAtmTransactionHistoryEntry implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // @Valid makes validation descend into the nested value's own constraints; @NotNull rejects an
    // entry with no operation type.
    @Valid
    @NotNull
    @XmlElement(name = "operationtype", type = OperationTypeValue.class, required = true)
    private OperationTypeValue operationType;

    @Valid
    @NotNull
    @XmlElement(name = "atmprovider", type = UsernameValue.class, required = true)
    private UsernameValue atmProvider;

    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalIdValue.class, required = true)
    private ExternalIdValue externalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = StatusValue.class, required = true)
    private StatusValue status;

    // Mandatory start time: unlike reservationExpiryTime below, it carries @NotNull, so an entry
    // without it fails validation.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "reservationtime", type = DateTimeValue.class, required = true)
    private DateTimeValue reservationTime;

    // Optional: with no @NotNull a null expiry time passes, and required = false lets the element
    // be absent from the XML.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "reservationexpirytime", type = DateTimeValue.class, required = false)
    private DateTimeValue reservationExpiryTime;

    // Amount and fee share the MoneyDetails type and the same checks; both are optional, so an
    // entry may carry either, both or neither.
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails fee;

    // The remaining fields are all optional and only checked through @Valid when a value is set; a
    // null field is simply not written as an element.
    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class, required = false)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "retrievalreferencenumber", type = RetrievalReferenceNumberValue.class, required = false)
    private RetrievalReferenceNumberValue retrievalReferenceNumber;

    // fromAccount and toAccount use the same FRIValue type, so only the element names tell the two
    // sides apart, and swapping the setters is not caught by the types.
    @Valid
    @XmlElement(name = "fromaccount", type = FRIValue.class, required = false)
    private FRIValue fromAccount;

    @Valid
    @XmlElement(name = "toaccount", type = FRIValue.class, required = false)
    private FRIValue toAccount;

    // Like the accounts, fromName and toName share one type and differ only in element name.
    @Valid
    @XmlElement(name = "fromname", type = NameValue.class, required = false)
    private NameValue fromName;

    @Valid
    @XmlElement(name = "toname", type = NameValue.class, required = false)
    private NameValue toName;

    /**
     * @return the operationType
     */
    public OperationTypeValue getOperationType() {
        return operationType;
    }

    /**
     * @param operationType the operationType to set
     */
    public void setOperationType(final OperationTypeValue operationType) {
        // No null check here: a null is stored and only rejected when the object is validated,
        // since @NotNull sits on the field.
        this.operationType = operationType;
    }

    /**
     * @return the atmProvider
     */
    public UsernameValue getAtmProvider() {
        return atmProvider;
    }

    /**
     * @param atmProvider the atmProvider to set
     */
    public void setAtmProvider(final UsernameValue atmProvider) {
        this.atmProvider = atmProvider;
    }

    /**
     * @return the externalTransactionId
     */
    public ExternalIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId the externalTransactionId to set
     */
    public void setExternalTransactionId(final ExternalIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the status
     */
    public StatusValue getStatus() {
        // Non-null is only guaranteed after validation has passed, because required = true shapes
        // the generated schema rather than making JAXB reject a missing element.
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final StatusValue status) {
        this.status = status;
    }

    /**
     * @return the reservationTime
     */
    public DateTimeValue getReservationTime() {
        return reservationTime;
    }

    /**
     * @param reservationTime the reservationTime to set
     */
    public void setReservationTime(final DateTimeValue reservationTime) {
        this.reservationTime = reservationTime;
    }

    /**
     * @return the reservationExpiryTime
     */
    public DateTimeValue getReservationExpiryTime() {
        // May return null, as the expiry time is optional, so callers must check before use.
        return reservationExpiryTime;
    }

    /**
     * @param reservationExpiryTime the reservationExpiryTime to set
     */
    public void setReservationExpiryTime(final DateTimeValue reservationExpiryTime) {
        this.reservationExpiryTime = reservationExpiryTime;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        // Returns the stored MoneyDetails itself, which is null when no amount was set.
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the fee
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * @param fee the fee to set
     */
    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * @return the msisdn
     */
    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(final MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the retrievalReferenceNumber
     */
    public RetrievalReferenceNumberValue getRetrievalReferenceNumber() {
        // Null when no retrieval reference number was supplied.
        return retrievalReferenceNumber;
    }

    /**
     * @param retrievalReferenceNumber the retrievalReferenceNumber to set
     */
    public void setRetrievalReferenceNumber(final RetrievalReferenceNumberValue retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    /**
     * @return the fromAccount
     */
    public FRIValue getFromAccount() {
        return fromAccount;
    }

    /**
     * @param fromAccount the fromAccount to set
     */
    public void setFromAccount(final FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * @return the toAccount
     */
    public FRIValue getToAccount() {
        return toAccount;
    }

    /**
     * @param toAccount the toAccount to set
     */
    public void setToAccount(final FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * @return the fromName
     */
    public NameValue getFromName() {
        return fromName;
    }

    /**
     * @param fromName the fromName to set
     */
    public void setFromName(final NameValue fromName) {
        this.fromName = fromName;
    }

    /**
     * @return the toName
     */
    public NameValue getToName() {
        return toName;
    }

    /**
     * @param toName the toName to set
     */
    public void setToName(final NameValue toName) {
        // Setting null drops the toname element from the marshalled XML; validation allows this
        // because the field is optional.
        this.toName = toName;
    }

}
