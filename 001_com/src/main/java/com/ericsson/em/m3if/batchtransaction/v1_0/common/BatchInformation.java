/*
 * Describes one batch of financial transactions for XML exchange: its id, type, status and
 * free-text fields; the dates it was created, updated, executed and scheduled; who uploaded,
 * approved, cancelled, rejected or executed it; and its record counts. Dates are stored as
 * java.util.Date so JAXB can map them through DateAdapter, but callers see Joda DateTime. Each
 * date getter wraps the stored Date, each date setter unwraps it, and null passes through
 * unchanged in both directions. All other accessors read or write their field directly.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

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
 * With FIELD access and a propOrder, every mapped field must appear in this list and every name
 * must match a field, or JAXB rejects the class when its context is built. Keep the list and the
 * fields in step when adding or renaming a field.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "batchinformation", propOrder = {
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

	private static final long serialVersionUID = 1L;

	// Unlike the NotNull fields of the limits classes, the required fields here carry no bean
	// validation, so required only marks the element as mandatory in the schema.
	@XmlElement(name = "batchid", required = true)
	private Long batchId;

	@XmlElement(name = "financialtransactiontype", required = true)
	@IsRestrictedString
	private String financialTransactionType;

	// This is marshalled as the BatchStatus constant name, for example CREATED.
	@XmlElement(name = "status")
	private BatchStatus status;

	@XmlElement(name = "title")
	@IsRestrictedString
	private String title;

	// The date is kept as Date rather than DateTime so that DateAdapter handles the XML text, and
	// the schema declares it as dateTime.
	@XmlElement(name = "creationdate", required = true)
	@XmlJavaTypeAdapter(DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date creationDate;

	@XmlElement(name = "externalid")
	@IsRestrictedString
	private String externalId;

	@XmlElement(name = "comment")
	@IsRestrictedString
	private String comment;

	@XmlElement(name = "reason")
	@IsRestrictedString
	private String reason;

	@XmlElement(name = "lastupdateddate", required = true)
	@XmlJavaTypeAdapter(DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date lastUpdatedDate;

	@XmlElement(name = "executiondate", required = true)
	@XmlJavaTypeAdapter(DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date executionDate;

	// The id fields carry IsIdentity and the matching name fields carry IsUsername; what those
	// constraints accept is set by their validators.
	@XmlElement(name = "uploaderid", required = true)
	@IsIdentity
	private String uploaderId;

	@XmlElement(name = "uploadername")
	@IsUsername
	private String uploaderName;

	@XmlElement(name = "approverid")
	@IsIdentity
	private String approverId;

	@XmlElement(name = "approvername")
	@IsUsername
	private String approverName;

	@XmlElement(name = "cancellerid")
	@IsIdentity
	private String cancellerId;

	@XmlElement(name = "cancellername")
	@IsUsername
	private String cancellerName;

	@XmlElement(name = "rejecterid")
	@IsIdentity
	private String rejecterId;

	@XmlElement(name = "rejectername")
	@IsUsername
	private String rejecterName;

	@XmlElement(name = "executorid")
	@IsIdentity
	private String executorId;

	@XmlElement(name = "executorname")
	@IsUsername
	private String executorName;

	// The three counters are independent nullable Integers. Nothing ties success plus failure to
	// the record count, so 7 successes and 3 failures do not guarantee 10 records.
	@XmlElement(name = "numberofrecords", required = true)
	private Integer numberOfRecords;

	@XmlElement(name = "numberofsuccess")
	private Integer numberOfSuccess;

	@XmlElement(name = "numberoffailure")
	private Integer numberOfFailure;

	// Unlike the other three dates, this one is not marked required, so it may be absent and read
	// back as null.
	@XmlElement(name = "scheduleddate")
	@XmlJavaTypeAdapter(DateAdapter.class)
	@XmlSchemaType(name = "dateTime")
	private Date scheduledDate;

	// JAXB needs this no-argument constructor to create the object before it sets the fields
	// directly.
	public BatchInformation() {
	}


	public String getApproverId() {
		return approverId;
	}


	public String getApproverName() {
		return approverName;
	}


	public Long getBatchId() {
		return batchId;
	}


	public String getCancellerId() {
		return cancellerId;
	}


	public String getCancellerName() {
		return cancellerName;
	}


	public String getComment() {
		return comment;
	}


	// Builds a fresh DateTime from the stored instant on each call, in the JVM default time zone,
	// so the same instant can print differently on hosts with different zones. A null date gives
	// null.
	public DateTime getCreationDate() {
		return (creationDate == null) ? null : new DateTime(creationDate);
	}


	public DateTime getExecutionDate() {
		return (executionDate == null) ? null : new DateTime(executionDate);
	}


	public String getExecutorId() {
		return executorId;
	}


	public String getExecutorName() {
		return executorName;
	}


	public String getExternalId() {
		return externalId;
	}


	public String getFinancialTransactionType() {
		return financialTransactionType;
	}


	public DateTime getLastUpdatedDate() {
		return (lastUpdatedDate == null) ? null : new DateTime(lastUpdatedDate);
	}


	public Integer getNumberOfFailure() {
		return numberOfFailure;
	}


	public Integer getNumberOfRecords() {
		return numberOfRecords;
	}


	public Integer getNumberOfSuccess() {
		return numberOfSuccess;
	}


	public String getReason() {
		return reason;
	}


	public String getRejecterId() {
		return rejecterId;
	}


	public String getRejecterName() {
		return rejecterName;
	}


	public DateTime getScheduledDate() {
		return (scheduledDate == null) ? null : new DateTime(scheduledDate);
	}


	public BatchStatus getStatus() {
		return status;
	}


	public String getTitle() {
		return title;
	}


	public String getUploaderId() {
		return uploaderId;
	}


	public String getUploaderName() {
		return uploaderName;
	}


	// Assigns without this because the parameter name differs from the field name.
	public void setApproverId(String batchApproverId) {
		approverId = batchApproverId;
	}


	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}


	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}


	public void setCancellerId(String cancellerId) {
		this.cancellerId = cancellerId;
	}


	public void setCancellerName(String cancellerName) {
		this.cancellerName = cancellerName;
	}


	public void setComment(String comment) {
		this.comment = comment;
	}


	// toDate keeps only the instant and drops the DateTime's zone and chronology. A value set in
	// UTC+2 comes back from getCreationDate as the same instant, but in the default zone.
	public void setCreationDate(DateTime creationDate) {
		this.creationDate = (creationDate == null) ? null : creationDate.toDate();
	}


	public void setExecutionDate(DateTime executionDate) {
		this.executionDate = (executionDate == null) ? null : executionDate.toDate();
	}


	public void setExecutorId(String executorId) {
		this.executorId = executorId;
	}


	public void setExecutorName(String executorName) {
		this.executorName = executorName;
	}


	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}


	public void setFinancialTransactionType(String financialTransactionType) {
		this.financialTransactionType = financialTransactionType;
	}


	public void setLastUpdatedDate(DateTime lastUpdatedDate) {
		this.lastUpdatedDate = (lastUpdatedDate == null) ? null : lastUpdatedDate.toDate();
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


	public void setRejecterId(String rejecterId) {
		this.rejecterId = rejecterId;
	}


	public void setRejecterName(String rejecterName) {
		this.rejecterName = rejecterName;
	}


	public void setScheduledDate(DateTime scheduledDate) {
		this.scheduledDate = (scheduledDate == null) ? null : scheduledDate.toDate();
	}


	public void setStatus(BatchStatus status) {
		this.status = status;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public void setUploaderId(String uploaderId) {
		this.uploaderId = uploaderId;
	}


	public void setUploaderName(String uploaderName) {
		this.uploaderName = uploaderName;
	}

}
