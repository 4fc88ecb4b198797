/*
 * Wraps one ProfileNotificationThresholdCommon as the single required child common, giving
 * self-service notifications their own XML type while sharing the notification common attributes.
 * Unlike the general notification type it has no limit amount or send-once flag.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.m3if.admin.notificationthreshold.common.ProfileNotificationThresholdCommon;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for profile self service notification for threshold notification system SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profileselfservicenotification", propOrder = { "common" })
public class ProfileSelfServiceNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    // Validation fails when common is null, and @Valid applies the constraints declared inside the
    // common block as well.
    @Valid
    @NotNull
    @XmlElement(name = "common", required = true)
    private ProfileNotificationThresholdCommon common;

    public ProfileNotificationThresholdCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileNotificationThresholdCommon common) {
        this.common = common;
    }
}
