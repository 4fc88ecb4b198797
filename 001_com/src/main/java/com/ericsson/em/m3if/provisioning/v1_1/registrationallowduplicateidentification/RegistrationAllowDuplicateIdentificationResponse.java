/*
 * Response to the duplicate-identification registration, bound to XML by JAXB through its fields,
 * holding only the account holder identity as a string that must pass the custom @IsIdentity check
 * when validated.
 */
package com.ericsson.em.m3if.provisioning.v1_1.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/provisioning/v1_1", name="registrationallowduplicateidentificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.ericsson.com/em/emm/provisioning/v1_1",
	     name="", propOrder={"accountHolderIdentity"})
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

	// Serialization version; changing it makes bytes written under the old value unreadable.
	private static final long serialVersionUID = 2L;

	@IsIdentity
	@XmlElement(name = "accountholderidentity")
	private String accountHolderIdentity;
	
	// JAXB creates the response through this constructor before it sets the field.
	public RegistrationAllowDuplicateIdentificationResponse() {
	}

	// Assigns through the setter, so the constructor and later updates use the same path.
	public RegistrationAllowDuplicateIdentificationResponse(String accountHolderIdentity) {
		this.setAccountHolderIdentity(accountHolderIdentity);
	}

	public String getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(String accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}
}
