package com.ericsson.em.m3if.admin.sharedtransfercounter.listsharedtransfercounters;

import com.ericsson.em.m3if.admin.counter.common.ProfileTransferCounter;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response object for the listSharedTransferCounters operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "listsharedtransfercountersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "", propOrder = { "totalCount", "counters" })
public class ListSharedTransferCountersResponse implements Serializable {

    // The id is matched per class, so the value shared with other responses is harmless. Changing
    // it breaks deserialization of data written with the old id.
    private static final long serialVersionUID = -4530273991376327083L;

    /**
     * The total count of referenced data items.
     */
    @Valid
    @NotNull
    @XmlElement(name = "totalcount", required = true)
    private TotalCount totalCount;

    /**
     * The counters.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "counters", required = true)
    @XmlElements(@XmlElement(name = "counter", type = ProfileTransferCounter.class))
    private List<ProfileTransferCounter> counters = new ArrayList<ProfileTransferCounter>();

    /**
     * Instantiates a new list shared transfer counters response.
     */
    public ListSharedTransferCountersResponse() {
    }

    /**
     * Gets the total count.
     *
     * @return the total count
     */
    public TotalCount getTotalCount() {
        // Returns null until the total count is set. @NotNull makes a null count fail validation,
        // so it must be set before validation or marshalling.
        return totalCount;
    }

    /**
     * Sets the total count.
     *
     * @param totalCount
     *            the new total count
     */
    public void setTotalCount(TotalCount totalCount) {
        // totalCount is set independently of counters and is not derived from the list size. It
        // can therefore legitimately exceed the size of a single page.
        this.totalCount = totalCount;
    }

    /**
     * Gets the counters.
     *
     * @return the counters
     */
    public List<ProfileTransferCounter> getCounters() {
        // Returns the live list, not a copy. Adding elements through this reference changes the
        // response directly. A null element fails @NoNullElements during validation.
        return counters;
    }

    /**
     * Sets the counters.
     *
     * @param counters
     *            the new counters
     */
    public void setCounters(List<ProfileTransferCounter> counters) {
        // The list is stored by reference, without a copy. Passing null replaces the empty default
        // list and then fails @NotNull during validation.
        this.counters = counters;
    }
}
