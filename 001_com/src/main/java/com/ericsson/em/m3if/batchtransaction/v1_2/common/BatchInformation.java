/*
 * Describes one batch: its id and transaction type, a v1_1 status, free-text title, comment and
 * reason, four timestamps, the uploader, a list of approvers, optional canceller, rejecter and
 * executor identities with names, and record counts. JAXB binds it as type batchinformation in the
 * v1_2 common namespace, writing fields in propOrder sequence. Bean Validation marks the required
 * fields and cascades into nested values. The timestamps are stored as java.util.Date behind
 * DateAdapter for XML, while the accessors expose Joda DateTime and convert on each get and set.
 */
package com.ericsson.em.m3if.batchtransaction.v1_2.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_2/common", name = "batchinformation", propOrder = {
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
                                                                                                                              "scheduledDate" })
public class BatchInformation implements Serializable { //NOSONAR: name ok

    private static final long serialVersionUID = 1L;

    // batchId, financialTransactionType, creationDate, lastUpdatedDate, executionDate, uploaderId
    // and numberOfRecords are the @NotNull fields, each also marked required in the schema. An
    // instance missing any of them fails validation.
    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    // Each free-text field here carries @IsRestrictedString, but only this one is also @NotNull;
    // title, comment and reason may be null.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "financialtransactiontype", required = true)
    private String financialTransactionType;

    // Fully qualified because this package declares its own BatchStatus; the simple name would
    // resolve to the v1_2 enum instead.
    @XmlElement(name = "status")
    private com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus status;

    @IsRestrictedString
    @XmlElement(name = "title")
    private String title;

    // Timestamps are kept as java.util.Date so DateAdapter can convert them for XML as
    // xs:dateTime; the Joda-typed accessors below do the conversion on the way in and out.
    @NotNull
    @XmlElement(name = "creationdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDate;

    // @Valid cascades into the ExternalIdValue's own constraints when one is present; a null
    // external id is allowed.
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

    // Required, unlike scheduledDate below, so a batch must carry an execution date to pass
    // validation.
    @NotNull
    @XmlElement(name = "executiondate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date executionDate;

    // The uploader id is required and validated by cascade, while the matching uploadername is
    // optional.
    @NotNull
    @Valid
    @XmlElement(name = "uploaderid", required = true)
    private IdentityValue uploaderId;

    @Valid
    @XmlElement(name = "uploadername")
    private UsernameValue uploaderName;

    // Optional wrapper element approvers, with one approver child per entry. If present, it may
    // not contain null, and each Approver is validated in turn, so all three of its @NotNull
    // fields must be set.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvers")
    @XmlElements(@XmlElement(name = "approver", type = Approver.class))
    private List<Approver> approvers;

    // The canceller, rejecter and executor id/name pairs are all optional, and nothing here ties
    // an id to its name, so either one may be set without the other.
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

    // Only the record total is required; the success and failure counts may be null. Nothing
    // checks that they add up, so 10 records with 7 successes and 2 failures still validates.
    @NotNull
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;

    @XmlElement(name = "numberofsuccess")
    private Integer numberOfSuccess;

    @XmlElement(name = "numberoffailure")
    private Integer numberOfFailure;

    // Optional, unlike the other three timestamps, so callers must expect getScheduledDate to
    // return null.
    @XmlElement(name = "scheduleddate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date scheduledDate;

    // Returns the stored list itself, so changes made by the caller affect this object.
    public List<Approver> getApprovers() {
        return this.approvers;
    }

    public Long getBatchId() {
        return this.batchId;
    }

    public IdentityValue getCancellerId() {
        return this.cancellerId;
    }

    public UsernameValue getCancellerName() {
        return this.cancellerName;
    }

    public String getComment() {
        return this.comment;
    }

    // Builds a fresh Joda DateTime from the stored Date on each call, in the JVM default time
    // zone, and maps null to null. The instant survives but not the zone given to the setter:
    // 10:00 at +02:00 set in comes back as 08:00 on a UTC JVM.
    public DateTime getCreationDate() {
        return this.creationDate == null ? null : new DateTime(this.creationDate);
    }

    public DateTime getExecutionDate() {
        return this.executionDate == null ? null : new DateTime(this.executionDate);
    }

    public IdentityValue getExecutorId() {
        return this.executorId;
    }

    public UsernameValue getExecutorName() {
        return this.executorName;
    }

    public ExternalIdValue getExternalId() {
        return this.externalId;
    }

    public String getFinancialTransactionType() {
        return this.financialTransactionType;
    }

    public DateTime getLastUpdatedDate() {
        return this.lastUpdatedDate == null ? null : new DateTime(this.lastUpdatedDate);
    }

    public Integer getNumberOfFailure() {
        return this.numberOfFailure;
    }

    public Integer getNumberOfRecords() {
        return this.numberOfRecords;
    }

    public Integer getNumberOfSuccess() {
        return this.numberOfSuccess;
    }

    public String getReason() {
        return this.reason;
    }

    public IdentityValue getRejecterId() {
        return this.rejecterId;
    }

    public UsernameValue getRejecterName() {
        return this.rejecterName;
    }

    public DateTime getScheduledDate() {
        return this.scheduledDate == null ? null : new DateTime(this.scheduledDate);
    }

    public com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public IdentityValue getUploaderId() {
        return this.uploaderId;
    }

    public UsernameValue getUploaderName() {
        return this.uploaderName;
    }

    // Keeps the caller's list reference. A list with null entries is accepted here and is rejected
    // only when @NoNullElements is checked.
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

    // Stores only the instant via toDate, dropping the DateTime's zone and chronology; null clears
    // the field so the element is left out of the XML. The other three date setters behave the
    // same way.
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

    public void setScheduledDate(DateTime scheduledDate) {
        this.scheduledDate = scheduledDate == null ? null : scheduledDate.toDate();
    }

    // Takes the v1_1 BatchStatus to match the field type, not the enum declared beside this class.
    public void setStatus(com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus status) {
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
