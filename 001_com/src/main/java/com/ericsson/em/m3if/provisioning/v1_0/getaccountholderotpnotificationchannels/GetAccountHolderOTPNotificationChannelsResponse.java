/*
 * Returns an account holder's OTP notification channels as a list that JAXB writes inside a
 * channels wrapper, with one channel element per entry. The list starts empty and grows through
 * addChannel, or is replaced whole through setChannels. Unlike the OTP channels response, the
 * wrapper is not marked required and no @NotNull is declared on the list.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderotpnotificationchannels;

import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderotpnotificationchannelsresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "channels" })
public class GetAccountHolderOTPNotificationChannelsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "channels")
	@XmlElements({ @XmlElement(type = NotificationChannelTypeValue.class, name = "channel") })
	private List<NotificationChannelTypeValue> channels = new LinkedList<NotificationChannelTypeValue>();

	public void setChannels(final List<NotificationChannelTypeValue> channels) {
		this.channels = channels;
	}

	// Null channels are skipped. If setChannels(null) left the field null, a new LinkedList is
	// created before the add.
	public void addChannel(final NotificationChannelTypeValue channel) {
		if (channel != null) {
			if (channels == null) {
				channels = new LinkedList<NotificationChannelTypeValue>();
			}
			channels.add(channel);
		}
	}

	// When the field is null this returns an immutable empty list that is not stored, so adding to
	// it throws UnsupportedOperationException; use addChannel to add entries instead.
	public List<NotificationChannelTypeValue> getChannels() {
		if (channels == null) {
			return Collections.emptyList();
		}
		return channels;
	}

}
