/*
 * JAXB-bound request that names the notification channel to use when resending an account holder's
 * OTP notification. Its single element, channeltype, is unmarshalled into a
 * NotificationChannelTypeValue object rather than a plain string. Validation therefore reaches
 * into that object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resendaccountholderotpnotification;

import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resendaccountholderotpnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "channelType" })
public class ResendAccountHolderOTPNotificationRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	// The type attribute pins JAXB to NotificationChannelTypeValue. @Valid cascades bean
	// validation into that object's own constraints. @NotNull rejects a request that omits the
	// element entirely.
	@XmlElement(name = "channeltype", type=NotificationChannelTypeValue.class, required = true)
	@Valid
	@NotNull
	private NotificationChannelTypeValue channelType;

	public NotificationChannelTypeValue getChannelType() {
		return channelType;
	}

	public void setChannelType(NotificationChannelTypeValue channelType) {
		this.channelType = channelType;
	}
}
