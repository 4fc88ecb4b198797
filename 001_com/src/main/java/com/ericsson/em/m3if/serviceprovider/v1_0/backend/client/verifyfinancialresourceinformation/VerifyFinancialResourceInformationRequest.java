package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class implements the verifyFinancialResourceInformation resource that allows the
 * client to specify if a financial resource is associated to the identity on the
 * backend/ serviceProvider side.
 */

@XmlRootElement(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "verifyfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "",
		propOrder = { "resource", "identity", "extension" })
@Deprecated
public class VerifyFinancialResourceInformationRequest implements Serializable {

	// Fixed serialization version; change it only when the serialized form must stop being
	// compatible.
	private static final long serialVersionUID = 1L;

	// Static fields are not bound by field access, so this constant is not taken from incoming XML
	// and stays "1.0".
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Request for information about a financial resource.
	 */
	@XmlElement(
			name = "resource",
			required = true)
	@NotNull
	@IsFinancialResourceIdentifier()
	private String resource;

	/**
	 * Identity of the account holder.
	 */
	@XmlElement(
			name = "accountholderid",
			required = true)
	@NotNull
	@IsIdentity()
	private String identity;

	/**
	 * Extensible parameter.
	 */
	@Valid
	@XmlElement(name = "extension")
	private ExtensionType extension;

	// No-argument constructor used by JAXB before it sets the fields directly.
	public VerifyFinancialResourceInformationRequest() {
		super();
	}

	/**
	 * This method builds a request used to verify a financial resource that exists
	 * for identity.
	 *
	 * @param resource
	 *                  - resource that needs to be verified
	 * @param identity
	 *                  identity of the account holder
	 * @param extension
	 *                  Extensible parameter
	 */
	public VerifyFinancialResourceInformationRequest(
													 String resource,
													 String identity,
													 ExtensionType extension) {
		// Goes through the setters, so any logic later added to them also runs for constructed
		// instances. No validation happens here; null resource or identity is caught only by a
		// validator.
		setResource(resource);
		// The value is written under the element name accountholderid, not identity, while
		// propOrder uses the Java field name.
		setIdentity(identity);
		// Extension is optional and may be null.
		setExtension(extension);
	}

	/**
	 * Get the requested resource.
	 *
	 * @return a resource.
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Set the requested resource.
	 *
	 * @param resource
	 *                 is the resource that needs to be verified
	 */
	public void setResource(
							String resource) {
		this.resource = resource;
	}

	/**
	 * Get the identity of the account holder.
	 *
	 * @return an identity.
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * Set the identity of the account holder.
	 *
	 * @param identity
	 *                 identity of the account holder.
	 */
	public void setIdentity(
							String identity) {
		this.identity = identity;
	}

	/**
	 * Get the extension type that is extensible.
	 *
	 * @return extension type.
	 */
	public ExtensionType getExtension() {
		return extension;
	}

	/**
	 * Set the extension type that is extensible.
	 *
	 * @param extension
	 *                  extension parameter.
	 */
	public void setExtension(
							 ExtensionType extension) {
		this.extension = extension;
	}

}
