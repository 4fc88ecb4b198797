/*
 * Carries the fields of a notification request plus a scheduled ISO 8601 date-time as a mutable
 * serializable bean; callers fill it through setters and read it through getters, and nothing here
 * checks or combines the values.
 */
package com.ericsson.em.emc.notificationclient.internal;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ScheduleNotificationRequest implements Serializable {
	/**
	 * Fixed serialization version; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty rather than null, so the getter yields a list callers can add to directly
	 * unless a setter stored null.
	 */
	private List<ReceiverIdentity> receiverIdentities = new LinkedList<ReceiverIdentity>();
	private String operation;
	private String languageCode;
	private List<Parameter> parameters = new LinkedList<Parameter>();
	private String channel;
	private String preferredChannel;
	private String clientId;
	private Iso8601DateTime scheduledDateTime;

	public List<ReceiverIdentity> getReceiverIdentities() {
		return receiverIdentities;
	}

	public void setReceiverIdentities(List<ReceiverIdentity> receiverIdentities) {
		this.receiverIdentities = receiverIdentities;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	/**
	 * Keeps the given list itself, not a copy, so later changes to the caller's list show through
	 * here.
	 */
	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPreferredChannel() {
		return preferredChannel;
	}

	public void setPreferredChannel(String preferredChannel) {
		this.preferredChannel = preferredChannel;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public Iso8601DateTime getScheduledDateTime() {
		return scheduledDateTime;
	}

	public void setScheduledDateTime(Iso8601DateTime scheduledDateTime) {
		this.scheduledDateTime = scheduledDateTime;
	}
}
