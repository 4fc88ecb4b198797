/*
 * Holds the criteria for a batch listing request: an optional batch id, an acting identity and
 * action, three optional date ranges, a status filter, and paging and ordering settings. JAXB
 * binds the fields directly, so the element names and the propOrder list set the XML form. Dates
 * are stored as Iso8601DateTime wrappers for the XML, but the accessors take and return Joda
 * DateTime values, and a null on either side stays null. The constraint annotations are checked
 * only when a validator runs on the object; the setters store whatever they are given.
 */
package com.ericsson.em.m3if.batchtransaction.v1_2.listbatches;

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
 * Common class for listbatchesrequest command
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_2", name = "listbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_2", name = "",
        propOrder = {"batchId",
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
                     "orderByNewest"})
public class ListBatchesRequest implements Serializable {
    // Fixing the id stops Java serialization from deriving one from the class shape; changing it
    // makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    // This filter is optional and unconstrained; when the field is null, JAXB leaves the element
    // out of the marshalled XML.
    @XmlElement(name = "batchid")
    private Long batchId;

    // @Valid makes a validation run descend into the IdentityValue, so its own constraints are
    // checked as part of this request.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue userIdentity;

    @XmlElement(name = "useraction")
    private UserAction userAction;

    // Each start/end pair bounds one date, and each bound may be set alone; the same wrapper type
    // and @Valid cascade apply to all six fields.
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

    // Marshalled as a statuslist element that wraps one status element per entry; @NoNullElements
    // rejects null entries in a non-null list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuslist")
    @XmlElement(name = "status", type = BatchStatus.class)
    private List<BatchStatus> statusList;

    // The initializer supplies 0 when JAXB builds the object and no indexoffset element is
    // present; @Min(0) rejects negatives, but Bean Validation treats a null Integer as valid.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // The default of 50 applies in the same way as the offset default; @Min(1) rejects 0 and
    // negative page sizes.
    @Min(1)
    @XmlElement(name = "numofbatches", defaultValue = "50")
    private Integer numOfBatches = 50;

    // A primitive, so it can never be null and reads false unless set.
    @XmlElement(name = "orderbynewest", defaultValue = "false")
    private boolean orderByNewest = false;

    public Long getBatchId() {
        return batchId;
    }

    /**
     * @param batchId the batchId to set
     */
    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    public Integer getNumOfBatches() {
        return numOfBatches;
    }

    /**
     * @param numOfBatches the numOfBatches to set
     */
    public void setNumOfBatches(Integer numOfBatches) {
        this.numOfBatches = numOfBatches;
    }

    public List<BatchStatus> getStatusList() {
        return statusList;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public IdentityValue getUserIdentity() {
        return userIdentity;
    }

    // The stored wrapper is converted back to a DateTime on every call, and an unset bound returns
    // null; the other five date getters follow the same pattern.
    public DateTime getStartScheduledDate() {
        return startScheduledDate != null ? startScheduledDate.getValueAsDateTime() : null;
    }

    public void setStartScheduledDate(DateTime startSchedultedDate) {
        // A null argument clears the bound rather than being wrapped, so the element is then left
        // out of the XML.
        this.startScheduledDate = startSchedultedDate != null ? Iso8601DateTime.fromDateTime(startSchedultedDate) : null;
    }

    public DateTime getEndScheduledDate() {
        return endScheduledDate != null ? endScheduledDate.getValueAsDateTime() : null;
    }

    public void setEndScheduledDate(DateTime endSchedultedDate) {
        this.endScheduledDate = endSchedultedDate != null ? Iso8601DateTime.fromDateTime(endSchedultedDate) : null;
    }

    public DateTime getStartCreationDate() {
        return startCreationDate != null ? startCreationDate.getValueAsDateTime() : null;
    }

    public void setStartCreationDate(DateTime startCreationDate) {
        this.startCreationDate = startCreationDate != null ? Iso8601DateTime.fromDateTime(startCreationDate) : null;
    }

    public DateTime getEndCreationDate() {
        return endCreationDate != null ? endCreationDate.getValueAsDateTime() : null;
    }

    public void setEndCreationDate(DateTime endCreationDate) {
        this.endCreationDate = endCreationDate != null ? Iso8601DateTime.fromDateTime(endCreationDate) : null;
    }

    public DateTime getStartExecutionDate() {
        return startExecutionDate != null ? startExecutionDate.getValueAsDateTime() : null;
    }

    public void setStartExecutionDate(DateTime startExecutionDate) {
        this.startExecutionDate = startExecutionDate != null ? Iso8601DateTime.fromDateTime(startExecutionDate) : null;
    }

    public DateTime getEndExecutionDate() {
        return endExecutionDate != null ? endExecutionDate.getValueAsDateTime() : null;
    }

    public void setEndExecutionDate(DateTime endExecutionDate) {
        this.endExecutionDate = endExecutionDate != null ? Iso8601DateTime.fromDateTime(endExecutionDate) : null;
    }

    /**
     * @param statusList the statusList to set
     */
    public void setStatusList(List<BatchStatus> statusList) {
        this.statusList = statusList;
    }

    /**
     * @param userAction the userAction to set
     */
    public void setUserAction(UserAction userAction) {
        this.userAction = userAction;
    }

    /**
     * @param userIdentity the userIdentity to set
     */
    public void setUserIdentity(IdentityValue userIdentity) {
        this.userIdentity = userIdentity;
    }

    // Because of field access, the name of this accessor has no effect on how the flag is bound to
    // XML.
    public boolean shallOrderByNewest() {
        return this.orderByNewest;
    }

    public void setOrderByNewest(boolean orderByNewest) {
        this.orderByNewest = orderByNewest;
    }
}
