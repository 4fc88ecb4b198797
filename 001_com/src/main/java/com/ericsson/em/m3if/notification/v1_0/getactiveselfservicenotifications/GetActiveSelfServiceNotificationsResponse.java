/*
 * Response for active self-service notifications, bound to XML by JAXB with field access, so the
 * annotations on the two lists decide the output. Callers fill the lists through the setters
 * before marshalling, and JAXB fills them on unmarshalling. Each list is written as a wrapper
 * element holding one child element per item, in the order given by propOrder.
 */
package com.ericsson.em.m3if.notification.v1_0.getactiveselfservicenotifications;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceAccountNotification;
import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class GetActiveSelfServiceNotificationsResponse declaration
 *
 */
@XmlRootElement(name = "getactiveselfservicenotificationsresponse", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "selfServiceNotificationDetailsList", "selfServiceAccountNotificationDetailsList" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetActiveSelfServiceNotificationsResponse implements Serializable {

    // Kept at 1; changing it stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    // @Valid cascades Bean Validation into each element; the field starts null, and JAXB then
    // omits the wrapper element, while an empty list yields an empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfservicenotificationdetailslist")
    @XmlElement(name = "selfservicenotificationdetails", type = SelfServiceNotificationDetails.class)
    private List<SelfServiceNotificationDetails> selfServiceNotificationDetailsList;

    // Validated and wrapped the same way as the list above, and always written after it because of
    // propOrder.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountnotificationdetailslist")
    @XmlElement(name = "selfserviceaccountnotificationdetails", type = SelfServiceAccountNotification.class)
    private List<SelfServiceAccountNotification> selfServiceAccountNotificationDetailsList;

    /**
     * Returns the value of the {@link GetActiveSelfServiceNotificationsResponse#selfServiceNotificationDetailsList} parameter.
     *
     * @return the selfServiceNotificationDetailsList value
     */
    public List<SelfServiceNotificationDetails> getSelfServiceNotificationDetailsList() {
        // Returns the stored list itself, so changes made by the caller show up in the response;
        // it may be null if never set.
        return selfServiceNotificationDetailsList;
    }

    /**
     * Sets the {@link GetActiveSelfServiceNotificationsResponse#selfServiceNotificationDetailsList} parameter for this attribute.
     *
     * @param selfServiceNotificationDetailsList
     *            the new selfServiceNotificationDetails list value
     */
    public void setSelfServiceNotificationDetailsList(List<SelfServiceNotificationDetails> selfServiceNotificationDetailsList) {
        // Stores the reference without copying, so later changes to the passed list are marshalled
        // too.
        this.selfServiceNotificationDetailsList = selfServiceNotificationDetailsList;
    }

    /**
     * Returns the value of the {@link GetActiveSelfServiceNotificationsResponse#selfServiceAccountNotificationDetailsList} parameter.
     *
     * @return the selfServiceAccountNotificationDetailsList value
     */
    public List<SelfServiceAccountNotification> getSelfServiceAccountNotificationDetailsList() {
        // Returns the live list or null, in the same way as the other getter.
        return selfServiceAccountNotificationDetailsList;
    }

    /**
     * Sets the {@link GetActiveSelfServiceNotificationsResponse#selfServiceAccountNotificationDetailsList} parameter for this attribute.
     *
     * @param selfServiceAccountNotificationDetailsList
     *            the new selfServiceAccountNotificationDetails list value
     */
    public void setSelfServiceAccountNotificationDetailsList(List<SelfServiceAccountNotification> selfServiceAccountNotificationDetailsList) {
        // Keeps the caller's list instance as given; passing null drops the wrapper element from
        // the output.
        this.selfServiceAccountNotificationDetailsList = selfServiceAccountNotificationDetailsList;
    }

}
