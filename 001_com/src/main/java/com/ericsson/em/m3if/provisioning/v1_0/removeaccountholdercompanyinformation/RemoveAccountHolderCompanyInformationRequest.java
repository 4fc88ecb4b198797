package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholdercompanyinformation;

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
 * Both elements are required in the XML and are NotNull for validation, and they are emitted as
 * identity followed by companyid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "companyId" })
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "removeaccountholdercompanyinformationrequest")
public class RemoveAccountHolderCompanyInformationRequest implements Serializable {
	// Serialization version of this request. Change it only when the serialized form changes
	// incompatibly.
	private static final long serialVersionUID = 1L;

	// A static constant, so field-access binding does not carry it per instance. Every request
	// reports the same version.
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Identity of the party for whom the company information should be removed.
	 */
	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	/**
	 * The company identifier of the company whose company information should be removed.
	 */
	@NotNull
	@XmlElement(name = "companyid", required = true)
	private Long companyId;

	/**
	 * Creates an instance.
	 */
	public RemoveAccountHolderCompanyInformationRequest() {
		// Used by JAXB. It leaves identity and companyId null until they are unmarshalled or set.
		super();
	}

	/**
	 * Creates an instance.
	 *
	 * @param identity
	 *            Identity of the party for whom the company information should be removed.
	 * @param companyId
	 *            The company identifier of the company whose company information should be removed.
	 */
	public RemoveAccountHolderCompanyInformationRequest(final String identity, final Long companyId) {
		// The constructor does no checks, so nulls pass through here and are caught only by bean
		// validation.
		super();
		this.identity = identity;
		this.companyId = companyId;
	}

	/**
	 * Gets the identity.
	 *
	 * @return the identity.
	 */
	public String getIdentity() {
		return this.identity;
	}

	/**
	 * Sets the identity.
	 *
	 * @param identity
	 *            the identity to set.
	 */
	public void setIdentity(final String identity) {
		this.identity = identity;
	}

	/**
	 * Gets the company identifier.
	 *
	 * @return the company identifier.
	 */
	public Long getCompanyId() {
		return this.companyId;
	}

	/**
	 * Sets the company identifier.
	 *
	 * @param companyId
	 *            the company identifier to set.
	 */
	public void setCompanyId(final Long companyId) {
		this.companyId = companyId;
	}
}
