/*
 * Describes an XML request to generate a generic one-time password, optionally naming a service
 * provider identity and a notification channel. JAXB sets the two fields directly and writes them
 * in propOrder. Neither field is required: each may be absent, and each is validated through its
 * own value type only when present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateowngenericotp;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateowngenericotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "serviceProviderIdentity", "notificationChannel" })
public class GenerateOwnGenericOtpRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no NotNull here, so a null provider identity passes validation; @Valid applies the
    // constraints of IdentityValue only when one is given.
    @Valid
    @XmlElement(name = "serviceprovideridentity", type = IdentityValue.class)
    private IdentityValue serviceProviderIdentity;

    @Valid
    @XmlElement(name = "notificationchannel", type = NotificationChannelTypeValue.class)
    private NotificationChannelTypeValue notificationChannel;

    public IdentityValue getServiceProviderIdentity() {
        return serviceProviderIdentity;
    }

    public void setServiceProviderIdentity(IdentityValue serviceProviderIdentity) {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    public NotificationChannelTypeValue getNotificationChannel() {
        return notificationChannel;
    }

    public void setNotificationChannel(NotificationChannelTypeValue notificationChannel) {
        this.notificationChannel = notificationChannel;
    }
}
