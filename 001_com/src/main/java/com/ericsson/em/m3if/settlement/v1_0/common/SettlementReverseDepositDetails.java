package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * An settlement reverse Deposit object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "reversedeposit", propOrder = { "id",
        "settlementId", "transactionId", "transactionTimeStamp", "originalTransactionId", "originalReceivingFRI",
        "originalAmount", "message", "status", "financialTransactionId", "resolvedAccountFRI", "originalDepositId",
        "originalDepositSettlementId", "bookingTimeStamp", "lastUpdatedTimeStamp", "failureReason" })
public class SettlementReverseDepositDetails implements Serializable {

    // Kept fixed so instances serialized earlier still deserialize; change it only when the field
    // layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Validation requires an id, but the element has no required=true, so the schema itself treats
    // it as optional.
    @NotNull
    @XmlElement(name = "id")
    private Long id;

    @Valid
    @NotNull
    @XmlElement(name = "settlementid")
    private Long settlementId;

    // Held as a String, yet it must parse as a positive long; zero is rejected.
    @XmlElement(name = "transactionid")
    @IsPositiveLong(allowZero = false)
    private String transactionId;

    @XmlElement(name = "transactiontimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionTimeStamp;

    // Must be non-blank and must also match the external-reference format.
    @NotBlank
    @XmlElement(name = "originaltransactionid")
    @IsExternalReferenceString
    private String originalTransactionId;

    @XmlElement(name = "originalreceivingfri")
    @IsFinancialResourceIdentifier
    private String originalReceivingFRI;

    // Required, cascaded, and held to the positive-amount rule, so a reverse deposit always
    // carries its original amount.
    @Valid
    @NotNull
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    @XmlElement(name = "message")
    @IsRestrictedString
    private String message;

    @XmlElement(name = "status")
    @NotNull
    private SettlementReverseDepositDetailsStatus status;

    // Unlike transactionId this one is a Long, but the same rule applies: positive, with zero
    // rejected.
    @XmlElement(name = "financialtransactionid")
    @IsPositiveLong(allowZero = false)
    private Long financialTransactionId;

    @XmlElement(name = "resolvedaccountfri")
    @IsFinancialResourceIdentifier
    private String resolvedAccountFRI;

    @Valid
    @XmlElement(name = "originaldepositid")
    private Long originalDepositId;

    // Required for validation even though originalDepositId itself is optional.
    @Valid
    @NotNull
    @XmlElement(name = "originaldepositsettlementid")
    private Long originalDepositSettlementId;

    @XmlElement(name = "bookingtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date bookingTimeStamp;

    @XmlElement(name = "lastupdatedtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedTimeStamp;

    // This failure reason is validated as free text under the restricted-string rules.
    @XmlElement(name = "failurereason")
    @IsRestrictedString
    private String failureReason;

    /**
     * Sets the Identifier of the reverse deposit.
     * 
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Gets the Identifier of the reverse deposit.
     */
    public Long getId() {
        return id;
    }

    /**
     * Gets the settlementId.
     * 
     * @return Long The settlementId.
     */
    public Long getSettlementId() {
        return settlementId;
    }

    /**
     * Sets the settlementId.
     * 
     * @param settlementId
     */
    public void setSettlementId(Long settlementId) {
        this.settlementId = settlementId;
    }

    /**
     * Gets the transactionId).
     * 
     * @return String The transactionId of the batch.
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the transactionId of the reverse deposit.
     * 
     * @param transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Gets the bank's time stamp.
     * 
     * @return DateTime The valid epoch time
     */
    public DateTime getTransactionTimeStamp() {
        // Returns the DateHelper conversion of the stored Date, so the result depends on how
        // fromDate handles a null field.
        return DateHelper.fromDate(transactionTimeStamp);
    }

    /**
     * Sets the transactionTimeStamp
     * 
     * @param transactionTimeStamp
     */
    public void setTransactionTimeStamp(DateTime transactionTimeStamp) {
        this.transactionTimeStamp = DateHelper.toDate(transactionTimeStamp);
    }

    /**
     * Gets original transaction's ID.
     * 
     * @return String original transaction's ID.
     */
    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    /**
     * Sets original transaction's ID.
     * 
     * @param originalTransactionId
     */
    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    /**
     * Gets the originalReceivingFRI.
     * 
     * @return String
     */
    public String getOriginalReceivingFRI() {
        return originalReceivingFRI;
    }

    /**
     * Sets the originalReceivingFRI in the request.
     * 
     * @param originalReceivingFRI
     */
    public void setOriginalReceivingFRI(String originalReceivingFRI) {
        this.originalReceivingFRI = originalReceivingFRI;
    }

    /**
     * Gets the original amount deposited.
     * 
     * @return MoneyDetails
     */
    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Sets the originalAmount for the transaction.
     * 
     * @param originalAmount
     */
    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * Gets the message.
     * 
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message (optional)
     * 
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the status.
     * 
     * @return SettlementReverseDepositDetailsStatus
     */
    public SettlementReverseDepositDetailsStatus getStatus() {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status
     */
    public void setStatus(SettlementReverseDepositDetailsStatus status) {
        this.status = status;
    }

    /**
     * Gets the adjustment financial transaction ID.
     * 
     * @return Long financialTransactionId
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the adjustment financial transaction ID.
     * 
     * @param financialTransactionId
     */
    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the resolved account FRI
     * 
     * @return String resolvedAccountFRI
     */
    public String getResolvedAccountFRI() {
        return resolvedAccountFRI;
    }

    /**
     * Sets resolveAccountFRI.
     * 
     * @param resolvedAccountFRI
     */
    public void setResolvedAccountFRI(String resolvedAccountFRI) {
        this.resolvedAccountFRI = resolvedAccountFRI;
    }

    /**
     * Gets the original deposit ID.
     * 
     * @return Long originalDepositId
     */
    public Long getOriginalDepositId() {
        return originalDepositId;
    }

    /*
     * Sets the original deposit ID.
     * 
     * @param originalDepositId
     */
    public void setOriginalDepositId(Long originalDepositId) {
        this.originalDepositId = originalDepositId;
    }

    /*
     * Gets the original deposit settlement ID.
     * 
     * @return originalDepositSettlementId
     */
    public Long getOriginalDepositSettlementId() {
        return originalDepositSettlementId;
    }

    /**
     * Sets the original deposit setlement id
     * 
     * @param originalDepositSettlementId
     */
    public void setOriginalDepositSettlementId(Long originalDepositSettlementId) {
        this.originalDepositSettlementId = originalDepositSettlementId;
    }

    /**
     * Gets the date/time as per bank.
     * 
     * @return DateTime The valid epoch time
     */
    public DateTime getBookingTimeStamp() {
        return DateHelper.fromDate(bookingTimeStamp);
    }

    /**
     * Sets the bookingTimeStamp.
     * 
     * @param bookingTimeStamp
     */
    public void setBookingTimeStamp(DateTime bookingTimeStamp) {
        this.bookingTimeStamp = DateHelper.toDate(bookingTimeStamp);
    }

    /**
     * Gets the last update date/time.
     * 
     * @return DateTime The valid epoch time
     */
    public DateTime getLastUpdatedTimeStamp() {
        return DateHelper.fromDate(lastUpdatedTimeStamp);
    }

    /**
     * Sets the last update date/time.
     * 
     * @param lastUpdatedTimeStamp
     */
    public void setLastUpdatedTimeStamp(DateTime lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdatedTimeStamp);
    }

    /**
     * Gets the failure reason.
     * 
     * @return String
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the failureReason.
     * 
     * @param failureReason
     */
    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

}
