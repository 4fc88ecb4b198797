/*
 * Describes one batch job for XML exchange: its identifiers, creation time, title and type, bill
 * counts, money totals and a status. JAXB maps the fields directly in propOrder sequence. The
 * all-arguments constructor fills every field at once, while the no-argument one and the setters
 * serve JAXB and step-by-step building. Bean Validation checks the constraints only when a
 * validator runs, and @Valid cascades into the nested time, money and status objects.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of the BatchJob
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batchjobdetails", namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common", propOrder = { "batchJobId", "externalId", "creationTime", "title", "batchJobType", "numberOfExistingBills", "numberOfFailedBills", "numberOfPaidBills",
        "totalAmount", "totalAmountPaid", "batchJobStatusType" })
public class BatchJobDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed Long, so a missing element stays null and fails @NotNull; @Min(1) then rejects zero
    // and negatives, e.g. a batchJobId of 0 fails.
    @XmlElement(name = "batchjobid", required = true)
    @NotNull
    @Min(1)
    private Long batchJobId;

    @XmlElement(name = "externalid", required = true)
    @NotNull
    @Length(max = 50)
    @IsExternalReferenceString
    private String externalId;

    @XmlElement(name = "creationtime", required = true)
    @Valid
    @NotNull
    @IsDateTimeValue
    private DateTimeValue creationTime;

    @XmlElement(name = "title", required = true)
    @NotNull
    @IsRestrictedString
    @Length(max = 50)
    private String title;

    @XmlElement(name = "batchjobtype", required = true)
    @NotNull
    @IsRestrictedString
    @Length(max = 20)
    private String batchJobType;

    // A primitive int defaults to 0, so an omitted element reads as 0, which passes @Min(0); only
    // negative counts such as -1 are rejected.
    @XmlElement(name = "numberofexistingbills", required = true)
    @Min(0)
    @NotNull
    private int numberOfExistingBills;

    // Defaults to 0 like the other counts. Nothing here compares it with numberOfExistingBills, so
    // a failed count above the existing count still passes these checks.
    @XmlElement(name = "numberoffailedbills", required = true)
    @Min(0)
    @NotNull
    private int numberOfFailedBills;

    @XmlElement(name = "numberofpaidbills", required = true)
    @Min(0)
    @NotNull
    private int numberOfPaidBills;

    // @Valid runs the constraints MoneyDetails declares, and @IsPositiveAmount adds the amount
    // check; no annotation here compares totalAmount with totalAmountPaid.
    @XmlElement(name = "totalamount", required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails totalAmount;

    @XmlElement(name = "totalamountpaid", required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails totalAmountPaid;

    // The status wrapper writes its string as this element's text content, so the status appears
    // as plain text inside batchjobstatustype rather than as a nested child element.
    @XmlElement(name = "batchjobstatustype", type = BatchJobStatusType.class, required = true)
    @Valid
    @NotNull
    private BatchJobStatusType batchJobStatusType;

    // Needed by JAXB for unmarshalling; it leaves the three counts at 0 and every object field
    // null until they are set.
    public BatchJobDetails() {
    }

    // Stores each argument as given, with no checks and no copying, so later changes to the passed
    // objects show through; validation happens only when a validator is called.
    public BatchJobDetails(Long batchJobId, String externalId, DateTimeValue creationTime, String title, String batchJobType, int numberOfExistingBills, int numberOfFailedBills, int numberOfPaidBills, MoneyDetails totalAmount,
            MoneyDetails totalAmountPaid, BatchJobStatusType batchJobStatusType) {
        this.batchJobId = batchJobId;
        this.externalId = externalId;
        this.creationTime = creationTime;
        this.title = title;
        this.batchJobType = batchJobType;
        this.numberOfExistingBills = numberOfExistingBills;
        this.numberOfFailedBills = numberOfFailedBills;
        this.numberOfPaidBills = numberOfPaidBills;
        this.totalAmount = totalAmount;
        this.totalAmountPaid = totalAmountPaid;
        this.batchJobStatusType = batchJobStatusType;
    }

    public Long getBatchJobId() {
        return batchJobId;
    }

    public void setBatchJobId(Long batchJobId) {
        this.batchJobId = batchJobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public DateTimeValue getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(DateTimeValue creationTime) {
        this.creationTime = creationTime;
    }

    public String getBatchJobType() {
        return batchJobType;
    }

    public void setBatchJobType(String batchJobType) {
        this.batchJobType = batchJobType;
    }

    public int getNumberOfExistingBills() {
        return numberOfExistingBills;
    }

    public void setNumberOfExistingBills(int numberOfExistingBills) {
        this.numberOfExistingBills = numberOfExistingBills;
    }

    public int getNumberOfFailedBills() {
        return numberOfFailedBills;
    }

    public void setNumberOfFailedBills(int numberOfFailedBills) {
        this.numberOfFailedBills = numberOfFailedBills;
    }

    public int getNumberOfPaidBills() {
        return numberOfPaidBills;
    }

    public void setNumberOfPaidBills(int numberOfPaidBills) {
        this.numberOfPaidBills = numberOfPaidBills;
    }

    public MoneyDetails getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(MoneyDetails totalAmount) {
        this.totalAmount = totalAmount;
    }

    public MoneyDetails getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public void setTotalAmountPaid(MoneyDetails totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public BatchJobStatusType getBatchJobStatusType() {
        return batchJobStatusType;
    }

    // The parameter name differs from the field, but it assigns batchJobStatusType, the same field
    // the getter returns.
    public void setBatchJobStatusType(BatchJobStatusType batchJobStatus) {
        this.batchJobStatusType = batchJobStatus;
    }
}
