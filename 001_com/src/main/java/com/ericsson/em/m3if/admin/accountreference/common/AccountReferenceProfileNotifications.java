/*
 * Holds the three notification lists of an account reference profile: general notification
 * thresholds, self-service notifications and transfer counter messages. Each is written as its own
 * wrapper element with one child per entry, in that order. The constructor starts every list
 * empty, so a new instance passes the @NotNull checks and writes three empty wrappers. Callers can
 * then add to the lists from the getters or replace them with the setters.
 */
package com.ericsson.em.m3if.admin.accountreference.common;

import com.ericsson.em.m3if.admin.threshold.common.ProfileGeneralNotificationThreshold;
import com.ericsson.em.m3if.admin.threshold.common.ProfileSelfServiceNotification;
import com.ericsson.em.m3if.admin.threshold.common.ProfileTransferCounterMessage;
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
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/accountreference/common", name = "accountreferenceprofilenotifications", propOrder = {
	"generalNotificationThresholds",
	"selfServiceNotifications",
	"transferCounterMessages"
})
public class AccountReferenceProfileNotifications implements Serializable {

	private static final long serialVersionUID = 1397862686076131095L;
	
	// Each of the three lists is @NotNull with @NoNullElements on its entries, and @Valid cascades
	// into every element. A single invalid threshold, notification or message therefore fails the
	// whole notifications part.
	@XmlElementWrapper(name = "generalnotificationthresholds", required = true)
	@XmlElements(@XmlElement(name = "generalnotificationthreshold", type = ProfileGeneralNotificationThreshold.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileGeneralNotificationThreshold> generalNotificationThresholds;
	
	@XmlElementWrapper(name = "selfservicenotifications", required = true)
	@XmlElements(@XmlElement(name = "selfservicenotification", type = ProfileSelfServiceNotification.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileSelfServiceNotification> selfServiceNotifications;

	@XmlElementWrapper(name = "transfercountermessages", required = true)
	@XmlElements(@XmlElement(name = "transfercountermessage", type = ProfileTransferCounterMessage.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileTransferCounterMessage> transferCounterMessages;
	
    // Starting all three lists empty means that getters called on a new object return usable
    // lists, not null. An object that is only constructed, with nothing added, still meets the
    // required-wrapper and @NotNull rules.
    public AccountReferenceProfileNotifications() {
        this.generalNotificationThresholds = new ArrayList<ProfileGeneralNotificationThreshold>();
        this.selfServiceNotifications = new ArrayList<ProfileSelfServiceNotification>();
        this.transferCounterMessages = new ArrayList<ProfileTransferCounterMessage>();
    }

	public List<ProfileGeneralNotificationThreshold> getGeneralNotificationThresholds() {
		return generalNotificationThresholds;
	}

	// The three setters store the given list itself. Passing null removes that wrapper from the
	// XML output and breaks @NotNull at validation.
	public void setGeneralNotificationThresholds(List<ProfileGeneralNotificationThreshold> generalNotificationThresholds) {
		this.generalNotificationThresholds = generalNotificationThresholds;
	}

	public List<ProfileSelfServiceNotification> getSelfServiceNotifications() {
		return selfServiceNotifications;
	}

	public void setSelfServiceNotifications(List<ProfileSelfServiceNotification> selfServiceNotifications) {
		this.selfServiceNotifications = selfServiceNotifications;
	}

	public List<ProfileTransferCounterMessage> getTransferCounterMessages() {
		return transferCounterMessages;
	}

	public void setTransferCounterMessages(List<ProfileTransferCounterMessage> transferCounterMessages) {
		this.transferCounterMessages = transferCounterMessages;
	}

}
