/*
 * Returns the OTP notification channels of an account holder as a list. JAXB writes the list as a
 * channels wrapper with one channel element per entry. The list starts empty, and both the getter
 * and addChannel recreate it if setChannels stored null, so the getter never returns null.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderotpchannels;

import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderotpchannelsresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "channels" })
public class GetAccountHolderOtpChannelsResponse {

	// Validation requires the list itself to be non-null, rejects null entries and checks each
	// entry's own constraints.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "channels", required = true)
	@XmlElements({ @XmlElement(type = NotificationChannelTypeValue.class, name = "channel") })
	private List<NotificationChannelTypeValue> channels = new ArrayList<NotificationChannelTypeValue>();

	// Returns the live list, so changes made by the caller show up in the response.
	public List<NotificationChannelTypeValue> getChannels() {
		if (channels == null) {
			channels = new ArrayList<NotificationChannelTypeValue>();
		}
		return channels;
	}

	public void setChannels(final List<NotificationChannelTypeValue> channels) {
		this.channels = channels;
	}

	// A null channel is ignored. For example, setChannels(null) followed by addChannel(null)
	// leaves the field null, while a later addChannel(x) yields a list with one entry.
	public void addChannel(final NotificationChannelTypeValue channel) {
		if (channel != null) {
			if (channels == null) {
				channels = new LinkedList<NotificationChannelTypeValue>();
			}
			channels.add(channel);
		}
	}

}
