package com.ericsson.em.m3if.subscription.v1_0.deletenotificationsubscriber;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object used for the message of type deletenotificationsubscriberrequest.
 */
@XmlRootElement(
                namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "deletenotificationsubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "identity" })
public class DeleteNotificationSubscriberRequest implements Serializable {

	// Fixed serial version; keep unless the identity field changes incompatibly.
	private static final long serialVersionUID = 1L;

	/** The identity of the subscriber to be deleted. */
	@IsIdentity
	@XmlElement(
	            name = "identity",
	            required = false)
	private String identity;

	/** Default constructor. */
	public DeleteNotificationSubscriberRequest() {
	}

	/**
	 * Creates a request for the given identity.
	 * 
	 * @param identity
	 *        The identity of the subscriber to be deleted.
	 */
	public DeleteNotificationSubscriberRequest(final String identity) {
		// Null is allowed here because the element is optional; IsIdentity decides what a present
		// value must look like.
		this.identity = identity;
	}

	/**
	 * Gets the identity of the subscriber to be deleted.
	 * 
	 * @return the identity of the subscriber to be deleted.
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * Sets the identity of the subscriber to be deleted.
	 * 
	 * @param identity
	 *        the identity of the subscriber to be deleted.
	 */
	public void setIdentity(final String identity) {
		this.identity = identity;
	}

}
