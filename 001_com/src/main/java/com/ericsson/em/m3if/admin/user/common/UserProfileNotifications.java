/*
 * Groups three lists of notification settings for a user profile: general notification thresholds,
 * self-service notifications and transfer counter messages. In XML, each list sits inside its own
 * required wrapper element with one child element per entry, and the lists are written in that
 * order. Each list starts out empty, must not be null when validated, carries the NoNullElements
 * constraint, and has each entry validated in cascade. Getters hand out the stored list itself and
 * setters keep the list they are given, so the bean shares its lists with callers.
 */
package com.ericsson.em.m3if.admin.user.common;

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

/**
 * Profile notifications specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilenotifications", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "generalNotificationThresholds",
        "selfServiceNotifications", "transferCounterMessages" })
public class UserProfileNotifications implements Serializable {

    // Fixed serialization version; any list placed here must itself be serializable for the bean
    // to serialize.
    private static final long serialVersionUID = 1L;

    // Starts as an empty ArrayList, so a new bean passes NotNull and can be filled through the
    // getter without calling the setter first.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generalnotificationthresholds", required = true)
    @XmlElements(@XmlElement(name = "generalnotificationthreshold", type = ProfileGeneralNotificationThreshold.class))
    private List<ProfileGeneralNotificationThreshold> generalNotificationThresholds = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "selfservicenotifications", required = true)
    @XmlElements(@XmlElement(name = "selfservicenotification", type = ProfileSelfServiceNotification.class))
    private List<ProfileSelfServiceNotification> selfServiceNotifications = new ArrayList<>();

    // The wrapper element is transfercountermessages and each child is transfercountermessage;
    // renaming either one changes the XML contract.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfercountermessages", required = true)
    @XmlElements(@XmlElement(name = "transfercountermessage", type = ProfileTransferCounterMessage.class))
    private List<ProfileTransferCounterMessage> transferCounterMessages = new ArrayList<>();

	/**
	 * Getter for general notification thresholds
	 *
	 * @return List<ProfileGeneralNotificationThreshold> generalNotificationThresholds
	 */
	public List<ProfileGeneralNotificationThreshold> getGeneralNotificationThresholds() {
		// Returns the live list, so adding to the result changes this bean.
		return generalNotificationThresholds;
	}

	/**
	 * Setter for general notification thresholds
	 *
	 * @param generalNotificationThresholds
	 *            list of profile general notification thresholds
	 */
	public void setGeneralNotificationThresholds(
			List<ProfileGeneralNotificationThreshold> generalNotificationThresholds) {
		// Replaces the list reference; null can be passed here but then fails the NotNull check on
		// validation.
		this.generalNotificationThresholds = generalNotificationThresholds;
	}

	/**
	 * Getter for self service notifications
	 *
	 * @return List<ProfileSelfServiceNotification> selfServiceNotifications
	 */
	public List<ProfileSelfServiceNotification> getSelfServiceNotifications() {
		return selfServiceNotifications;
	}

	/**
	 * Setter for self service notifications
	 *
	 * @param selfServiceNotifications
	 *            list of profile self service notifications
	 */
	public void setSelfServiceNotifications(
			List<ProfileSelfServiceNotification> selfServiceNotifications) {
		this.selfServiceNotifications = selfServiceNotifications;
	}

	/**
	 * Getter for transfers counter messages
	 *
	 * @return List<ProfileTransferCounterMessage> transferCounterMessages
	 */
	public List<ProfileTransferCounterMessage> getTransferCounterMessages() {
		return transferCounterMessages;
	}

	/**
	 * Setter for transfer counter messages
	 *
	 * @param transferCounterMessages
	 *            list of profile transfer counter messages
	 */
	public void setTransferCounterMessages(
			List<ProfileTransferCounterMessage> transferCounterMessages) {
		this.transferCounterMessages = transferCounterMessages;
	}

}
