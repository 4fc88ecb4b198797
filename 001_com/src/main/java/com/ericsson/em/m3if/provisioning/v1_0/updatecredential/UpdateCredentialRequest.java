package com.ericsson.em.m3if.provisioning.v1_0.updatecredential;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update credential request for updateCredential operation
 * 
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatecredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
		"credentialType", "oldSecret", "newSecret", "repeatedSecret" })
public class UpdateCredentialRequest implements Serializable {

	// Keep this value fixed. Java serialization rejects instances written with a different
	// serialVersionUID.
	private static final long serialVersionUID = 1L;

	/**
	 * Version of the M3IF Provisioning API
	 */
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Type of credential
	 */
	@NotBlank
	@Length(max = 64)
	@IsSingleWordString
	@XmlElement(name = "credentialtype", required = true)
	private String credentialType;

	/**
	 * The old secret depending on credential type
	 */
	@NotBlank
	@Length(max = 128)
	@IsSecretString
	@SensitiveValue
	@XmlElement(name = "oldsecret", required = true)
	private String oldSecret;

	/**
	 * The new secret depending on credential type
	 */
	@NotBlank
	@Length(max = 128)
	@IsSecretString
	@SensitiveValue
	@XmlElement(name = "newsecret", required = true)
	private String newSecret;

	/**
	 * The new secret depending on credential type, repeated for validation
	 */
	@Length(max = 128)
	@IsSecretString
	@SensitiveValue
	@XmlElement(name = "repeatedsecret", required = false)
	private String repeatedSecret;

	// JAXB needs a no-argument constructor to unmarshal a request.
	public UpdateCredentialRequest() {
	}

	// The argument order is (credentialType, newSecret, oldSecret), which differs from field order
	// and propOrder. Swapping the two secrets still compiles. repeatedSecret is left null.
	public UpdateCredentialRequest(final String credentialType, final String newSecret,
			final String oldSecret) {
		this.newSecret = newSecret;
		this.credentialType = credentialType;
		this.oldSecret = oldSecret;
	}

	/**
	 * @return newSecret
	 */
	public String getNewSecret() {
		return newSecret;
	}

	/**
	 * @param newSecret
	 */
	public void setNewSecret(String newSecret) {
		this.newSecret = newSecret;
	}

	/**
	 * @param credentialType,
	 *            the new credential type value
	 */
	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	/**
	 * @return credentialType, the new credential type value
	 */
	public String getCredentialType() {
		return credentialType;
	}

	/**
	 * @param oldSecret,
	 *            The old secret depending on credential type
	 */
	public void setOldSecret(String oldSecret) {
		this.oldSecret = oldSecret;
	}

	/**
	 * @return oldSecret, old secret (current)
	 */
	public String getOldSecret() {
		return oldSecret;
	}

	/**
	 * @param repeatedSecret
	 */
	public void setRepeatedSecret(String repeatedSecret) {
		// repeatedSecret is optional and has no @NotBlank, so null passes these constraints. This
		// class never compares it with newSecret.
		this.repeatedSecret = repeatedSecret;
	}

	/**
	 * @return repeatedSecret to validate
	 */
	public String getRepeatedSecret() {
		return repeatedSecret;
	}
}
