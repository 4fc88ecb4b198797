/*
 * Holds one transfer between two custody accounts as a JAXB-mapped, serializable value object: its
 * status, amount, source and destination account details, creation and update times, reference id,
 * failure reason and description. JAXB reads and writes the fields directly, so the XML form comes
 * from the field annotations. Java callers instead see the two timestamps as Joda DateTime values,
 * converted through DateHelper on every get and set. Nested amount and account objects are checked
 * by cascaded Bean Validation.
 */
package com.ericsson.em.m3if.financial.v2_0.common;

import com.ericsson.em.m3if.financial.v1_0.common.CustodyAccountDetails;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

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
 * propOrder names Java fields, not XML element names, and fixes the element order in the XML. JAXB
 * rejects the class if a mapped field is left out of it, so a new field must be added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/financial/v2_0/common", name = "custodyaccounttransferdetails", propOrder = { "status", "transferAmount", "fromCustodyAccountDetails", "toCustodyAccountDetails", "createdDate",
        "lastUpdatedDate", "referenceId", "failureReason", "description" })
public class CustodyAccountTransferDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "status")
	private CustodyTransferStatus status;

	// Valid makes Bean Validation descend into the MoneyDetails object, while IsPositiveAmount is
	// applied to the amount as a whole.
	@Valid
	@XmlElement(name = "transferamount")
	@IsPositiveAmount
	private MoneyDetails transferAmount;

	@Valid
	@XmlElement(name = "fromcustodyaccount", type = CustodyAccountDetails.class)
	private CustodyAccountDetails fromCustodyAccountDetails;

	@Valid
	@XmlElement(name = "tocustodyaccount", type = CustodyAccountDetails.class)
	private CustodyAccountDetails toCustodyAccountDetails;

	// Stored as java.util.Date so that DateAdapter handles the XML form; the public accessors
	// expose it as a Joda DateTime instead.
	@XmlElement(name = "createddate")
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date createdDate;

	// The XML element is updatedate, even though the field and its accessors say lastUpdatedDate.
	@XmlElement(name = "updatedate")
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date lastUpdatedDate;

	@IsExternalReferenceString
	@XmlElement(name = "referenceid")
	private String referenceId;

	@IsRestrictedString
	@XmlElement(name = "failurereason")
	private String failureReason;

	@IsRestrictedString
	@XmlElement(name = "description")
	private String description;

	public CustodyTransferStatus getStatus() {
		return status;
	}

	public void setStatus(CustodyTransferStatus state) {
		status = state;
	}

	public MoneyDetails getTransferAmount() {
		return transferAmount;
	}

	public void setTransferAmount(MoneyDetails amount) {
		this.transferAmount = amount;
	}

	public CustodyAccountDetails getFromCustodyAccountDetails() {
		return fromCustodyAccountDetails;
	}

	public void setFromCustodyAccountDetails(CustodyAccountDetails cad) {
		this.fromCustodyAccountDetails = cad;
	}

	public CustodyAccountDetails getToCustodyAccountDetails() {
		return toCustodyAccountDetails;
	}

	public void setToCustodyAccountDetails(CustodyAccountDetails cad) {
		this.toCustodyAccountDetails = cad;
	}

	// The value is converted through DateHelper on each call. Joda DateTime is immutable, so the
	// stored Date changes only through setCreatedDate.
	public DateTime getCreatedDate() {
		return DateHelper.fromDate(this.createdDate);

	}

	public void setCreatedDate(DateTime dateTime) {
		this.createdDate = DateHelper.toDate(dateTime);
	}

	public DateTime getLastUpdatedDate() {
		return DateHelper.fromDate(this.lastUpdatedDate);
	}

	public void setLastUpdatedDate(DateTime dateTime) {
		this.lastUpdatedDate = DateHelper.toDate(dateTime);
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String reason) {
		failureReason = reason;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String desc) {
		description = desc;
	}

}
