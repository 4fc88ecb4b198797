package com.ericsson.em.m3if.provisioning.v1_0.getrecruitingaccountholder;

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
 * Operation request class for getrecruitingaccountholder operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrecruitingaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GetRecruitingAccountHolderRequest implements Serializable {

	/**
	 * Constant for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Operation version.
	 */
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Identity of the recruiting account holder.
	 *
	 */
	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	/**
	 * Default constructor.
	 */
	public GetRecruitingAccountHolderRequest() {
	}

	/**
	 * Constructor to set the properties.
	 *
	 * @param identity The recruiting account holder's identity.
	 */
	public GetRecruitingAccountHolderRequest(final String identity) {
		// Stores the value unchecked; null and the @IsIdentity format are only enforced when the
		// request is validated.
		this.identity = identity;
	}

	/**
	 * Sets the recruiting account holder's identity.
	 *
	 * @param identity The identity to set.
	 */
	public void setIdentity(final String identity) {
		// No format check here; @IsIdentity and @NotNull on the field apply only during
		// validation.
		this.identity = identity;
	}

	/**
	 * Gets the recruiting account holder's identity.
	 *
	 * @return The identity.
	 */
	public String getIdentity() {
		// Unlike the other requests, the identity is a plain string rather than an IdentityValue,
		// so its format rule comes only from @IsIdentity.
		return identity;
	}
}
