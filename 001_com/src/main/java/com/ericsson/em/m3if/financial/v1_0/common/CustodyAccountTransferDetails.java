/*
 * Records one transfer between two custody accounts for XML exchange: its status, amount, source
 * and destination CustodyAccountDetails, creation and update times, a reference, a failure reason
 * and a description. JAXB binds the fields directly and stores the two times as java.util.Date
 * through DateAdapter. The accessors trade those times as Joda DateTime values through DateHelper.
 * Validation cascades from the amount and from both account objects into their own constraints.
 * The class is marked deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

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
 * DTO - Represents details of a custodyAccount transfer operation.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "custodyaccounttransferdetails",
         propOrder = { "status", "transferAmount", "fromCustodyAccountDetails", "toCustodyAccountDetails",
                 "createdDate", "lastUpdatedDate", "referenceId", "failureReason", "description" })
public class CustodyAccountTransferDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Carries no validation annotation, so any CustodyTransferStatus constant or null is accepted.
    @XmlElement(name = "status")
    private CustodyTransferStatus status;

    @XmlElement(name = "transferamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails transferAmount;

    // Whenever this transfer is validated, @Valid validates the nested account in full, including
    // its own amounts and string formats; the destination account below is handled the same way.
    @XmlElement(name = "fromcustodyaccount",
                type = CustodyAccountDetails.class)
    @Valid
    private CustodyAccountDetails fromCustodyAccountDetails;

    @XmlElement(name = "tocustodyaccount",
                type = CustodyAccountDetails.class)
    @Valid
    private CustodyAccountDetails toCustodyAccountDetails;

    // Both dates are stored as Date so the adapter can bind them; callers reach them only as
    // converted DateTime values.
    @XmlElement(name = "createddate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date createdDate;

    // The XML element is named updatedate rather than after the field, so input must use that name
    // to fill lastUpdatedDate.
    @XmlElement(name = "updatedate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date lastUpdatedDate;

    @XmlElement(name = "referenceid")
    @IsExternalReferenceString
    private String referenceId;

    @XmlElement(name = "failurereason")
    @IsRestrictedString
    private String failureReason;

    @XmlElement(name = "description")
    @IsRestrictedString
    private String description;

    public CustodyTransferStatus getStatus() {
        return this.status;
    }

    public void setStatus(final CustodyTransferStatus status) {
        this.status = status;
    }

    public MoneyDetails getTransferAmount() {
        return this.transferAmount;
    }

    public void setTransferAmount(final MoneyDetails transferAmount) {
        this.transferAmount = transferAmount;
    }

    public CustodyAccountDetails getFromCustodyAccountDetails() {
        return this.fromCustodyAccountDetails;
    }

    public void setFromCustodyAccountDetails(final CustodyAccountDetails bankAccountDetails) {
        this.fromCustodyAccountDetails = bankAccountDetails;
    }

    public CustodyAccountDetails getToCustodyAccountDetails() {
        return this.toCustodyAccountDetails;
    }

    public void setToCustodyAccountDetails(final CustodyAccountDetails bankAccountDetails) {
        this.toCustodyAccountDetails = bankAccountDetails;
    }

    // Converts on each call, so the returned DateTime mirrors the stored Date at that moment.
    public DateTime getCreatedDate() {
        return DateHelper.fromDate(this.createdDate);
    }

    public void setCreatedDate(final DateTime cDate) {
        this.createdDate = DateHelper.toDate(cDate);
    }

    public DateTime getLastUpdatedDate() {
        return DateHelper.fromDate(this.lastUpdatedDate);
    }

    // Stores the converted Date, so the DateTime the caller passes in is not kept.
    public void setLastUpdatedDate(final DateTime lupDate) {
        this.lastUpdatedDate = DateHelper.toDate(lupDate);
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    // The argument named pspId is stored as referenceId and is checked only by the
    // IsExternalReferenceString constraint.
    public void setReferenceId(final String pspId) {
        this.referenceId = pspId;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    // Stores the given text as failureReason, which, like description, is constrained by
    // IsRestrictedString.
    public void setFailureReason(final String faultText) {
        this.failureReason = faultText;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

}
