package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholdercreditscoreinformation;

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
 * The Java field is identityValue but the XML element is named identity. propOrder lists the field
 * name, not the element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identityValue" })
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "removeaccountholdercreditscoreinformationrequest")
public class RemoveAccountHolderCreditScoreInformationRequest implements Serializable {

	// Serialization version of this request.
	private static final long serialVersionUID = 1L;

	/**
	 * Identity of the party for which all the credit score data records should be removed.
	 */
	@NotNull
	@Valid
	@XmlElement(name = "identity", required = true, type = IdentityValue.class)
	private IdentityValue identityValue;

	/**
	 * Gets the identity
	 *
	 * @return the identityValue
	 */
	public IdentityValue getIdentityValue() {
		return this.identityValue;
	}

	/**
	 * Sets the identity
	 *
	 * @param identityValue
	 *            the identityValue to set
	 */
	public void setIdentityValue(final IdentityValue identityValue) {
		this.identityValue = identityValue;
	}

}
