/*
 * Defines the XML request for listing batches, with optional filters, paging and a sort flag. JAXB
 * reads and writes the fields directly, in the element order fixed by propOrder, and the
 * validation annotations check the bound values. Each of the six date bounds is stored as an
 * Iso8601DateTime wrapper but exposed through Joda DateTime getters and setters. These convert in
 * both directions and pass null through unchanged, so an unset bound is omitted from the XML and
 * reads back as null.
 */
package com.ericsson.em.m3if.batchtransaction.v1_4.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.UserAction;
import com.ericsson.em.m3if.batchtransaction.v1_2.common.BatchStatus;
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
 * Every field mapped here must also appear in propOrder, because JAXB rejects a propOrder that
 * leaves out a mapped property; the listed order, not the declaration order, sets the element
 * order.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "listbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "", propOrder = {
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
public class ListBatchesRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    public Long getBatchId()
    {
        return batchId;
    }

    public void setBatchId(final Long batchId)
    {
        this.batchId = batchId;
    }

    // Optional filter; when it is null, JAXB leaves the batchid element out when marshalling.
    @XmlElement(name = "batchid")
    private Long batchId;

    public Integer getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset(final Integer indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    public Integer getNumOfBatches()
    {
        return numOfBatches;
    }

    public void setNumOfBatches(final Integer numOfBatches)
    {
        this.numOfBatches = numOfBatches;
    }

    // @NoNullElements rejects a list with a null entry, and @Valid validates each status in turn;
    // the wrapper yields statuslist containing repeated status elements, and a null list omits the
    // wrapper entirely.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuslist")
    @XmlElement(name = "status", type = BatchStatus.class)
    private List<BatchStatus> statusList;

    // Returns the stored list reference itself, so changes made by the caller show up in this
    // request.
    public List<BatchStatus> getStatusList()
    {
        return statusList;
    }

    public UserAction getUserAction()
    {
        return userAction;
    }

    public IdentityValue getUserIdentity()
    {
        return userIdentity;
    }

    // Serialized under the element name identity, not useridentity; @Valid cascades validation
    // into the nested value.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue userIdentity;

    @XmlElement(name = "useraction")
    private UserAction userAction;

    // The scheduled, creation and execution bounds share one pattern: the wrapper type controls
    // the XML text form, while callers only see DateTime through the accessors below.
    @Valid
    @XmlElement(name = "startscheduleddate", type = Iso8601DateTime.class)
    private Iso8601DateTime startScheduledDate;

    @Valid
    @XmlElement(name = "endscheduleddate", type = Iso8601DateTime.class)
    private Iso8601DateTime endScheduledDate;

    @Valid
    @XmlElement(name = "startcreationdate", type = Iso8601DateTime.class)
    private Iso8601DateTime startCreationDate;

    @Valid
    @XmlElement(name = "endcreationdate", type = Iso8601DateTime.class)
    private Iso8601DateTime endCreationDate;

    @Valid
    @XmlElement(name = "startexecutiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime startExecutionDate;

    @Valid
    @XmlElement(name = "endexecutiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime endExecutionDate;

    // JAXB sets a field only when it finds the element, so the initializer keeps 0 for a request
    // without indexoffset; @Min(0) rejects negatives such as -1, and a null set through the setter
    // passes @Min because Bean Validation treats null as valid.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // With no numofbatches element, the value stays 50; @Min(1) rejects 0 or less, and null again
    // passes validation.
    @Min(1)
    @XmlElement(name = "numofbatches", defaultValue = "50")
    private Integer numOfBatches = 50;

    // Being a primitive, it is always marshalled, as false unless set, and an absent element
    // unmarshals to false.
    @XmlElement(name = "orderbynewest", defaultValue = "false")
    private boolean orderByNewest = false;

    /**
     * Gets the start date of the schedule date
     *
     * @return The scheduled date
     */
    public DateTime getStartScheduledDate()
    {
        // An unset bound gives null instead of throwing; otherwise the stored wrapper is converted
        // back to a DateTime.
        return startScheduledDate != null ? startScheduledDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start schedule date to retrieve batches
     *
     * @param startScheduledDate
     *            - The scheduled start date
     */
    public void setStartScheduledDate(final DateTime startScheduledDate)
    {
        // A null argument clears the bound, so the element disappears from the XML; a non-null
        // argument is wrapped through fromDateTime.
        this.startScheduledDate = startScheduledDate != null ? Iso8601DateTime.fromDateTime(startScheduledDate) : null;
    }

    /**
     * Gets the end date of the schedule date
     *
     * @return The scheduled date
     */
    public DateTime getEndScheduledDate()
    {
        return endScheduledDate != null ? endScheduledDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end schedule date to retrieve batches
     *
     * @param endScheduledDate
     *            - The scheduled end date
     */
    public void setEndScheduledDate(final DateTime endScheduledDate)
    {
        this.endScheduledDate = endScheduledDate != null ? Iso8601DateTime.fromDateTime(endScheduledDate) : null;
    }

    /**
     * Gets the start creation date
     *
     * @return The creation date
     */
    public DateTime getStartCreationDate()
    {
        return startCreationDate != null ? startCreationDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start creation date to retrieve batches
     *
     * @param startCreationDate
     *            - The creation start date
     */
    public void setStartCreationDate(final DateTime startCreationDate)
    {
        this.startCreationDate = startCreationDate != null ? Iso8601DateTime.fromDateTime(startCreationDate) : null;
    }

    /**
     * Gets the end creation date
     *
     * @return The creation date
     */
    public DateTime getEndCreationDate()
    {
        return endCreationDate != null ? endCreationDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end creation date to retrieve batches
     *
     * @param endCreationDate
     *            - The creation end date
     */
    public void setEndCreationDate(final DateTime endCreationDate)
    {
        this.endCreationDate = endCreationDate != null ? Iso8601DateTime.fromDateTime(endCreationDate) : null;
    }

    /**
     * Gets the start execution date
     *
     * @return The execution date
     */
    public DateTime getStartExecutionDate()
    {
        return startExecutionDate != null ? startExecutionDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the start execution date to retrieve batches
     *
     * @param startExecutionDate
     *            - The execution start date
     */
    public void setStartExecutionDate(final DateTime startExecutionDate)
    {
        this.startExecutionDate = startExecutionDate != null ? Iso8601DateTime.fromDateTime(startExecutionDate) : null;
    }

    /**
     * Gets the end execution date
     *
     * @return The execution date
     */
    public DateTime getEndExecutionDate()
    {
        // Same null-safe unwrapping as the other date getters; no ordering between a start bound
        // and its end bound is checked here.
        return endExecutionDate != null ? endExecutionDate.getValueAsDateTime() : null;
    }

    /**
     * Sets the end execution date to retrieve batches
     *
     * @param endExecutionDate
     *            - The execution end date
     */
    public void setEndExecutionDate(final DateTime endExecutionDate)
    {
        this.endExecutionDate = endExecutionDate != null ? Iso8601DateTime.fromDateTime(endExecutionDate) : null;
    }

    // Keeps the caller's list reference, so later changes to that list alter this request; entries
    // are checked for nulls only when validation runs.
    public void setStatusList(final List<BatchStatus> statusList)
    {
        this.statusList = statusList;
    }

    public void setUserAction(final UserAction userAction)
    {
        this.userAction = userAction;
    }

    public void setUserIdentity(final IdentityValue userIdentity)
    {
        this.userIdentity = userIdentity;
    }

    // The non-bean name does not affect XML binding, because field access maps orderByNewest
    // directly.
    public boolean shallOrderByNewest()
    {
        return orderByNewest;
    }

    public void setOrderByNewest(boolean orderByNewest)
    {
        this.orderByNewest = orderByNewest;
    }

}
