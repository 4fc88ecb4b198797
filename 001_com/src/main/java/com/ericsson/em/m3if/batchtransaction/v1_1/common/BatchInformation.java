package com.ericsson.em.m3if.batchtransaction.v1_1.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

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
 * Deprecated read model of a batch. Dates are held as java.util.Date for JAXB via DateAdapter,
 * while the public accessors use Joda DateTime.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1/common", name = "batchinformation", propOrder = {
                "batchId",
                "financialTransactionType",
                "status",
                "title",
                "creationDate",
                "externalId",
                "comment",
                "reason",
                "lastUpdatedDate",
                "executionDate",
                "uploaderId",
                "uploaderName",
                "approverId",
                "approverName",
                "cancellerId",
                "cancellerName",
                "rejecterId",
                "rejecterName",
                "executorId",
                "executorName",
                "numberOfRecords",
                "numberOfSuccess",
                "numberOfFailure",
                "scheduledDate"
        })
public class BatchInformation implements Serializable {

    // Bump only if the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    /** The id of the Batch. */
    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    /** The type of BatchTransaction in the Batch */
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    /** The current status of the Batch. */
    @XmlElement(name = "status")
    private BatchStatus status;

    /** A title of the Batch Transaction */
    @IsRestrictedString
    @XmlElement(name = "title")
    private String title;

    /** The time for when the Batch was created. */
    @NotNull
    @XmlElement(name = "creationdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDate;

    /** An externally provided id of the Batch */
    @IsRestrictedString
    @XmlElement(name = "externalid")
    private String externalId;

    /** A comment of the Batch */
    @IsRestrictedString
    @XmlElement(name = "comment")
    private String comment;

    /** The reason for the recent reject or cancellation of the Batch */
    @IsRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    /** The date when the Batch was last updated or changed. */
    @NotNull
    @XmlElement(name = "lastupdateddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedDate;

    /** The time of the Batch execution. */
    @NotNull
    @XmlElement(name = "executiondate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date executionDate;

    /** The entityId for the user or system that uploaded the Batch. */
    @NotNull
    @IsIdentity
    @XmlElement(name = "uploaderid", required = true)
    private String uploaderId;

    /** The user name for the person that has uploaded the Batch, see uploaderId. */
    @IsUsername
    @XmlElement(name = "uploadername")
    private String uploaderName;

    /** The entityId for the user or system that approved the Batch. */
    @IsIdentity
    @XmlElement(name = "approverid")
    private String approverId;

    /** The userName for the User represented by approverId. */
    @IsUsername
    @XmlElement(name = "approvername")
    private String approverName;

    /** The entityId for the user or system that cancelled the Batch. */
    @IsIdentity
    @XmlElement(name = "cancellerid")
    private String cancellerId;

    /** The userName for the User represented by cancellerId. */
    @IsUsername
    @XmlElement(name = "cancellername")
    private String cancellerName;

    /** The entityId for the user or system that executed the batch rejection. */
    @IsIdentity
    @XmlElement(name = "rejecterid")
    private String rejecterId;

    /** The userName for the User that performed the rejection represented by rejecterId. */
    @IsUsername
    @XmlElement(name = "rejectername")
    private String rejecterName;

    /** The entityId for the user or system that executed the batch execution. */
    @IsIdentity
    @XmlElement(name = "executorid")
    private String executorId;

    /** The userName for the User that performed the execution represented by executorId. */
    @IsUsername
    @XmlElement(name = "executorname")
    private String executorName;

    /** How many transactions that are included in the Batch. */
    @NotNull
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;

    /** The number of succeeded transactions in the Batch. */
    @XmlElement(name = "numberofsuccess")
    private Integer numberOfSuccess;

    /** The number of failed transactions in the Batch. */
    @XmlElement(name = "numberoffailure")
    private Integer numberOfFailure;

    /** The scheduled date and time when the Batch execution shall be triggered. */
    @XmlElement(name = "scheduleddate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date scheduledDate;

    /**
     * Get approverId.
     */
    public String getApproverId() {
        // Null until the batch is approved; likewise for the other actor fields below.
        return this.approverId;
    }

    /**
     * Get approverName.
     */
    public String getApproverName() {
        return this.approverName;
    }

    /**
     * Get batchId.
     */
    public Long getBatchId() {
        return this.batchId;
    }

    /**
     * Get cancellerId.
     */
    public String getCancellerId() {
        return this.cancellerId;
    }

    /**
     * Get cancellerName.
     */
    public String getCancellerName() {
        return this.cancellerName;
    }

    /**
     * Get comment.
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Get creationDate.
     */
    public DateTime getCreationDate() {
        // Converts on each call, so every call returns a new DateTime and changing it does not
        // touch this object. Null stays null even though the field is NotNull, because validation
        // runs separately.
        return this.creationDate == null ? null : new DateTime(this.creationDate);
    }

    /**
     * Get executionDate.
     */
    public DateTime getExecutionDate() {
        // Same conversion as creationDate; null stays null.
        return this.executionDate == null ? null : new DateTime(this.executionDate);
    }

    /**
     * Get executorId.
     */
    public String getExecutorId() {
        return this.executorId;
    }

    /**
     * Get executorName.
     */
    public String getExecutorName() {
        return this.executorName;
    }

    /**
     * Get externalId.
     */
    public String getExternalId() {
        return this.externalId;
    }

    /**
     * Get financialTransactionType.
     */
    public String getFinancialTransactionType() {
        return this.financialTransactionType;
    }

    /**
     * Get lastUpdatedDate.
     */
    public DateTime getLastUpdatedDate() {
        // Same conversion; null stays null.
        return this.lastUpdatedDate == null ? null : new DateTime(this.lastUpdatedDate);
    }

    /**
     * Get numberOfFailure.
     */
    public Integer getNumberOfFailure() {
        // Null rather than zero when no outcome has been recorded, so callers should not unbox it
        // without a check.
        return this.numberOfFailure;
    }

    /**
     * Get numberOfRecords.
     */
    public Integer getNumberOfRecords() {
        // Integer caps the count at 2147483647 records.
        return this.numberOfRecords;
    }

    /**
     * Get numberOfSuccess.
     */
    public Integer getNumberOfSuccess() {
        // Null rather than zero when no outcome has been recorded, so callers should not unbox it
        // without a check.
        return this.numberOfSuccess;
    }

    /**
     * Get reason.
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * Get rejecterId.
     */
    public String getRejecterId() {
        return this.rejecterId;
    }

    /**
     * Get rejecterName.
     */
    public String getRejecterName() {
        return this.rejecterName;
    }

    /**
     * Get scheduledDate.
     */
    public DateTime getScheduledDate() {
        // Null means no scheduled execution time was set; this field is optional, unlike the other
        // three dates.
        return this.scheduledDate == null ? null : new DateTime(this.scheduledDate);
    }

    /**
     * Get status.
     */
    public BatchStatus getStatus() {
        return this.status;
    }

    /**
     * Get title.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Get uploaderId.
     */
    public String getUploaderId() {
        return this.uploaderId;
    }

    /**
     * Get uploaderName.
     */
    public String getUploaderName() {
        return this.uploaderName;
    }

    /**
     * Set approverId.
     */
    public void setApproverId(String batchApproverId) {
        // Parameter name differs from the field but sets the same approverId.
        this.approverId = batchApproverId;
    }

    /**
     * Set approverName.
     */
    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    /**
     * Set batchId.
     */
    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    /**
     * Set cancellerId.
     */
    public void setCancellerId(String cancellerId) {
        this.cancellerId = cancellerId;
    }

    /**
     * Set cancellerName.
     */
    public void setCancellerName(String cancellerName) {
        this.cancellerName = cancellerName;
    }

    /**
     * Set comment.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Set creationDate.
     */
    public void setCreationDate(DateTime creationDate) {
        // Stores a Date for XML binding; a null argument clears the field instead of throwing.
        this.creationDate = creationDate == null ? null : creationDate.toDate();
    }

    /**
     * Set executionDate.
     */
    public void setExecutionDate(DateTime executionDate) {
        // Same conversion as setCreationDate; null clears the field.
        this.executionDate = executionDate == null ? null : executionDate.toDate();
    }

    /**
     * Set executorId.
     */
    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    /**
     * Set executorName.
     */
    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    /**
     * Set externalId.
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Set financialTransactionType.
     */
    public void setFinancialTransactionType(String financialTransactionType) {
        this.financialTransactionType = financialTransactionType;
    }

    /**
     * Set lastUpdatedDate.
     */
    public void setLastUpdatedDate(DateTime lastUpdatedDate) {
        // Same conversion; null clears the field.
        this.lastUpdatedDate = lastUpdatedDate == null ? null : lastUpdatedDate.toDate();
    }

    /**
     * Set numberOfFailure.
     */
    public void setNumberOfFailure(Integer numberOfFailure) {
        this.numberOfFailure = numberOfFailure;
    }

    /**
     * Set numberOfRecords.
     */
    public void setNumberOfRecords(Integer numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    /**
     * Set numberOfSuccess.
     */
    public void setNumberOfSuccess(Integer numberOfSuccess) {
        this.numberOfSuccess = numberOfSuccess;
    }

    /**
     * Set reason.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Set rejecterId.
     */
    public void setRejecterId(String rejecterId) {
        this.rejecterId = rejecterId;
    }

    /**
     * Set rejecterName.
     */
    public void setRejecterName(String rejecterName) {
        this.rejecterName = rejecterName;
    }

    /**
     * Set scheduledDate.
     */
    public void setScheduledDate(DateTime scheduledDate) {
        // Same conversion; null clears the field and leaves the batch unscheduled.
        this.scheduledDate = scheduledDate == null ? null : scheduledDate.toDate();
    }

    /**
     * Set status.
     */
    public void setStatus(BatchStatus status) {
        this.status = status;
    }

    /**
     * Set title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set uploaderId.
     */
    public void setUploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    /**
     * Set uploaderName.
     */
    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }
}
