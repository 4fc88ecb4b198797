/*
 * Holds optional criteria and paging settings for listing batches, bound by JAXB to the root
 * element listbatchesrequest with its children written in propOrder sequence. The criteria are a
 * batch id, a user identity, a user action, start and end dates for creation, scheduling and
 * execution, and a status list. Paging uses an offset plus a page size, and orderbynewest picks
 * the sort direction. Dates are stored as DateTimeValue so they marshal and validate in that form,
 * while callers read and write Joda DateTime through accessors that wrap and unwrap them, mapping
 * null to null both ways.
 */
package com.ericsson.em.m3if.batchtransaction.v1_1.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.UserAction;
import com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Still bound by JAXB even though it is deprecated. With no explicit constructor, the implicit
 * public no-arg one serves unmarshalling and leaves the field initializers below in place.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1", name = "listbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1", name = "", propOrder = {
                                                                                                         "batchId",
                                                                                                         "userIdentity",
                                                                                                         "userAction",
                                                                                                         "startCreationDate",
                                                                                                         "endCreationDate",
                                                                                                         "startScheduledDate",
                                                                                                         "endScheduledDate",
                                                                                                         "startExecutionDate",
                                                                                                         "endExecutionDate",
                                                                                                         "statusList",
                                                                                                         "indexOffset",
                                                                                                         "numOfBatches",
                                                                                                         "orderByNewest" })
public class ListBatchesRequest implements Serializable { //NOSONAR: name ok

    private static final long serialVersionUID = 1L;

    // None of the criteria fields carries @NotNull, so any of them may be absent or null and still
    // pass validation.
    @XmlElement(name = "batchid")
    private Long batchId;

    // Checked by @IsIdentity when the request is validated; this class stores and returns the raw
    // string with no trimming or conversion.
    @XmlElement(name = "identity")
    @IsIdentity
    private String userIdentity;

    @XmlElement(name = "useraction")
    private UserAction userAction;

    // Each date bound is held as a DateTimeValue, so @Valid can cascade into its own constraints
    // and @IsDateTimeValue can check it. Nothing here compares a start with its end; the pairing
    // exists only in the names.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startcreationdate")
    private DateTimeValue startCreationDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "endcreationdate")
    private DateTimeValue endCreationDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startscheduleddate")
    private DateTimeValue startScheduledDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "endscheduleddate")
    private DateTimeValue endScheduledDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startexecutiondate")
    private DateTimeValue startExecutionDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "endexecutiondate")
    private DateTimeValue endExecutionDate;

    // Marshalled as a statuslist wrapper with one status child per entry. @NoNullElements rejects
    // a list that holds null, and @Valid cascades into each element. The getter and setter hand
    // over the list reference itself.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuslist")
    @XmlElements(@XmlElement(name = "status", type = BatchStatus.class))
    private List<BatchStatus> statusList;

    // The initializer supplies 0 when the element is absent, because JAXB leaves fields it finds
    // no element for untouched. @Min(0) rejects negatives, but Bean Validation treats null as
    // valid, so after setIndexOffset(null) the request passes and getIndexOffset returns null.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // Page size defaults to 50 by the same initializer rule. @Min(1) rejects zero or negatives:
    // numofbatches 0 fails validation, while null again passes.
    @Min(1)
    @XmlElement(name = "numofbatches", defaultValue = "50")
    private Integer numOfBatches = 50;

    // Kept as a nullable Boolean so the XML can omit it; callers read it through
    // shallOrderByNewest, which turns null into false.
    @XmlElement(name = "orderbynewest", defaultValue = "false")
    private Boolean orderByNewest = false;

    public Long getBatchId() {
        return this.batchId;
    }

    public void setBatchId(Long id) {
        this.batchId = id;
    }

    public Integer getIndexOffset() {
        return this.indexOffset;
    }

    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    public Integer getNumOfBatches() {
        return this.numOfBatches;
    }

    public void setNumOfBatches(Integer numOfBatches) {
        this.numOfBatches = numOfBatches;
    }

    public List<BatchStatus> getStatusList() {
        return this.statusList;
    }

    public UserAction getUserAction() {
        return this.userAction;
    }

    public String getUserIdentity() {
        return this.userIdentity;
    }

    // Unwraps the stored DateTimeValue through getTimestampAsDate and returns null for an unset
    // field instead of throwing; the other five date getters follow the same pattern.
    public DateTime getStartScheduledDate() {
        return this.startScheduledDate != null ? this.startScheduledDate.getTimestampAsDate() : null;
    }

    // Wraps the given DateTime in a new DateTimeValue, or clears the field when passed null so the
    // element is left out of the XML; the other five date setters do the same.
    public void setStartScheduledDate(DateTime startScheduledDate) {
        this.startScheduledDate = startScheduledDate != null ? new DateTimeValue(startScheduledDate) : null;
    }

    public DateTime getEndScheduledDate() {
        return this.endScheduledDate != null ? this.endScheduledDate.getTimestampAsDate() : null;
    }

    public void setEndScheduledDate(DateTime endScheduledDate) {
        this.endScheduledDate = endScheduledDate != null ? new DateTimeValue(endScheduledDate) : null;
    }

    public DateTime getStartCreationDate() {
        return this.startCreationDate != null ? this.startCreationDate.getTimestampAsDate() : null;
    }

    public void setStartCreationDate(DateTime startCreationDate) {
        this.startCreationDate = startCreationDate != null ? new DateTimeValue(startCreationDate) : null;
    }

    public DateTime getEndCreationDate() {
        return this.endCreationDate != null ? this.endCreationDate.getTimestampAsDate() : null;
    }

    public void setEndCreationDate(DateTime endCreationDate) {
        this.endCreationDate = endCreationDate != null ? new DateTimeValue(endCreationDate) : null;
    }

    public DateTime getStartExecutionDate() {
        return this.startExecutionDate != null ? this.startExecutionDate.getTimestampAsDate() : null;
    }

    public void setStartExecutionDate(DateTime startExecutionDate) {
        this.startExecutionDate = startExecutionDate != null ? new DateTimeValue(startExecutionDate) : null;
    }

    public DateTime getEndExecutionDate() {
        return this.endExecutionDate != null ? this.endExecutionDate.getTimestampAsDate() : null;
    }

    public void setEndExecutionDate(DateTime endExecutionDate) {
        this.endExecutionDate = endExecutionDate != null ? new DateTimeValue(endExecutionDate) : null;
    }

    public void setStatusList(List<BatchStatus> statusList) {
        this.statusList = statusList;
    }

    public void setUserAction(UserAction userAction) {
        this.userAction = userAction;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    // Null-safe unboxing: a null orderByNewest, for example after setOrderByNewest(null), yields
    // false rather than a NullPointerException.
    public boolean shallOrderByNewest() {
        return this.orderByNewest != null && this.orderByNewest;
    }

    public void setOrderByNewest(Boolean orderByNewest) {
        this.orderByNewest = orderByNewest;
    }
}
