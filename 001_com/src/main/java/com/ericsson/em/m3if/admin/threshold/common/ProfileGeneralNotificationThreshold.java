/*
 * Describes a general notification threshold for the SOAP layer: a notification-specific common
 * block, a required limit amount and an optional send-once flag, marshalled in that order by
 * propOrder. JAXB binds the fields directly, and bean validation rejects a null common or limit
 * amount and cascades into common.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.m3if.admin.notificationthreshold.common.ProfileNotificationThresholdCommon;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for profile general notification threshold for threshold notification system SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profilegeneralnotificationthreshold", propOrder = { "common",
    "limitAmount", "sendNotificationOnce" })
public class ProfileGeneralNotificationThreshold implements Serializable {
    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "common", required = true)
    private ProfileNotificationThresholdCommon common;
    // BigDecimal keeps the amount exactly as written, so 10.50 keeps scale 2 rather than becoming
    // a binary approximation.
    @Valid
    @NotNull
    @XmlElement(name = "limitamount", required = true)
    private BigDecimal limitAmount;
    // Starts as false, so an unmarshalled document without sendnotificationonce yields false
    // rather than null; the setter can still store null.
    @XmlElement(name = "sendnotificationonce")
    private Boolean sendNotificationOnce = false;

    public ProfileNotificationThresholdCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileNotificationThresholdCommon common) {
        this.common = common;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public Boolean getSendNotificationOnce() {
        return sendNotificationOnce;
    }

    public void setSendNotificationOnce(Boolean sendNotificationOnce) {
        this.sendNotificationOnce = sendNotificationOnce;
    }
}
