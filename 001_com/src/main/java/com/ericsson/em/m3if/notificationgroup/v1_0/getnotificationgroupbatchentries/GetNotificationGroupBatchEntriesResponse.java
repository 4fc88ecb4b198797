package com.ericsson.em.m3if.notificationgroup.v1_0.getnotificationgroupbatchentries;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupBatchEntryInfo;
import com.ericsson.em.validators.NoNullElements;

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
 * {@literal 
 * The response containing the list of matching notification group batch job entry instances
 * }
 */
@XmlRootElement(
        name = "getnotificationgroupbatchentriesresponse",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "ngBatchJobEntrySearchInfos",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = ""
)
public class GetNotificationGroupBatchEntriesResponse implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Contains the list of notification group batch job entries
     */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(
            name = "ngbatchjobentrysearchinfolist",
            required = true)
    @XmlElements(
            @XmlElement(
                    name = "notificationgroupbatchentries",
                    type = NotificationGroupBatchEntryInfo.class,
                    required = true))
    private List<NotificationGroupBatchEntryInfo> ngBatchJobEntrySearchInfos = new ArrayList<NotificationGroupBatchEntryInfo>();

    /**
     * Creates a new instance.
     *
     * @param ngBatchJobEntrySearchInfos
     */

    public GetNotificationGroupBatchEntriesResponse(List<NotificationGroupBatchEntryInfo> ngBatchJobEntrySearchInfos) {
        // The list reference is stored as given, not copied. Passing null replaces the empty
        // default list and fails @NotNull, and a list that contains null elements fails
        // @NoNullElements.
        this.ngBatchJobEntrySearchInfos = ngBatchJobEntrySearchInfos;
    }

    /**
     * {@literal 
     * Obtain the value of the ngBatchJobEntrySearchInfos field.
     * 
     * @return The value of the field.
     * }
     */
    public List<NotificationGroupBatchEntryInfo> getNgBatchJobEntrySearchInfos() {
        // This returns the live list, so callers can modify the response's contents through it.
        return this.ngBatchJobEntrySearchInfos;
    }

    /**
     * {@literal 
     * Assign a value to the ngBatchJobEntrySearchInfos field.
     * 
     * @param ngBatchJobEntrySearchInfos
     *            The value of the field.
     * }
     */
    public void setNgBatchJobEntrySearchInfos(final List<NotificationGroupBatchEntryInfo> ngBatchJobEntrySearchInfos) {
        // The list is stored as given. The same null and no-null-element rules apply as in the
        // constructor.
        this.ngBatchJobEntrySearchInfos = ngBatchJobEntrySearchInfos;
    }

    public GetNotificationGroupBatchEntriesResponse() {}

}
