package com.ericsson.em.m3if.subscription.v1_0.createnotificationsubscriptions;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionInfo;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the create request; every message in this package shares one namespace, so a
 * changed namespace breaks matching against the schema for the whole set.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "createnotificationsubscriptionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "", propOrder = { "subscriptions" })
public class CreateNotificationSubscriptionsRequest implements Serializable {

	// Fixed version so serialized forms stay compatible; bump only on incompatible field changes.
	private static final long serialVersionUID = 1L;

	/**
	 * Subscriptions to be created on the agent.
	 */
	@Valid
	@NotNull
	@NotEmpty
	@NoNullElements
	@XmlElementWrapper(
					   name = "subscriptions",
					   required = true)
	@XmlElements({ @XmlElement(
							   name = "subscription",
							   type = NotificationSubscriptionInfo.class,
							   required = true) })
	private List<NotificationSubscriptionInfo> subscriptions;

	/** Default constructor. */
	public CreateNotificationSubscriptionsRequest() {
	}

	/**
	 * Creates a request with the given subscriptions.
	 * 
	 * @param subscriptions
	 *        Subscriptions to be created on the agent.
	 */
	public CreateNotificationSubscriptionsRequest(final List<NotificationSubscriptionInfo> subscriptions) {
		// Stores the caller's list as given, so later changes to that list show up in this
		// request.
		this.subscriptions = subscriptions;
	}

	/**
	 * Gets the subscriptions to be created on the agent.
	 * 
	 * @return the subscriptions to be created on the agent.
	 */
	public List<NotificationSubscriptionInfo> getSubscriptions() {
		// Returns the live list; nothing stops a caller from changing it after validation has run.
		return subscriptions;
	}

	/**
	 * Sets the subscriptions to be created on the agent.
	 * 
	 * @param subscriptions
	 *        the subscriptions to be created on the agent.
	 */
	public void setSubscriptions(final List<NotificationSubscriptionInfo> subscriptions) {
		this.subscriptions = subscriptions;
	}

}
