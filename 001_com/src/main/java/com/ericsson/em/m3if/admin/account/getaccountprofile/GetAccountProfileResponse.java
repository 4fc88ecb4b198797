/*
 * Wraps one account profile as the root element of the get-account-profile response, mapped by
 * field through JAXB and checked with Bean Validation.
 */
package com.ericsson.em.m3if.admin.account.getaccountprofile;

import com.ericsson.em.m3if.admin.account.common.AccountProfile;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement (name = "getaccountprofileresponse", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = {
	"profile"
})
public class GetAccountProfileResponse implements Serializable {

	private static final long serialVersionUID = 6841213650640071385L;
	
	// @Valid carries validation into the AccountProfile. A response whose profile breaks its own
	// constraints is therefore reported as a violation of this response, not only when the field
	// is null.
	@XmlElement(name = "profile", type = AccountProfile.class, required = true)
	@NotNull
    @Valid
	private AccountProfile profile;

	public AccountProfile getProfile() {
		return profile;
	}

	public void setProfile(AccountProfile profile) {
		this.profile = profile;
	}
}
