package com.ericsson.em.m3if.provisioning.v1_0.removerecoveryemail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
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
 * Class that represents the RemoveRecoveryEmail request object
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "email" })
@XmlRootElement(name = "removerecoveryemailrequest",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRecoveryEmailRequest implements Serializable {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The identity.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "identity", type = IdentityValue.class, required = true)
	private IdentityValue identity;

	/**
	 * The email
	 */
	@Valid
	@NotNull
	@XmlElement(name = "email", type = EmailAddress.class, required = true)
	private EmailAddress email;

	/**
	 * Return the recovery email.
	 * 
	 * @return the email
	 */
	public EmailAddress getEmail() {
		// With FIELD access, JAXB marshals the field itself, so the element name comes from the
		// field annotation and not from this getter.
		return this.email;
	}

	/**
	 * Sets the recovery email.
	 * 
	 * @param email
	 *            the email to set
	 */
	public void setEmail(EmailAddress email) {
		// Null is accepted here; the required email is enforced only by bean validation and, on
		// unmarshalling, by the schema if one is applied.
		this.email = email;
	}

	/**
	 * Return the identity.
	 * 
	 * @return the identity
	 */
	public IdentityValue getIdentity() {
		// The identity is marshalled before the email, as fixed by propOrder, whatever order the
		// setters are called in.
		return this.identity;
	}

	/**
	 * Sets the identity.
	 * 
	 * @param identity
	 *            the identity to set
	 */
	public void setIdentity(IdentityValue identity) {
		// The object is stored by reference, so later changes to it by the caller are seen in this
		// request.
		this.identity = identity;
	}

}
