package com.ericsson.em.m3if.batchtransaction.v1_3.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.UserAction;
import com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchStatus;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * <p>
 * <b>Specification version 1.3</b>
 * <p>
 * This class defines request parameters for listing batches.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_3", name = "listbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_3", name = "", propOrder = {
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
        "orderByNewest"
})
public class ListBatchesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Omitted from the XML when null, since the element has no default and null is the field's
    // initial value.
    @XmlElement(name = "batchid")
    private Long batchId;

    // @Valid makes bean validation cascade into the identity value; a null identity is accepted
    // and simply not validated.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue userIdentity;

    @XmlElement(name = "useraction")
    private UserAction userAction;

    // All six date bounds are held as Iso8601DateTime so JAXB writes them in that wire form, while
    // the accessors expose Joda DateTime. Nothing here checks that a start bound precedes its end
    // bound.
    @Valid
    @XmlElement(name = "startcreationdate", type = Iso8601DateTime.class)
    private Iso8601DateTime startCreationDate;

    @Valid
    @XmlElement(name = "endcreationdate", type = Iso8601DateTime.class)
    private Iso8601DateTime endCreationDate;

    @Valid
    @XmlElement(name = "startscheduleddate", type = Iso8601DateTime.class)
    private Iso8601DateTime startScheduledDate;

    @Valid
    @XmlElement(name = "endscheduleddate", type = Iso8601DateTime.class)
    private Iso8601DateTime endScheduledDate;

    @Valid
    @XmlElement(name = "startexecutiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime startExecutionDate;

    @Valid
    @XmlElement(name = "endexecutiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime endExecutionDate;

    // @NoNullElements rejects a list holding a null entry, and @Valid validates each status. A
    // null list passes both, so callers should treat null the same as "no status filter" unless
    // shown otherwise.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuslist")
    @XmlElement(name = "status", type = BatchStatus.class)
    private List<BatchStatus> statusList;

    // Starts at 0 so an unset offset pages from the first batch. The defaultValue only fills an
    // element that is present but empty in the XML; an absent element leaves the field initializer
    // in place. A null set through the setter passes @Min, because Min accepts null.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // Page size defaults to 50 and must be at least 1. Zero or a negative value fails validation,
    // but null still passes @Min.
    @Min(1)
    @XmlElement(name = "numofbatches", defaultValue = "50")
    private Integer numOfBatches = 50;

    // A primitive, so it can never be null; an absent element leaves it false.
    @XmlElement(name = "orderbynewest", defaultValue = "false")
    private boolean orderByNewest = false;

    /**
     * Gets the batch ID
     *
     * @return The batch ID
     */
    public Long getBatchId() {

        return batchId;
    }

    /**
     * Sets the batch ID
     *
     * @param batchId The batch ID
     */
    public void setBatchId(Long batchId) {

        this.batchId = batchId;
    }

    /**
     * Gets the index offset
     *
     * @return The index offset
     */
    public Integer getIndexOffset() {

        return indexOffset;
    }

    /**
     * Sets the index offset
     *
     * @param indexOffset The index offset
     */
    public void setIndexOffset(Integer indexOffset) {

        this.indexOffset = indexOffset;
    }

    /**
     * Gets the number of batches requested
     *
     * @return The number of batches requested
     */
    public Integer getNumOfBatches() {

        return this.numOfBatches;
    }

    /**
     * Sets the number of batches requested
     *
     * @param numOfBatches The number of batches requested
     */
    public void setNumOfBatches(Integer numOfBatches) {

        this.numOfBatches = numOfBatches;
    }

    /**
     * Gets the list of requested statuses
     *
     * @return List of batch status items representing the requested statuses
     */
    public List<BatchStatus> getStatusList() {

        return statusList;
    }

    /**
     * Returns the requested user action
     *
     * @return The user action to filter by
     */
    public UserAction getUserAction() {

        return userAction;
    }

    /**
     * Returns requested user identity
     *
     * @return The user identity value filter
     */
    public IdentityValue getUserIdentity() {

        return userIdentity;
    }

    /**
     * Returns the start date of the requested date interval for scheduled dates
     *
     * @return The start date of the scheduled date interval
     */
    public DateTime getStartScheduledDate() {

        // Null-safe conversion back to Joda; an unset bound yields null rather than an exception.
        return startScheduledDate != null ? startScheduledDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start date of the requested date interval for scheduled dates
     *
     * @param startDate The start date of the scheduled date interval
     */
    public void setStartScheduledDate(DateTime startDate) {

        // A null argument clears the bound, and the element is then omitted on marshalling.
        this.startScheduledDate = startDate != null ? Iso8601DateTime.fromDateTime(startDate) : null;
    }

    /**
     * Returns the end date of the requested date interval for scheduled dates
     *
     * @return The end date of the scheduled date interval
     */
    public DateTime getEndScheduledDate() {

        return endScheduledDate != null ? endScheduledDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end date of the requested date interval for scheduled dates
     *
     * @param endDate The end date of the scheduled date interval
     */
    public void setEndScheduledDate(DateTime endDate) {

        this.endScheduledDate = endDate != null ? Iso8601DateTime.fromDateTime(endDate) : null;
    }

    /**
     * Returns the start date of the requested date interval for creation dates
     *
     * @return The start date of the creation date interval
     */
    public DateTime getStartCreationDate() {

        return startCreationDate != null ? startCreationDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start date of the requested date interval for creation dates
     *
     * @param startDate The start date of the creation date interval
     */
    public void setStartCreationDate(DateTime startDate) {

        this.startCreationDate = startDate != null ? Iso8601DateTime.fromDateTime(startDate) : null;
    }

    /**
     * Returns the end date of the requested date interval for creation dates
     *
     * @return The end date of the creation date interval
     */
    public DateTime getEndCreationDate() {

        return endCreationDate != null ? endCreationDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end date of the requested date interval for creation dates
     *
     * @param endDate The end date of the creation date interval
     */
    public void setEndCreationDate(DateTime endDate) {

        this.endCreationDate = endDate != null ? Iso8601DateTime.fromDateTime(endDate) : null;
    }

    /**
     * Returns the start date of the requested date interval for executed dates
     *
     * @return The start date of the executed date interval
     */
    public DateTime getStartExecutionDate() {

        return startExecutionDate != null ? startExecutionDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start date of the requested date interval for executed dates
     *
     * @param startDate The start date of the executed date interval
     */
    public void setStartExecutionDate(DateTime startDate) {

        this.startExecutionDate = startDate != null ? Iso8601DateTime.fromDateTime(startDate) : null;
    }

    /**
     * Returns the end date of the requested date interval for executed dates
     *
     * @return The end date of the executed date interval
     */
    public DateTime getEndExecutionDate() {

        return endExecutionDate != null ? endExecutionDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end date of the requested date interval for executed dates
     *
     * @param endDate The end date of the executed date interval
     */
    public void setEndExecutionDate(DateTime endDate) {

        this.endExecutionDate = endDate != null ? Iso8601DateTime.fromDateTime(endDate) : null;
    }

    /**
     * Sets the list of requested statuses
     *
     * @param list List of batch status items representing the requested statuses
     */
    public void setStatusList(List<BatchStatus> list) {

        // Stores the caller's list reference as is, so later changes to that list show up in this
        // request.
        this.statusList = list;
    }

    /**
     * Sets the requested user action
     *
     * @param userAction The user action to filter by
     */
    public void setUserAction(UserAction userAction) {

        this.userAction = userAction;
    }

    /**
     * Sets requested user identity
     *
     * @param identity The user identity value filter
     */
    public void setUserIdentity(IdentityValue identity) {

        this.userIdentity = identity;
    }

    /**
     * Check ordering preference.
     *
     * @return true, if the server SHALL return the newest batches first.
     */
    public boolean shallOrderByNewest() {

        return orderByNewest;
    }

    /**
     * Sets the order preference.
     *
     * @param orderByNewest if true, the server SHALL return the newest batches first.
     */
    public void setOrderByNewest(boolean orderByNewest) {

        this.orderByNewest = orderByNewest;
    }

}
