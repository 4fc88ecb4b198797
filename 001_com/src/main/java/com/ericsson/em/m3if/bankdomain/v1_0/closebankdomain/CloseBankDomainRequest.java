/*
 * Carries the name of the bank domain to close as a serializable request bound to XML field by
 * field. The name is checked only through its annotations when a validator runs, and the
 * annotations reject an empty value or one that is not a bank domain.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.closebankdomain;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.NotEmpty;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Use this Operation to close bank domain.
 */
@Private
@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.ericsson.com/em/emm/bankdomain/v1_0", name = "", propOrder = {
		"bankDomainName"
})
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/bankdomain/v1_0", name="closebankdomainrequest")
public class CloseBankDomainRequest implements Serializable {
	private static final long serialVersionUID = 5415889627036318471L;

	// required = true marks the element as mandatory in the generated schema.
	@NotEmpty
	@IsBankDomain
	@XmlElement(name = "bankdomainname", required = true)
	private String bankDomainName;

	public CloseBankDomainRequest() {
		//Default constructor for JAXB
	}

	// Stores the name exactly as given and does no checking here.
	public CloseBankDomainRequest(String bankDomainName) {		
		this.bankDomainName = bankDomainName;
	}
}
