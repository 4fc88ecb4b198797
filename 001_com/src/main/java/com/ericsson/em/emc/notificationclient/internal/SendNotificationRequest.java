/*
 * Carries receiver identities, operation, language code, parameters, channels and a client id as a
 * mutable serializable bean: the same fields as ScheduleNotificationRequest minus the scheduled
 * date-time, passed through setters and getters unchecked.
 */
package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class SendNotificationRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<ReceiverIdentity> receiverIdentities = new LinkedList<ReceiverIdentity>();
	private String operation;
	private String languageCode;
	/**
	 * Like receiverIdentities, starts as an empty list, so getParameters returns a list to add to
	 * until setParameters stores null.
	 */
	private List<Parameter> parameters = new LinkedList<Parameter>();
	private String channel;
	private String preferredChannel;
	private String clientId;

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
	 * Stores the reference given, so the caller and this request share one list and later edits on
	 * either side are seen by both.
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
}
