package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The batch transfer information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "batchinfotype", propOrder = { "batchId", "title",
    "receiveTimeStamp", "completedTimeStamp", "fromAccountFri", "batchCreator", "batchCreatorName", "batchApprover",
    "batchApproverName", "batchApprovable", "batchCancelledBy", "batchCancelledByName", "numberOfRecords",
    "totalAmount", "status", "numberOfSuccess", "numberOfFailure", "totalFee", "totalTransferedAmount",
    "transactionRecords", "scheduleDate", "reversalBatchInfo" })
public class BatchInfo implements Serializable {

    // A value of 1L means any incompatible field change must come with a new value, or old
    // serialized data may read wrongly.
    private static final long serialVersionUID = 1L;

    /**
     * Unique ID of the Batch.
     */
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    /**
     * Title of the Batch transfers.
     */
    @XmlElement(name = "title")
    @IsMultiWordString
    private String title;

    /**
     * Date and Time at which the batch created request is received.
     */
    @XmlElement(name = "receivetimestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date receiveTimeStamp;

    /**
     * Date and Time at which the batch was processed.
     */
    @XmlElement(name = "completedtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date completedTimeStamp;

    /**
     * FRI of the account from which the payment(s) should be performed.
     */
    @XmlElement(name = "fromaccountfri", required = true)
    @IsFinancialResourceIdentifier
    private String fromAccountFri;

    /**
     * Login id of the user who created the batch.
     */
    @XmlElement(name = "batchcreator", required = true)
    @IsIdentity
    private String batchCreator;

    /**
     * Username of the Batch creator.
     */
    @XmlElement(name = "batchcreatorname")
    @IsUsername
    private String batchCreatorName;

    /**
     * User login id of the batch approver.
     */
    @XmlElement(name = "batchapprover")
    @IsIdentity
    private String batchApprover;

    /**
     * Username of the Batch approver.
     */
    @XmlElement(name = "batchapprovername")
    @IsUsername
    private String batchApproverName;

    /**
     * Support for approval of payment batch on four-eyes basis. If field is set to 1 approval of the batch transfer is
     * both allowed and needed according to the Funds Transfer Definition. All with the right privilege may retrieve
     * this field.
     */
    @XmlElement(name = "batchapprovable")
    private Boolean batchApprovable;

    /**
     * Username of the user who cancelled the batch.
     */
    @XmlElement(name = "batchcancelledby")
    @IsIdentity
    private String batchCancelledBy;

    /**
     * Username of the Batch cancelled by.
     */
    @XmlElement(name = "batchcancelledbyname")
    @IsUsername
    private String batchCancelledByName;

    /**
     * Number of payment records in a payment batch.
     */
    @XmlElement(name = "numberofrecords", required = true)
    private Long numberOfRecords;

    /**
     * Total amount of money in payment batch.
     */
    @XmlElement(name = "totalamount", required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails totalAmount;

    /**
     * Status of the batch Transfer. The different values are described in BatchTransferStatus.
     */
    @XmlElement(name = "status", required = true)
    private BatchTransferStatus status;

    /**
     * Number of payments that have completed successfully within the payment batch.
     */
    @XmlElement(name = "numberofsuccess")
    private Long numberOfSuccess;

    /**
     * Number of payments that have failed within the payment batch.
     */
    @XmlElement(name = "numberoffailure")
    private Long numberOfFailure;

    /**
     * Total amount of fees in a payment batch where the sum of feesare in the resolved currency (the resolved currency
     * is the fromaccountfri account's currency).
     */
    @XmlElement(name = "totalfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails totalFee;

    /**
     * Total amount of all successful completed transfers in a payment batch after cancellations and reversals are
     * processed.
     */
    @XmlElement(name = "totaltransferedamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails totalTransferedAmount;

    /**
     * All non-erroneous transaction records within a batch for which the user is authorized to see.
     */
    @XmlElementWrapper(name = "transactionrecords")
    @XmlElements(value = { @XmlElement(name = "transactionrecord", type = TransactionRecord.class) })
    @Valid
    @NoNullElements
    private List<TransactionRecord> transactionRecords;

    /**
     * Scheduled date for the batch to be processed.
     */
    @XmlElement(name = "scheduledate", type = TransactionDate.class)
    @Valid
    private TransactionDate scheduleDate;

    /**
     * The batch reversal information for which result may be: SUMMARY_REPORT = Only status is retrieved without any
     * report data, FULL_REPORT = Output includes a full report including failed transactions, FULL_REPORT_ON_COMPLETED
     * = Output includes a report only if the state of the batch is complete or partially complete.
     * 
     */
    @XmlElement(name = "reversalbatchinfo")
    @Valid
    private ReversalBatchInfo reversalBatchInfo;

    // JAXB needs the no-argument constructor; every field starts as null, including the ones
    // marked required.
    public BatchInfo() {
        // Default constructor
    }

    /**
     * @param batchId
     *            Unique ID of the Batch.
     * @param title
     *            Title of the Batch transfers.
     * @param receiveTimeStamp
     *            Date and Time at which the batch created request is received.
     * @param numberOfRecords
     *            Number of payment records in a payment batch.
     * @param totalAmount
     *            Total amount of money in payment batch.
     * @param status
     *            Status of the batch Transfer. The different values are described in BatchTransferStatus.
     * @param numberOfSuccess
     *            Number of payments that have completed successfully within the payment batch.
     * @param numberOfFailure
     *            Number of payments that have failed within the payment batch.
     * @param totalFee
     *            Total amount of fees in a payment batch where the sum of feesare in the resolved currency (the resolved
     *            currency is the fromaccountfri account's currency).
     * @param totalTransferedAmount
     *            Total amount of all successful completed transfers in a payment batch after cancellations and reversals
     *            are processed.
     * @param transactionRecords
     *            All non-erroneous transaction records within a batch for which the user is authorized to see.
     * @param scheduleDate
     *            Scheduled date for the batch to be processed.
     */
    public BatchInfo(final Long batchId, final String title, final DateTime receiveTimeStamp,
        final Long numberOfRecords, final MoneyDetails totalAmount, final BatchTransferStatus status,
        final Long numberOfSuccess, final Long numberOfFailure, final MoneyDetails totalFee,
        final MoneyDetails totalTransferedAmount, final List<TransactionRecord> transactionRecords,
        final TransactionDate scheduleDate) {

        // Constructor arguments are not validated; totalAmount may be null even though it is
        // @NotNull.
        this.batchId = batchId;
        this.title = title;
        // The timestamp is stored as a java.util.Date so DateAdapter can marshal it; a null
        // DateTime stays null instead of throwing.
        this.receiveTimeStamp = receiveTimeStamp == null ? null : receiveTimeStamp.toDate();
        // numberOfRecords is not checked against numberOfSuccess plus numberOfFailure; the counts
        // are stored as given.
        this.numberOfRecords = numberOfRecords;
        this.totalAmount = totalAmount;
        this.status = status;
        this.numberOfSuccess = numberOfSuccess;
        this.numberOfFailure = numberOfFailure;
        this.totalFee = totalFee;
        this.totalTransferedAmount = totalTransferedAmount;
        // The list is stored by reference, so later changes by the caller show up in this object.
        this.transactionRecords = transactionRecords;
        // completedTimeStamp, the account, creator, approver and reversal fields are not set here
        // and need setters.
        this.scheduleDate = scheduleDate;
    }

    /**
     * @return the batchId
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * @param batchId
     *            the batchId to set
     */
    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * @return the receiveTimeStamp
     */
    public DateTime getReceiveTimeStamp() {
        // A new DateTime is built on each call, so changing the returned value does not change the
        // stored Date.
        return receiveTimeStamp == null ? null : new DateTime(receiveTimeStamp);
    }

    /**
     * @param receiveTimeStamp
     *            the receiveTimeStamp to set
     */
    public void setReceiveTimeStamp(final DateTime receiveTimeStamp) {
        // Same conversion as in the constructor; null clears the field.
        this.receiveTimeStamp = receiveTimeStamp == null ? null : receiveTimeStamp.toDate();
    }

    /**
     * @param completedTimeStamp
     *            the completedTimeStamp to set
     */
    public void setCompletedTimeStamp(final DateTime completedTimeStamp) {
        // A null argument clears the timestamp; otherwise the instant is kept as a Date for
        // DateAdapter.
        this.completedTimeStamp = completedTimeStamp == null ? null : completedTimeStamp.toDate();
    }

    /**
     * @return the completedTimeStamp
     */
    public DateTime getCompletedTimeStamp() {
        // The Date is wrapped in a fresh DateTime in the JVM default zone; the instant is
        // unchanged.
        return completedTimeStamp == null ? null : new DateTime(completedTimeStamp);
    }

    /**
     * @param fromAccountFri
     *            the fromAccountFri to set
     */
    public void setFromAccountFri(final String fromAccountFri) {
        this.fromAccountFri = fromAccountFri;
    }

    /**
     * @return the fromAccountFri
     */
    public String getFromAccountFri() {
        return fromAccountFri;
    }

    /**
     * @param batchCreator
     *            the batchCreator to set
     */
    public void setBatchCreator(final String batchCreator) {
        this.batchCreator = batchCreator;
    }

    /**
     * @return the batchCreator
     */
    public String getBatchCreator() {
        return batchCreator;
    }

    /**
     * @param batchCreatorName
     *            the batchCreatorName to set
     */
    public void setBatchCreatorName(final String batchCreatorName) {
        this.batchCreatorName = batchCreatorName;
    }

    /**
     * @return the batchCreatorName
     */
    public String getBatchCreatorName() {
        return batchCreatorName;
    }

    /**
     * @param batchApprover
     *            the batchApprover to set
     */
    public void setBatchApprover(final String batchApprover) {
        this.batchApprover = batchApprover;
    }

    /**
     * @return the batchApprover
     */
    public String getBatchApprover() {
        return batchApprover;
    }

    /**
     * @param batchApproverName
     *            the batchApproverName to set
     */
    public void setBatchApproverName(final String batchApproverName) {
        this.batchApproverName = batchApproverName;
    }

    /**
     * @return the batchApproverName
     */
    public String getBatchApproverName() {
        return batchApproverName;
    }

    /**
     * @return the batchApprovable
     */
    public Boolean getBatchApprovable() {
        return batchApprovable;
    }

    /**
     * @param batchApprovable
     *            the batchApprovable to set
     */
    public void setBatchApprovable(final Boolean batchApprovable) {
        this.batchApprovable = batchApprovable;
    }

    /**
     * @param batchCancelledBy
     *            the batchCancelledBy to set
     */
    public void setBatchCancelledBy(final String batchCancelledBy) {
        this.batchCancelledBy = batchCancelledBy;
    }

    /**
     * @return the batchCancelledBy
     */
    public String getBatchCancelledBy() {
        return batchCancelledBy;
    }

    /**
     * @param batchCancelledByName
     *            the batchCancelledByName to set
     */
    public void setBatchCancelledByName(final String batchCancelledByName) {
        this.batchCancelledByName = batchCancelledByName;
    }

    /**
     * @return the batchCancelledByName
     */
    public String getBatchCancelledByName() {
        return batchCancelledByName;
    }

    /**
     * @return the numberOfRecords
     */
    public Long getNumberOfRecords() {
        return numberOfRecords;
    }

    /**
     * @param numberOfRecords
     *            the numberOfRecords to set
     */
    public void setNumberOfRecords(final Long numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    /**
     * @return the totalAmount
     */
    public MoneyDetails getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount
     *            the totalAmount to set
     */
    public void setTotalAmount(final MoneyDetails totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return the status
     */
    public BatchTransferStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final BatchTransferStatus status) {
        this.status = status;
    }

    /**
     * @return the numberOfSuccess
     */
    public Long getNumberOfSuccess() {
        return numberOfSuccess;
    }

    /**
     * @param numberOfSuccess
     *            the numberOfSuccess to set
     */
    public void setNumberOfSuccess(final Long numberOfSuccess) {
        this.numberOfSuccess = numberOfSuccess;
    }

    /**
     * @return the numberOfFailure
     */
    public Long getNumberOfFailure() {
        return numberOfFailure;
    }

    /**
     * @param numberOfFailure
     *            the numberOfFailure to set
     */
    public void setNumberOfFailure(final Long numberOfFailure) {
        this.numberOfFailure = numberOfFailure;
    }

    /**
     * @return the totalFee
     */
    public MoneyDetails getTotalFee() {
        return totalFee;
    }

    /**
     * @param totalFee
     *            the totalFee to set
     */
    public void setTotalFee(final MoneyDetails totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * @return the totalTransferedAmount
     */
    public MoneyDetails getTotalTransferedAmount() {
        return totalTransferedAmount;
    }

    /**
     * @param totalTransferedAmount
     *            the totalTransferedAmount to set
     */
    public void setTotalTransferedAmount(final MoneyDetails totalTransferedAmount) {
        this.totalTransferedAmount = totalTransferedAmount;
    }

    /**
     * @return the transactionRecords
     */
    public List<TransactionRecord> getTransactionRecords() {
        // The stored list is returned directly, so callers can change it; @NoNullElements is
        // checked only during validation.
        return transactionRecords;
    }

    /**
     * @param transactionRecords
     *            the transactionRecords to set
     */
    public void setTransactionRecords(final List<TransactionRecord> transactionRecords) {
        // The list is stored by reference; null leaves out the transactionrecords wrapper when
        // marshalling.
        this.transactionRecords = transactionRecords;
    }

    /**
     * @return the scheduleDate
     */
    public TransactionDate getScheduleDate() {
        return scheduleDate;
    }

    /**
     * @param scheduleDate
     *            the scheduleDate to set
     */
    public void setScheduleDate(final TransactionDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    /**
     * @return the reversalBatchInfo
     */
    public ReversalBatchInfo getReversalBatchInfo() {
        return reversalBatchInfo;
    }

    /**
     * @param reversalBatchInfo
     *            the reversalBatchInfo to set
     */
    public void setReversalBatchInfo(final ReversalBatchInfo reversalBatchInfo) {
        this.reversalBatchInfo = reversalBatchInfo;
    }
}
