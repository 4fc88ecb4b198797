/*
 * Deprecated request body for listing batches, made of optional filters plus two counts with
 * defaults. Every filter may be absent, so an empty request is valid. The six date filters are
 * stored as DateTimeValue wrappers for XML binding, while the getters and setters expose Joda
 * DateTime values and convert on each call. JAXB reads and writes the fields directly, so the
 * conversions run only when code calls the accessors, not when XML is parsed. The counts start at
 * 0 and 50 through their field initialisers, and those values survive unmarshalling whenever the
 * matching element is absent.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchStatus;
import com.ericsson.em.m3if.batchtransaction.v1_0.common.UserAction;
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * The ListBatchesRequest class represents the Request payload for the listBatches operation. Various filters can be
 * applied to the search performed by the operation.
 */
@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "listbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "",
        propOrder = {"batchId", "userIdentity", "userAction", "startCreationDate", "endCreationDate",
                "startScheduledDate", "endScheduledDate", "startExecutionDate", "endExecutionDate", "statusList",
                "indexOffset", "numOfBatches"})
public class ListBatchesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Compile-time constant shared by all instances; getVersion returns the same literal
    // separately, so the two must be changed together.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional: no constraint is declared, so a null id passes validation.
    @XmlElement(name = "batchid")
    private Long batchId;

    // Optional identity filter whose format is checked by the custom @IsIdentity constraint when
    // validation runs.
    @XmlElement(
            name = "identity")
    @IsIdentity
    private String userIdentity;

    @XmlElement(
            name = "useraction")
    private UserAction userAction;

    // Each date filter holds a DateTimeValue rather than a DateTime so JAXB can bind it; @Valid
    // and @IsDateTimeValue check the wrapper's contents when it is present.
    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "startcreationdate")
    private DateTimeValue startCreationDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "endcreationdate")
    private DateTimeValue endCreationDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "startscheduleddate")
    private DateTimeValue startScheduledDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "endscheduleddate")
    private DateTimeValue endScheduledDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "startexecutiondate")
    private DateTimeValue startExecutionDate;

    @Valid
    @IsDateTimeValue
    @XmlElement(
            name = "endexecutiondate")
    private DateTimeValue endExecutionDate;

    // Null by default, so the statuslist wrapper element is left out when no status filter is set;
    // @Valid cascades validation into each status entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
            name = "statuslist")
    @XmlElements({@XmlElement(
                    name = "status",
                    type = BatchStatus.class)})
    private List<BatchStatus> statusList;

    // Static, so it can be called without an instance; it does not read the version field.
    public static String getVersion() {
        return "1.0";
    }

    // Declared after getVersion, yet propOrder still places it next to last in the XML. @Min(0)
    // rejects negatives, so -1 fails, but a null set through the setter passes because @Min
    // ignores null.
    @Min(0)
    @XmlElement(
            name = "indexoffset",
            defaultValue = "0")
    private Integer indexOffset = 0;

    // Starts at 50 when the element is absent; 0 fails @Min(1), but null does not.
    @Min(1)
    @XmlElement(
            name = "numofbatches",
            defaultValue = "50")
    private Integer numOfBatches = 50;

    public Long getBatchId() {
        return this.batchId;
    }

    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }

    public Integer getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    public Integer getNumOfBatches() {
        return numOfBatches;
    }

    public void setNumOfBatches(Integer numOfBatches) {
        this.numOfBatches = numOfBatches;
    }

    // Returns the live list or null, with no copy made.
    public List<BatchStatus> getStatusList() {
        return statusList;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    // Unwraps the stored value on each call; an unset filter yields null instead of throwing.
    public DateTime getStartScheduledDate() {
        return startScheduledDate != null ? startScheduledDate.getTimestampAsDate() : null;
    }

    // Wraps the argument in a new DateTimeValue, and null clears the filter so the element is
    // omitted. The other five date setters follow this same pattern.
    public void setStartScheduledDate(DateTime startScheduledDate) {
        this.startScheduledDate = startScheduledDate != null ? new DateTimeValue(startScheduledDate) : null;
    }

    public DateTime getEndScheduledDate() {
        return endScheduledDate != null ? endScheduledDate.getTimestampAsDate() : null;
    }

    public void setEndScheduledDate(DateTime endScheduledDate) {
        this.endScheduledDate = endScheduledDate != null ? new DateTimeValue(endScheduledDate) : null;
    }

    public DateTime getStartCreationDate() {
        return startCreationDate != null ? startCreationDate.getTimestampAsDate() : null;
    }

    public void setStartCreationDate(DateTime startCreationDate) {
        this.startCreationDate = startCreationDate != null ? new DateTimeValue(startCreationDate) : null;
    }

    public DateTime getEndCreationDate() {
        return endCreationDate != null ? endCreationDate.getTimestampAsDate() : null;
    }

    public void setEndCreationDate(DateTime endCreationDate) {
        this.endCreationDate = endCreationDate != null ? new DateTimeValue(endCreationDate) : null;
    }

    public DateTime getStartExecutionDate() {
        return startExecutionDate != null ? startExecutionDate.getTimestampAsDate() : null;
    }

    public void setStartExecutionDate(DateTime startExecutionDate) {
        this.startExecutionDate = startExecutionDate != null ? new DateTimeValue(startExecutionDate) : null;
    }

    public DateTime getEndExecutionDate() {
        return endExecutionDate != null ? endExecutionDate.getTimestampAsDate() : null;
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
}
