/*
 * Carries one profile identifier as the root element of a get-account-profile request, mapped to
 * XML through JAXB and checked with Bean Validation.
 */
package com.ericsson.em.m3if.admin.account.getaccountprofile;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the private field directly, so the getter and setter
 * below play no part in the XML mapping.
 */
@Private
@XmlRootElement (name = "getaccountprofilerequest", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = {
	"profileId"
})
public class GetAccountProfileRequest implements Serializable {

	private static final long serialVersionUID = -4053691670947776585L;
	
	// The element is required in the schema, and @NotNull also rejects a null field at validation.
	// @Valid carries validation into the ProfileIdValue's own constraints.
	@XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
	@NotNull
    @Valid
	private ProfileIdValue profileId;

	public ProfileIdValue getProfileId() {
		return profileId;
	}

	public void setProfileId(ProfileIdValue profileId) {
		this.profileId = profileId;
	}

}
