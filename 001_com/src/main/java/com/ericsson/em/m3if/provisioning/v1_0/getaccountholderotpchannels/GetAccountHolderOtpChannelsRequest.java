/*
 * Carries the user name for a lookup of an account holder's OTP channels, bound to the XML element
 * username by JAXB. Unlike the other requests here it is not Serializable and has only the
 * implicit no-argument constructor, so callers fill it through the setter.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderotpchannels;

import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderotpchannelsrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userName" })
public class GetAccountHolderOtpChannelsRequest {

	// Validation rejects a null user name and, through @Valid, also checks the constraints
	// declared inside UsernameValue.
	@NotNull
	@Valid
	@XmlElement(name = "username", required = true, type = UsernameValue.class)
	private UsernameValue userName;

	public UsernameValue getUserName() {
		return userName;
	}

	public void setUserName(final UsernameValue userName) {
		this.userName = userName;
	}
}
