/*
 * Groups an account reference profile into five required parts: overview, permissions, counters,
 * thresholds and notifications. JAXB writes them in that order. Each part is @NotNull and @Valid,
 * so validating the profile walks into every part and, through their own @Valid lists, into each
 * list entry. No constructor fills the parts, so a new instance fails validation until all five
 * setters have been given non-null values.
 */
package com.ericsson.em.m3if.admin.accountreference.common;

import com.ericsson.em.m3if.admin.common.ProfileOverview;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/accountreference/common", name = "accountreferenceprofile", propOrder = {
	"overview",
	"permissions",
	"counters",
	"thresholds",
	"notifications"
})
public class AccountReferenceProfile implements Serializable {

	private static final long serialVersionUID = 6841213650640071385L;

	// A profile without an overview element is invalid in the schema, and a null overview is
	// rejected by @NotNull.
	@XmlElement(name = "overview", type = ProfileOverview.class, required = true)
	@NotNull
	@Valid
	private ProfileOverview overview;
	
	@XmlElement(name = "permissions", type = AccountReferenceProfilePermissions.class, required = true)
	@NotNull
	@Valid
	private AccountReferenceProfilePermissions permissions;

	@XmlElement(name = "counters", type = AccountReferenceProfileCounters.class, required = true)
	@NotNull
	@Valid
	private AccountReferenceProfileCounters counters;
	
	@XmlElement(name = "thresholds", type = AccountReferenceProfileThresholds.class, required = true)
	@NotNull
	@Valid
	private AccountReferenceProfileThresholds thresholds;
	
	@XmlElement(name = "notifications", type = AccountReferenceProfileNotifications.class, required = true)
	@NotNull
	@Valid
	private AccountReferenceProfileNotifications notifications;

	public ProfileOverview getOverview() {
		return overview;
	}

	public void setOverview(ProfileOverview overview) {
		this.overview = overview;
	}

	public AccountReferenceProfilePermissions getPermissions() {
		return permissions;
	}

	public void setPermissions(AccountReferenceProfilePermissions permissions) {
		this.permissions = permissions;
	}

	public AccountReferenceProfileCounters getCounters() {
		return counters;
	}

	public void setCounters(AccountReferenceProfileCounters counters) {
		this.counters = counters;
	}

	public AccountReferenceProfileThresholds getThresholds() {
		return thresholds;
	}

	public void setThresholds(AccountReferenceProfileThresholds thresholds) {
		this.thresholds = thresholds;
	}

	public AccountReferenceProfileNotifications getNotifications() {
		return notifications;
	}

	public void setNotifications(AccountReferenceProfileNotifications notifications) {
		this.notifications = notifications;
	}
}
