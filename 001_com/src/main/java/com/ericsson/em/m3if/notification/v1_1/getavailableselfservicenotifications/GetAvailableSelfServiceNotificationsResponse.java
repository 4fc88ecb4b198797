/*
 * Response message for the self-service notifications query, carrying two lists that JAXB writes
 * as two wrapper elements in propOrder order: the template details first, then the per-account
 * notification templates. Both lists start empty, and @Valid cascades validation into each of
 * their entries. The getters and setters hand out and store the list references themselves, so
 * callers can fill a list either by adding to the one returned or by replacing it.
 */
package com.ericsson.em.m3if.notification.v1_1.getavailableselfservicenotifications;

import com.ericsson.em.m3if.notification.v1_1.common.SelfServiceAccountNotificationTemplate;
import com.ericsson.em.m3if.notification.v1_1.common.SelfServiceNotificationTemplateDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object returned after calling 'Get Available SelfService Notifications by Account' operation
 */
@XmlRootElement(name = "getavailableselfservicenotificationsresponse", namespace = "http://www.ericsson.com/em/emm/notification/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notification/v1_1",
	propOrder = { "selfServiceConfigDetailsList", "selfServiceAccountNotificationDetailsList", })
public class GetAvailableSelfServiceNotificationsResponse implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

    // Written as a selfserviceaccountholdernotificationtemplatedetailslist wrapper holding one
    // selfservicenotificationtemplatedetails element per entry; the wrapper name differs from the
    // Java field name.
    @Valid
	@NoNullElements
	@XmlElementWrapper(name = "selfserviceaccountholdernotificationtemplatedetailslist", required = true)
	@XmlElements(value = { @XmlElement(name = "selfservicenotificationtemplatedetails", type = SelfServiceNotificationTemplateDetails.class) })
	private List<SelfServiceNotificationTemplateDetails> selfServiceConfigDetailsList = new LinkedList<SelfServiceNotificationTemplateDetails>();

    // Second element in the response; each entry becomes one
    // selfserviceaccountnotificationtemplatedetails element inside its wrapper.
    @Valid
    @NoNullElements
	@XmlElementWrapper(name = "selfserviceaccountnotificationtemplatedetailslist", required = true)
	@XmlElements(value = { @XmlElement(name = "selfserviceaccountnotificationtemplatedetails", type = SelfServiceAccountNotificationTemplate.class) })
	private List<SelfServiceAccountNotificationTemplate> selfServiceAccountNotificationDetailsList = new LinkedList<SelfServiceAccountNotificationTemplate>();

    /**
     * Gets the List of SelfService Notification Config Details
     *
     * @return selfServiceConfigDetailsList
     */
	public List<SelfServiceNotificationTemplateDetails> getSelfServiceConfigDetailsList() {
		return selfServiceConfigDetailsList;
	}

	/**
	 * Sets the SelfService Notification Config Details List
	 *
	 * @param selfserviceaccountholdernotificationtemplatedetailslist
	 */
	public void setSelfServiceConfigDetailsList(final List<SelfServiceNotificationTemplateDetails> selfserviceaccountholdernotificationtemplatedetailslist) {
		// Stores the caller's list itself, so later changes to that list show in this response;
		// passing null replaces the empty default.
		this.selfServiceConfigDetailsList = selfserviceaccountholdernotificationtemplatedetailslist;
	}

    /**
     * Gets the List of SelfService Account Notification Details
     *
     * @return selfServiceAccountNotificationDetailsList
     */
	public List<SelfServiceAccountNotificationTemplate> getSelfServiceAccountNotificationDetailsList() {
		return selfServiceAccountNotificationDetailsList;
	}

	/**
	 * Sets the SelfService Notification Account Notification Details List
	 *
	 * @param accountSelfServiceNotificationDetailsList
	 */
	public void setSelfServiceAccountNotificationDetailsList(final List<SelfServiceAccountNotificationTemplate> accountSelfServiceNotificationDetailsList) {
		this.selfServiceAccountNotificationDetailsList = accountSelfServiceNotificationDetailsList;
	}

}
