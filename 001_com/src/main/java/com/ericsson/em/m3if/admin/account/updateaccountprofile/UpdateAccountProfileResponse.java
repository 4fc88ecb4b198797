/*
 * Answers a profile update with only the profile identifier, sent as a required profileid element
 * under the response root.
 */
package com.ericsson.em.m3if.admin.account.updateaccountprofile;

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

@Private
@XmlRootElement (name = "updateaccountprofileresponse", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = {
	"profileId"
})
public class UpdateAccountProfileResponse implements Serializable {
	private static final long serialVersionUID = 6841213650640071385L;
	
	// Both required=true and @NotNull apply. A response built without calling setProfileId fails
	// validation, and @Valid also checks the identifier's own constraints.
	@XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
	@NotNull
    @Valid
	private ProfileIdValue profileId;
	
	public void setProfileId(ProfileIdValue profileId) {
		this.profileId = profileId;
	}

	public ProfileIdValue getProfileId() {
		return profileId;
	}
}
