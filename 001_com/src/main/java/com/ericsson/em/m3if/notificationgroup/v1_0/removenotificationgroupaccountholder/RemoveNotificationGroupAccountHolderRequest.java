/*
 * Request to remove one account holder from one notification group. JAXB writes the group id first
 * and the identity second, as propOrder fixes. Both elements are required in the XML and both
 * fields carry @NotNull, so an absent value fails validation rather than being skipped.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.removenotificationgroupaccountholder;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the RemoveNotificationGroupAccountHolder request
 *
 */
@XmlRootElement(name = "removenotificationgroupaccountholderrequest", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "notificationGroupId", "accountHolderIdentity" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class RemoveNotificationGroupAccountHolderRequest implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 3L;

	// Zero and above are accepted, and negative ids fail @Min.
	@NotNull
	@XmlElement(name = "notificationgroupid", required = true)
	@Min(value = 0)
	private Long notificationGroupId;

	@NotNull
	@IsIdentity
	@XmlElement(name = "accountholderidentity", required = true)
	private String accountHolderIdentity;

	// No-argument constructor used by JAXB when unmarshalling.
	public RemoveNotificationGroupAccountHolderRequest() {
	}

	// Takes the group id first and the identity second, the reverse of
	// RemoveNotificationGroupSupervisorRequest's constructor. Because the two parameter types
	// differ, swapped arguments fail to compile.
	public RemoveNotificationGroupAccountHolderRequest(final Long notificationGroupId, final String accountHolderIdentity) {
		this.notificationGroupId = notificationGroupId;
		this.accountHolderIdentity = accountHolderIdentity;
	}

	public Long getNotificationGroupId() {
		return notificationGroupId;
	}

	public void setNotificationGroupId(final Long notificationGroupId) {
		this.notificationGroupId = notificationGroupId;
	}

	public String getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(final String accountHolderIdentity) {
		this.accountHolderIdentity = accountHolderIdentity;
	}
}
