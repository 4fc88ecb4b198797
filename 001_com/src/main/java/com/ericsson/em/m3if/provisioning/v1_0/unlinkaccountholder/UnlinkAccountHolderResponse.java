/*
 * Reply to an unlink-account-holder call, holding at most one identity element. JAXB binds the
 * private field directly, without the accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unlinkaccountholder;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unlinkaccountholderresponse")
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderIdentity"})
public class UnlinkAccountHolderResponse implements Serializable {

	private static final long serialVersionUID = 5628530925079357090L;

	// May be null, in which case JAXB writes no accountholderidentity element. When set, @Valid
	// applies the IdentityValue constraints.
	@Valid
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = false)
	private IdentityValue accountHolderIdentity;

	public IdentityValue getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}
}
