/*
 * A JAXB-mapped response body that returns notification receiver details inside a
 * notificationreceiverslist element, with one notificationreceiver child per entry. The list is
 * final and created empty, so it is never null. The getter hands out the live list, so callers may
 * add to it directly. The setter replaces its contents in place instead of swapping the reference.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.getselfservicenotificationreceivers;

import com.ericsson.em.m3if.notificationreceiver.v1_0.common.NotificationReceiverDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * representation of a get all self service notification receivers response.
 *
 */
@XmlRootElement(name = "getselfservicenotificationreceiversresponse", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = { "notificationReceiversList" })
public class GetSelfServiceNotificationReceiversResponse {

    // Because the list is never null, the wrapper element is written even when it holds no
    // entries. @Valid makes bean validation check each entry's own constraints.
    @XmlElementWrapper(name = "notificationreceiverslist", required = true)
    @XmlElements(@XmlElement(name = "notificationreceiver", type = NotificationReceiverDetails.class))
    @Valid
    @NotNull
    @NoNullElements
    private final List<NotificationReceiverDetails> notificationReceiversList = new ArrayList<>();

    /**
     * @return the notification receivers list.
     */
    public List<NotificationReceiverDetails> getNotificationReceiversList() {
        return notificationReceiversList;
    }

    /**
     * @param notificationReceivers
     *            represents the notification receivers list.
     */
    public void setNotificationReceiversList(final List<NotificationReceiverDetails> notificationReceivers) {
        // Clearing first makes this a replacement, not an append. A null argument makes addAll
        // throw NullPointerException after the clear, leaving the list empty. Passing the list
        // returned by the getter empties it, since its source is cleared before the copy.
        notificationReceiversList.clear();
        notificationReceiversList.addAll(notificationReceivers);
    }
}
