package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class implements the verifyFinancialResourceInformation resource that allows the
 * backend to respond if a financial resource is associated to the identity
 * on the backend/ service provider side.
 */
@XmlRootElement(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "verifyfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "",
		propOrder = { "valid", "extension" })
@Deprecated
public class VerifyFinancialResourceInformationResponse implements Serializable {

	// Fixed serialization version for the serialized form.
	private static final long serialVersionUID = 1L;

	/**
	 * If the financial resource exists on backend/ service provider side
	 * respond with valid set to true, otherwise set valid to false.
	 */
	@NotNull
	@XmlElement(
			name = "valid",
			required = true)
	private Boolean valid;

	/**
	 * Extensible parameter.
	 */
	@Valid
	@XmlElement(name = "extension")
	private ExtensionType extension;

	// No-argument constructor used by JAXB.
	public VerifyFinancialResourceInformationResponse() {
		super();
	}

	/**
	 * This method builds a response if the financial resource is valid on the
	 * backend/ service provider side
	 *
	 * @param valid
	 *                  if the financial resource is valid
	 * @param extension
	 *                  Extensible parameter
	 */
	public VerifyFinancialResourceInformationResponse(
													  Boolean valid,
													  ExtensionType extension) {
		// Null is accepted here although the field is @NotNull; the rule applies only when
		// validated.
		setValid(valid);
		setExtension(extension);
	}

	/**
	 * Get the extension parameter.
	 *
	 * @return extension parameter
	 */
	public ExtensionType getExtension() {
		return extension;
	}

	/**
	 * Set the extension parameter.
	 *
	 * @param extension
	 *                  sets the extension for response.
	 */
	public void setExtension(
							 ExtensionType extension) {
		this.extension = extension;
	}

	// Returns the same field as getValid; since the type is Boolean rather than boolean, this can
	// return null.
	public Boolean isValid() {
		return valid;
	}

	/**
	 * Get if the financial resource is valid.
	 *
	 * @return if the financial resource is valid
	 */
	public Boolean getValid() {
		// Can be null when the valid element was absent and no validation has run; unboxing the
		// result would then throw.
		return valid;
	}

	/**
	 * Set if the financial resource is valid.
	 *
	 * @param valid
	 *              set the valid var.
	 */
	public void setValid(
						 Boolean valid) {
		this.valid = valid;
	}

}
