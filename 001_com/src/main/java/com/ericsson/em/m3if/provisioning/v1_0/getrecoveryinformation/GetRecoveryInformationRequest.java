package com.ericsson.em.m3if.provisioning.v1_0.getrecoveryinformation;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation request class for getrecoveryinformation operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrecoveryinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GetRecoveryInformationRequest implements Serializable {

	/** Constant for serialization. */
	private static final long serialVersionUID = 1L;

	/**
	 * User identity.
	 *
	 */
	@Valid
	@NotNull
	@XmlElement(name = "identity", type = IdentityValue.class, required = true)
	private IdentityValue identity;

	/**
	 * Default constructor.
	 */
	public GetRecoveryInformationRequest() {
	}

	/**
	 * Constructor to set the properties.
	 *
	 * @param identity The user's identity.
	 */
	public GetRecoveryInformationRequest(final IdentityValue identity) {
		// Stores the reference as given; a null identity is accepted here and is only rejected
		// later by @NotNull when the request is validated.
		this.identity = identity;
	}

	/**
	 * Gets the user's identity.
	 *
	 * @return The user identity.
	 */
	public IdentityValue getIdentity() {
		// Returns the stored instance itself, so changes made through it affect this request.
		return identity;
	}

	/**
	 * Sets the users identity.
	 *
	 * @param identity The user identity to set.
	 */
	public void setIdentity(final IdentityValue identity) {
		// Null is accepted here even though validation requires an identity.
		this.identity = identity;
	}
}
