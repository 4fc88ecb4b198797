/*
 * Collects three lists of notification settings for an account profile: general notification
 * thresholds, self-service notifications and transfer counter messages. Each list is written
 * inside its own wrapper element, with one child element per entry, in the order given by
 * propOrder. All three start as empty lists and follow the same rules, so a new instance satisfies
 * @NotNull without any setter being called.
 */
package com.ericsson.em.m3if.admin.account.common;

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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilenotifications", propOrder = {
        "generalNotificationThresholds",
        "selfServiceNotifications",
        "transferCounterMessages"
})
public class AccountProfileNotifications implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // NotNull rejects a null list, NoNullElements is applied to the entries, and @Valid runs each
    // entry's own constraints; an empty list passes @NotNull. The wrapper is marked required, so a
    // generated schema lists generalnotificationthresholds as mandatory even when it has no
    // children.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "generalnotificationthresholds", required = true)
    @XmlElements({
            @XmlElement(name = "generalnotificationthreshold", type = ProfileGeneralNotificationThreshold.class)
    })
    private List<ProfileGeneralNotificationThreshold> generalNotificationThresholds = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "selfservicenotifications", required = true)
    @XmlElements({
            @XmlElement(name = "selfservicenotification", type = ProfileSelfServiceNotification.class)
    })
    private List<ProfileSelfServiceNotification> selfServiceNotifications = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfercountermessages", required = true)
    @XmlElements({
            @XmlElement(name = "transfercountermessage", type = ProfileTransferCounterMessage.class)
    })
    private List<ProfileTransferCounterMessage> transferCounterMessages = new ArrayList<>();

    // Returns the live list rather than a copy, so entries added by a caller appear in the
    // marshalled output. The same holds for the other two getters.
    public List<ProfileGeneralNotificationThreshold> getGeneralNotificationThresholds() {
        return generalNotificationThresholds;
    }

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

    // Passing null here replaces the list with null, which fails @NotNull on the next validation.
    public void setTransferCounterMessages(List<ProfileTransferCounterMessage> transferCounterMessages) {
        this.transferCounterMessages = transferCounterMessages;
    }
}
