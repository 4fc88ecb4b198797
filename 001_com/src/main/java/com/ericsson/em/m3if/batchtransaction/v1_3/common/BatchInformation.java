/*
 * Describes one batch: its id, transaction type, status, title, notes, the identities and
 * usernames of the people who acted on it, record counts, and its creation, update, execution and
 * scheduled times. JAXB binds the fields directly, and the propOrder list sets the element order.
 * The dates are kept as java.util.Date so that DateAdapter can marshal them as dateTime. The
 * accessors instead work in Joda DateTime and convert on every get and set, with null passed
 * through unchanged. @NotNull and required elements cover batchId, financialTransactionType,
 * creationDate, lastUpdatedDate, executionDate, uploaderId and numberOfRecords; these are checked
 * only when a validator runs, never by the setters.
 */
package com.ericsson.em.m3if.batchtransaction.v1_3.common;

import com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus;
import com.ericsson.em.m3if.batchtransaction.v1_2.common.Approver;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_3/common", name = "batchinformation",
        propOrder = {"batchId",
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

    // Fixing the id keeps serialized instances readable across class changes that stay compatible;
    // changing it breaks the reading of stored streams.
    private static final long serialVersionUID = 1L;

    // Both @NotNull and required mark this as mandatory, yet setBatchId still accepts null; only a
    // validation run reports it.
    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    /**
     * Specifies if it is a Refill, a Transfer, ...
     */
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    /**
     * Batch status
     */
    @XmlElement(name = "status")
    private BatchStatus status;

    /**
     * Title of the batch
     */
    @IsRestrictedString
    @XmlElement(name = "title")
    private String title;

    /**
     * Batch creation date
     */
    @NotNull
    @XmlElement(name = "creationdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDate;

    /**
     * Specifies an external reference that could be defined
     */
    @Valid
    @XmlElement(name = "externalid")
    private ExternalIdValue externalId;

    /**
     * User entered comment
     */
    @IsRestrictedString
    @XmlElement(name = "comment")
    private String comment;

    /**
     * User entered reason
     */
    @IsRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    /**
     * Date of the last update
     */
    @NotNull
    @XmlElement(name = "lastupdateddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastUpdatedDate;

    /**
     * Execution date
     */
    @NotNull
    @XmlElement(name = "executiondate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date executionDate;

    /**
     * Batch uploader identity
     */
    @NotNull
    @Valid
    @XmlElement(name = "uploaderid", required = true)
    private IdentityValue uploaderId;

    /**
     * Batch uploader username
     */
    @Valid
    @XmlElement(name = "uploadername")
    private UsernameValue uploaderName;

    /**
     * Approvers
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvers")
    @XmlElements({@XmlElement(name = "approver", type = Approver.class)})
    private List<Approver> approvers;

    /**
     * Canceler identity
     */
    @Valid
    @XmlElement(name = "cancellerid")
    private IdentityValue cancellerId;

    /**
     * Canceler username
     */
    @Valid
    @XmlElement(name = "cancellername")
    private UsernameValue cancellerName;

    /**
     * Rejecter identity
     */
    @Valid
    @XmlElement(name = "rejecterid")
    private IdentityValue rejecterId;

    /**
     * Rejecter username
     */
    @Valid
    @XmlElement(name = "rejectername")
    private UsernameValue rejecterName;

    /**
     * Executor identity
     */
    @Valid
    @XmlElement(name = "executorid")
    private IdentityValue executorId;

    /**
     * Executor username
     */
    @Valid
    @XmlElement(name = "executorname")
    private UsernameValue executorName;

    /**
     * Number of records in the batch
     */
    @NotNull
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;

    /**
     * Number of records performed successfully
     */
    @XmlElement(name = "numberofsuccess")
    private Integer numberOfSuccess;

    /**
     * Number of records that failed
     */
    @XmlElement(name = "numberoffailure")
    private Integer numberOfFailure;

    /**
     * Time when the execution of the batch is scheduled
     */
    @XmlElement(name = "scheduleddate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date scheduledDate;

    /**
     * Define the purpose of the requests in this batch
     */
    @Valid
    @XmlElement(name = "purposecode")
    private PurposeCodeValue purposeCode;

    // Returns the stored list itself, not a copy, so changes the caller makes to it alter this
    // object.
    public List<Approver> getApprovers() {
        return approvers;
    }

    public Long getBatchId() {
        return batchId;
    }

    public IdentityValue getCancellerId() {
        return cancellerId;
    }

    public UsernameValue getCancellerName() {
        return cancellerName;
    }

    public String getComment() {
        return comment;
    }

    // Builds a new DateTime from the stored Date's millisecond instant, in the JVM default zone.
    // An instant set with a +02:00 zone therefore comes back as the same millisecond, but in the
    // default zone.
    public DateTime getCreationDate() {
        return creationDate == null ? null : new DateTime(creationDate);
    }

    // Same conversion as the creation date; because the field is @NotNull, a null here means the
    // object has not passed validation.
    public DateTime getExecutionDate() {
        return executionDate == null ? null : new DateTime(executionDate);
    }

    public IdentityValue getExecutorId() {
        return executorId;
    }

    public UsernameValue getExecutorName() {
        return executorName;
    }

    public ExternalIdValue getExternalId() {
        return externalId;
    }

    public String getFinancialTransactionType() {
        return financialTransactionType;
    }

    // Each call returns a new DateTime, so callers cannot alter the stored Date through the
    // result.
    public DateTime getLastUpdatedDate() {
        return lastUpdatedDate == null ? null : new DateTime(lastUpdatedDate);
    }

    // Unlike numberOfRecords, the success and failure counts may be null. Code that adds them up
    // must handle a missing value before unboxing.
    public Integer getNumberOfFailure() {
        return numberOfFailure;
    }

    // The only count marked @NotNull and required; no rule here ties it to the success and failure
    // counts.
    public Integer getNumberOfRecords() {
        return numberOfRecords;
    }

    public Integer getNumberOfSuccess() {
        return numberOfSuccess;
    }

    public String getReason() {
        return reason;
    }

    public IdentityValue getRejecterId() {
        return rejecterId;
    }

    public UsernameValue getRejecterName() {
        return rejecterName;
    }

    // The scheduled date is optional, so null is a normal result and not a validation failure.
    public DateTime getScheduledDate() {
        return scheduledDate == null ? null : new DateTime(scheduledDate);
    }

    public BatchStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    // Mandatory and validated in depth through @Valid; the username, canceller, rejecter and
    // executor fields are all optional.
    public IdentityValue getUploaderId() {
        return uploaderId;
    }

    public UsernameValue getUploaderName() {
        return uploaderName;
    }

    public PurposeCodeValue getPurposeCode() {
        return purposeCode;
    }

    // The purpose code has no @NotNull, so null is valid and the element is then left out of the
    // XML.
    public void setPurposeCode(PurposeCodeValue purposeCode) {
        this.purposeCode = purposeCode;
    }

    // Stores the reference as given; @NoNullElements flags null entries only during validation.
    public void setApprovers(List<Approver> approvers) {
        this.approvers = approvers;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public void setCancellerId(IdentityValue cancellerId) {
        this.cancellerId = cancellerId;
    }

    public void setCancellerName(UsernameValue cancellerName) {
        this.cancellerName = cancellerName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    // toDate keeps only the millisecond instant, so the zone of the DateTime passed in is lost;
    // null clears the field.
    public void setCreationDate(DateTime creationDate) {
        this.creationDate = creationDate == null ? null : creationDate.toDate();
    }

    public void setExecutionDate(DateTime executionDate) {
        this.executionDate = executionDate == null ? null : executionDate.toDate();
    }

    public void setExecutorId(IdentityValue executorId) {
        this.executorId = executorId;
    }

    public void setExecutorName(UsernameValue executorName) {
        this.executorName = executorName;
    }

    public void setExternalId(ExternalIdValue externalId) {
        this.externalId = externalId;
    }

    // @NotNull and @IsRestrictedString on this field are checked only by a validator, not in this
    // setter.
    public void setFinancialTransactionType(String financialTransactionType) {
        this.financialTransactionType = financialTransactionType;
    }

    public void setLastUpdatedDate(DateTime lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate == null ? null : lastUpdatedDate.toDate();
    }

    public void setNumberOfFailure(Integer numberOfFailure) {
        this.numberOfFailure = numberOfFailure;
    }

    public void setNumberOfRecords(Integer numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public void setNumberOfSuccess(Integer numberOfSuccess) {
        this.numberOfSuccess = numberOfSuccess;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRejecterId(IdentityValue rejecterId) {
        this.rejecterId = rejecterId;
    }

    public void setRejecterName(UsernameValue rejecterName) {
        this.rejecterName = rejecterName;
    }

    // Clearing the scheduled date with null omits the scheduleddate element when marshalled.
    public void setScheduledDate(DateTime scheduledDate) {
        this.scheduledDate = scheduledDate == null ? null : scheduledDate.toDate();
    }

    // Status is neither required nor @NotNull, so a batch without a status still validates.
    public void setStatus(BatchStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploaderId(IdentityValue uploaderId) {
        this.uploaderId = uploaderId;
    }

    public void setUploaderName(UsernameValue uploaderName) {
        this.uploaderName = uploaderName;
    }
}
