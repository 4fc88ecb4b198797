/*
 * Carries a full account profile to update plus an optional reason, written in the order profile,
 * reason. The profile is required and validated in depth, while the reason may be absent.
 */
package com.ericsson.em.m3if.admin.account.updateaccountprofile;

import com.ericsson.em.m3if.admin.account.common.AccountProfile;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
@XmlRootElement (name = "updateaccountprofilerequest", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = {
	"profile",
	"reason"
})
public class UpdateAccountProfileRequest implements Serializable {

	private static final long serialVersionUID = -4053691670947776585L;
	
	@XmlElement(name = "profile", type = AccountProfile.class, required = true)
	@NotNull
    @Valid
	private AccountProfile profile;

	// There is no required flag and no @NotNull here, so a null reason is accepted and no reason
	// element is written. When a reason is present, @Valid still checks its own constraints.
	@XmlElement(name = "reason", type = ReasonValue.class)
	@Valid
	private ReasonValue reason;
	
    public AccountProfile getProfile() {
		return profile;
	}

	public void setProfile(AccountProfile profile) {
		this.profile = profile;
	}

	public ReasonValue getReason() {
		return reason;
	}

	public void setReason(ReasonValue reason) {
		this.reason = reason;
	}

}
