/*
 * Deprecated response carrying two template lists, which JAXB marshals through direct field
 * access. Both lists start as empty LinkedLists, so a fresh instance never returns null and
 * marshals empty wrapper elements. The setters can replace the lists outright, including with
 * null.
 */
package com.ericsson.em.m3if.notification.v1_0.getavailableselfservicenotifications;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceAccountNotificationTemplate;
import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationTemplateDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response containing the available account holder self service configurations and account self service configuration.
 *
 */
@Deprecated
@XmlRootElement(name = "getavailableselfservicenotificationsresponse", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {  "selfServiceConfigDetailsList", "selfServiceAccountNotificationDetailsList" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetAvailableSelfServiceNotificationsResponse implements Serializable {

    // Fixed at 1 so serialized forms stay compatible.
    private static final long serialVersionUID = 1L;

    // Bound to the account-holder template wrapper element, even though the field name says config
    // details.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountholdernotificationtemplatedetailslist")
    @XmlElement(name = "selfservicenotificationtemplatedetails", type = SelfServiceNotificationTemplateDetails.class)
    private List<SelfServiceNotificationTemplateDetails> selfServiceConfigDetailsList = new LinkedList<>();

    // Starts empty for the same reason, and @Valid validates each template in it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountnotificationtemplatedetailslist")
    @XmlElement(name = "selfserviceaccountnotificationtemplatedetails", type = SelfServiceAccountNotificationTemplate.class)
    private List<SelfServiceAccountNotificationTemplate> selfServiceAccountNotificationDetailsList = new LinkedList<>();

    // Never null unless a setter stored null.
    public List<SelfServiceNotificationTemplateDetails> getSelfServiceConfigDetailsList() {
        // Callers can add templates straight to this list.
        return selfServiceConfigDetailsList;
    }

    // The parameter is named after the XML wrapper it fills.
    public void setSelfServiceConfigDetailsList(
            List<SelfServiceNotificationTemplateDetails> selfserviceaccountholdernotificationtemplatedetailslist) {
        // Replaces the default empty list with the caller's instance, without copying it.
        this.selfServiceConfigDetailsList = selfserviceaccountholdernotificationtemplatedetailslist;
    }

    // Returns the account template list itself, not a copy.
    public List<SelfServiceAccountNotificationTemplate> getSelfServiceAccountNotificationDetailsList() {
        // Mutations made by the caller reach the marshalled output.
        return selfServiceAccountNotificationDetailsList;
    }

    // The parameter name differs from the field name, but it holds the same data.
    public void setSelfServiceAccountNotificationDetailsList(
            List<SelfServiceAccountNotificationTemplate> accountSelfServiceNotificationDetailsList) {
        // Passing null here removes the wrapper element from the output.
        this.selfServiceAccountNotificationDetailsList = accountSelfServiceNotificationDetailsList;
    }


}
