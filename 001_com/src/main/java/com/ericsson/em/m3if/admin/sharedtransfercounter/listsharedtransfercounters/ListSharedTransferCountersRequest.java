package com.ericsson.em.m3if.admin.sharedtransfercounter.listsharedtransfercounters;

import com.ericsson.em.m3if.admin.counter.common.CounterNameValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request object for the listSharedTransferCounters operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "listsharedtransfercountersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "", propOrder = { "pagingInfo", "counterNameFilter" })
public class ListSharedTransferCountersRequest implements Serializable {

    // The id value is shared with other request classes. It is matched per class. Changing it
    // invalidates earlier serialized instances.
    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * Represents the information about which range of records to return.
     */
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * The name of a counter.
     */
    @Valid
    @XmlElement(name = "counternamefilter", type = CounterNameValue.class)
    private CounterNameValue counterNameFilter;

    /**
     * Instantiates a new list shared transfer counters request.
     */
    public ListSharedTransferCountersRequest() {
    }

    /**
     * Gets the paging info.
     *
     * @return the paging info
     */
    public PagingInfo getPagingInfo() {
        // Returns the defaults from PagingInfo.fromDefaultValues() when no paging element was set.
        // It returns null only if a caller explicitly stored null.
        return pagingInfo;
    }

    /**
     * Sets the paging info.
     *
     * @param pagingInfo
     *            the new paging info
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        // Passing null discards the default paging. The field carries no @NotNull, so validation
        // will not stop a null here, and callers must handle it.
        this.pagingInfo = pagingInfo;
    }

    /**
     * Gets the counter name filter.
     *
     * @return the counter name filter
     */
    public CounterNameValue getCounterNameFilter() {
        // Null means no filter was supplied. The field is optional both in XML and in validation.
        return counterNameFilter;
    }

    /**
     * Sets the counter name filter.
     *
     * @param counterNameFilter
     *            the new counter name filter
     */
    public void setCounterNameFilter(CounterNameValue counterNameFilter) {
        // Null is allowed here and clears the filter.
        this.counterNameFilter = counterNameFilter;
    }
}
