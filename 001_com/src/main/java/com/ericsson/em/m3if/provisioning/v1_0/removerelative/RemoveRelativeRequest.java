package com.ericsson.em.m3if.provisioning.v1_0.removerelative;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object that defines a remove relative request.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "relativeId" })
@XmlRootElement(name = "removerelativerequest",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRelativeRequest implements Serializable {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This value represents the current version of the `RemoveRelativeRequest` type.
	 */
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * The identity of the requesting party.
	 */
	@NotNull
	@IsIdentity
	@XmlElement(required = true,
	            nillable = false,
	            name = "identity")
	private String identity;

	/**
	 * The ID of the relative to remove.
	 */
	@NotNull
	@XmlElement(required = true,
	            name = "relativeid")
	private Long relativeId;

	/**
	 * RemoveRelativeRequest constructor
	 */
	public RemoveRelativeRequest() {

	}

	/**
	 * RemoveRelativeRequest constructor
	 *
	 * @param identity
	 *            The requesting identity.
	 * @param relativeId
	 *            The relative id.
	 */
	public RemoveRelativeRequest(String identity, Long relativeId) {
		// Neither argument is checked here; NotNull and IsIdentity are only applied when the
		// request goes through bean validation.
		this.identity = identity;
		// The relative id is a boxed Long so that a missing element unmarshals to null and can be
		// caught by NotNull, instead of silently becoming zero.
		this.relativeId = relativeId;
	}

	/**
	 * Return the identity.
	 *
	 * @return the identity
	 */
	public String getIdentity() {
		// The version attribute is a static constant, so it is shared by every instance and cannot
		// differ per request.
		return this.identity;
	}

	/**
	 * Sets the identity.
	 *
	 * @param identity
	 *            the identity to set
	 */
	public void setIdentity(String identity) {
		// Any string is accepted; the IsIdentity format check runs only during validation, not in
		// this setter.
		this.identity = identity;
	}

	/**
	 * Return the relativeId.
	 *
	 * @return the relativeId
	 */
	public Long getRelativeId() {
		// May return null on a request built with the empty constructor or unmarshalled without a
		// relativeid element.
		return this.relativeId;
	}

	/**
	 * Sets the relativeId.
	 *
	 * @param relativeId
	 *            the relativeId to set
	 */
	public void setRelativeId(Long relativeId) {
		// Passing null is allowed here, and auto-unboxing a null value from the getter would
		// throw.
		this.relativeId = relativeId;
	}

}
