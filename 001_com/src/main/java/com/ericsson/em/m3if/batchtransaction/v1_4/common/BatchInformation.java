package com.ericsson.em.m3if.batchtransaction.v1_4.common;

import com.ericsson.em.m3if.batchtransaction.v1_2.common.Approver;
import com.ericsson.em.m3if.batchtransaction.v1_2.common.BatchStatus;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.IsRestrictedString;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4/common", name = "batchinformation", propOrder = {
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
        "approvers",
        "cancellerId",
        "cancellerName",
        "rejecterId",
        "rejecterName",
        "executorId",
        "executorName",
        "numberOfRecords",
        "numberOfSuccess",
        "numberOfFailure",
        "scheduledDate",
        "purposeCode"
})
public class BatchInformation implements Serializable {
    // Kept at 1L; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1L;

    // @NotNull and required = true together make the batch ID mandatory in both bean validation
    // and the generated schema.
    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    @XmlElement(name = "status")
    private BatchStatus status;

    @IsRestrictedString
    @XmlElement(name = "title")
    private String title;

    // Stored as java.util.Date with DateAdapter for the XML conversion, while the accessors
    // convert to and from Joda DateTime. The same pattern holds for all four date fields.
    @NotNull
    @XmlElement(name = "creationdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDate;

    @Valid
    @XmlElement(name = "externalid")
    private ExternalIdValue externalId;

    @IsRestrictedString
    @XmlElement(name = "comment")
    private String comment;

    @IsRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    @NotNull
    @XmlElement(name = "lastupdateddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedDate;

    // Marked mandatory, unlike scheduledDate, so a batch without an execution date fails
    // validation.
    @NotNull
    @XmlElement(name = "executiondate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date executionDate;

    @NotNull
    @Valid
    @XmlElement(name = "uploaderid", required = true)
    private IdentityValue uploaderId;

    @Valid
    @XmlElement(name = "uploadername")
    private UsernameValue uploaderName;

    // A null list passes; only a present list with a null entry is rejected. Each approver is
    // validated through @Valid.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvers")
    @XmlElements(@XmlElement(name = "approver", type = Approver.class))
    private List<Approver> approvers;

    @Valid
    @XmlElement(name = "cancellerid")
    private IdentityValue cancellerId;

    @Valid
    @XmlElement(name = "cancellername")
    private UsernameValue cancellerName;

    @Valid
    @XmlElement(name = "rejecterid")
    private IdentityValue rejecterId;

    @Valid
    @XmlElement(name = "rejectername")
    private UsernameValue rejecterName;

    @Valid
    @XmlElement(name = "executorid")
    private IdentityValue executorId;

    @Valid
    @XmlElement(name = "executorname")
    private UsernameValue executorName;

    // Only the total record count is mandatory. The success and failure counts may be null, and
    // nothing here checks that they add up to the total.
    @NotNull
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;

    @XmlElement(name = "numberofsuccess")
    private Integer numberOfSuccess;

    @XmlElement(name = "numberoffailure")
    private Integer numberOfFailure;

    @XmlElement(name = "scheduleddate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date scheduledDate;

    @Valid
    @XmlElement(name = "purposecode")
    private PurposeCodeValue purposeCode;

    /**
     * Gets the approvers (if they exist) for the batch.
     *
     * @return List containing the approvers (if any). Null or empty if no approvers.
     */
    public List<Approver> getApprovers() {

        return approvers;
    }

    /**
     * Gets the batch ID of the batch.
     *
     * @return The ID associated with the batch
     */
    public Long getBatchId() {

        return batchId;
    }

    /**
     * Gets the canceller identity for the batch.
     *
     * @return Canceller identity for the batch (if present).
     */
    public IdentityValue getCancellerId() {

        return cancellerId;
    }

    /**
     * Gets the canceller name for the batch.
     *
     * @return Canceller name for the batch (if present).
     */
    public UsernameValue getCancellerName() {

        return cancellerName;
    }

    /**
     * Gets the optional comment for the batch.
     *
     * @return String containing the comment
     */
    public String getComment() {

        return comment;
    }

    /**
     * Gets the creation date of the batch.
     *
     * @return The date and time of batch creation
     */
    public DateTime getCreationDate() {

        // Wraps the stored Date in a new DateTime on each call using the default time zone, so
        // every call returns a new object.
        return creationDate == null ? null : new DateTime(creationDate);
    }

    /**
     * Gets the execution date for the batch.
     *
     * @return Date and time of batch execution (if specified).
     */
    public DateTime getExecutionDate() {

        return executionDate == null ? null : new DateTime(executionDate);
    }

    /**
     * Gets the executor identity for the batch.
     *
     * @return Executor identity for the batch (if present).
     */
    public IdentityValue getExecutorId() {

        return executorId;
    }

    /**
     * Gets the executor name for the batch.
     *
     * @return Executor name for the batch (if present).
     */
    public UsernameValue getExecutorName() {

        return executorName;
    }

    /**
     * Gets the external ID of the batch.
     *
     * @return The external ID of the batch
     */
    public ExternalIdValue getExternalId() {

        return externalId;
    }

    /**
     * Gets the financial transaction type of the batch.
     *
     * @return String containing the financial transaction type
     */
    public String getFinancialTransactionType() {

        return financialTransactionType;
    }

    /**
     * Gets the date and time of the last update on the batch.
     *
     * @return Date and time when the batch was last updated.
     */
    public DateTime getLastUpdatedDate() {

        return lastUpdatedDate == null ? null : new DateTime(lastUpdatedDate);
    }

    /**
     * Gets the number of failed transaction items in the batch.
     *
     * @return The number of failed transaction items in the batch.
     */
    public Integer getNumberOfFailure() {

        return numberOfFailure;
    }

    /**
     * Gets the number of transaction items in the batch.
     *
     * @return The number of items in the batch
     */
    public Integer getNumberOfRecords() {

        return numberOfRecords;
    }

    /**
     * Gets the number of successfully executed transaction items in the batch.
     *
     * @return The number of executed transaction items in the batch.
     */
    public Integer getNumberOfSuccess() {

        return numberOfSuccess;
    }

    /**
     * Gets the reason for the current status of the batch.
     *
     * @return A string containing the status reason
     */
    public String getReason() {

        return reason;
    }

    /**
     * Gets the rejecter identity for the batch.
     *
     * @return rejecter identity for the batch (if present).
     */
    public IdentityValue getRejecterId() {

        return rejecterId;
    }

    /**
     * Gets the rejecter name for the batch.
     *
     * @return Rejecter name for the batch (if present).
     */
    public UsernameValue getRejecterName() {

        return rejecterName;
    }

    /**
     * Gets the scheduled date for the batch.
     *
     * @return Date and time of scheduled execution (if specified).
     */
    public DateTime getScheduledDate() {

        return scheduledDate == null ? null : new DateTime(scheduledDate);
    }

    /**
     * Gets the status of the batch.
     *
     * @return A BatchStatus enum representing the current status of the batch
     */
    public BatchStatus getStatus() {

        return status;
    }

    /**
     * Gets the title of the batch.
     *
     * @return The title of the batch
     */
    public String getTitle() {

        return title;
    }

    /**
     * Gets the uploader identity for the batch.
     *
     * @return Uploader identity for the batch.
     */
    public IdentityValue getUploaderId() {

        return uploaderId;
    }

    /**
     * Gets the uploader name for the batch.
     *
     * @return Uploader name for the batch.
     */
    public UsernameValue getUploaderName() {

        return uploaderName;
    }

    /**
     * Gets the purpose code for the batch.
     *
     * @return purpose code for the batch.
     */
    public PurposeCodeValue getPurposeCode() {

        return purposeCode;
    }

    /**
     * Sets the purpose code for the batch.
     *
     * @param purposeCode The purpose code value.
     */
    public void setPurposeCode(PurposeCodeValue purposeCode) {

        this.purposeCode = purposeCode;
    }

    /**
     * Sets the approvers (if they exist) for the batch.
     *
     * @param approvers List containing the approvers.
     */
    public void setApprovers(List<Approver> approvers) {

        this.approvers = approvers;
    }

    /**
     * Sets the batch ID of the batch.
     *
     * @param batchId The ID of the batch.
     */
    public void setBatchId(Long batchId) {

        this.batchId = batchId;
    }

    /**
     * Sets canceller identity for the batch.
     *
     * @param cancellerId canceller identity for the batch.
     */
    public void setCancellerId(IdentityValue cancellerId) {

        this.cancellerId = cancellerId;
    }

    /**
     * Sets canceller name for the batch.
     *
     * @param cancellerName Canceller name for the batch.
     */
    public void setCancellerName(UsernameValue cancellerName) {

        this.cancellerName = cancellerName;
    }

    /**
     * Sets the comment text of the batch.
     *
     * @param comment String containing the comment for the batch.
     */
    public void setComment(String comment) {

        this.comment = comment;
    }

    /**
     * Sets the creation date of the batch.
     *
     * @param creationDate Date and time when the batch was created.
     */
    public void setCreationDate(DateTime creationDate) {

        // toDate() keeps the instant but drops the DateTime's time zone. Reading the value back
        // yields a DateTime in the default zone, even when a different zone was set.
        this.creationDate = creationDate == null ? null : creationDate.toDate();
    }

    /**
     * Sets the execution date of the batch.
     *
     * @param executionDate The date and time of the batch execution.
     */
    public void setExecutionDate(DateTime executionDate) {

        this.executionDate = executionDate == null ? null : executionDate.toDate();
    }

    /**
     * Sets the executor identity for the batch.
     *
     * @param executorId Executor identity for the batch.
     */
    public void setExecutorId(IdentityValue executorId) {

        this.executorId = executorId;
    }

    /**
     * Sets executor name for the batch.
     *
     * @param executorName Executor name for the batch.
     */
    public void setExecutorName(UsernameValue executorName) {

        this.executorName = executorName;
    }

    /**
     * Sets the external ID of the batch.
     *
     * @param externalId The external ID of the batch.
     */
    public void setExternalId(ExternalIdValue externalId) {

        this.externalId = externalId;
    }

    /**
     * Sets the financial transaction type of the batch.
     *
     * @param financialTransactionType String containing the financial transaction type
     */
    public void setFinancialTransactionType(String financialTransactionType) {

        this.financialTransactionType = financialTransactionType;
    }

    /**
     * Sets the last updated date of the batch.
     *
     * @param lastUpdatedDate The date and time when the batch was updated.
     */
    public void setLastUpdatedDate(DateTime lastUpdatedDate) {

        this.lastUpdatedDate = lastUpdatedDate == null ? null : lastUpdatedDate.toDate();
    }

    /**
     * Sets the number of failed transaction items in the batch.
     *
     * @param numberOfFailure The number of failed transaction items in the batch.
     */
    public void setNumberOfFailure(Integer numberOfFailure) {

        this.numberOfFailure = numberOfFailure;
    }

    /**
     * Sets the number of transaction items in the batch.
     *
     * @param numberOfRecords The number of items in the batch.
     */
    public void setNumberOfRecords(Integer numberOfRecords) {

        this.numberOfRecords = numberOfRecords;
    }

    /**
     * Sets the number of successfully executed transaction items in the batch.
     *
     * @param numberOfSuccess The number of executed transaction items in the batch.
     */
    public void setNumberOfSuccess(Integer numberOfSuccess) {

        this.numberOfSuccess = numberOfSuccess;
    }

    /**
     * Sets the reason for the current status of the batch.
     *
     * @param reason The reason for the current status.
     */
    public void setReason(String reason) {

        this.reason = reason;
    }

    /**
     * Sets rejecter identity for the batch.
     *
     * @param rejecterId Rejecter identity for the batch.
     */
    public void setRejecterId(IdentityValue rejecterId) {

        this.rejecterId = rejecterId;
    }

    /**
     * Sets rejecter name for the batch.
     *
     * @param rejecterName Rejecter name for the batch.
     */
    public void setRejecterName(UsernameValue rejecterName) {

        this.rejecterName = rejecterName;
    }

    /**
     * Sets the scheduled date for the batch.
     *
     * @param scheduledDate The date and time when the batch is scheduled to be executed.
     */
    public void setScheduledDate(DateTime scheduledDate) {

        // Null clears the scheduled date, and the optional element is then omitted from the XML.
        this.scheduledDate = scheduledDate == null ? null : scheduledDate.toDate();
    }

    /**
     * Sets the status of the batch.
     *
     * @param status A BatchStatus enum representing the current status of the batch
     */
    public void setStatus(BatchStatus status) {

        this.status = status;
    }

    /**
     * Sets the title of the batch.
     *
     * @param title The title of the batch
     */
    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * Sets the uploader identity for the batch.
     *
     * @param uploaderId Uploader identity for the batch.
     */
    public void setUploaderId(IdentityValue uploaderId) {

        this.uploaderId = uploaderId;
    }

    /**
     * Sets uploader name for the batch.
     *
     * @param uploaderName Uploader name for the batch.
     */
    public void setUploaderName(UsernameValue uploaderName) {

        this.uploaderName = uploaderName;
    }
}
