/*
 * Request to remove one supervisor from one notification group. JAXB writes the group id before
 * the supervisor identity, and both values are required and checked with @NotNull.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.removenotificationgroupsupervisor;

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
 * This class represents the RemoveNotificationGroupSupervisor request
 *
 */
@XmlRootElement(name = "removenotificationgroupsupervisorrequest", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "notificationGroupId", "supervisorIdentity" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class RemoveNotificationGroupSupervisorRequest implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 3L;

	// Declared as Long so an absent element unmarshals as null and fails @NotNull. The smallest
	// accepted id is 0.
	@NotNull
	@XmlElement(name = "notificationgroupid", required = true)
	@Min(value = 0)
	private Long notificationGroupId;

	@NotNull
	@IsIdentity
	@XmlElement(name = "supervisoridentity", required = true)
	private String supervisorIdentity;

	public RemoveNotificationGroupSupervisorRequest() {
	}

	// Parameters come identity first, then group id, which is opposite to the field and XML order.
	// Swapping them does not compile, since the types differ.
	public RemoveNotificationGroupSupervisorRequest(final String supervisorIdentity, final Long notificationGroupId) {
		this.notificationGroupId = notificationGroupId;
		this.supervisorIdentity = supervisorIdentity;
	}

	public Long getNotificationGroupId() {
		return notificationGroupId;
	}

	public void setNotificationGroupId(final Long notificationGroupId) {
		this.notificationGroupId = notificationGroupId;
	}

	public String getSupervisorIdentity() {
		return supervisorIdentity;
	}

	// Any string is stored here, because @IsIdentity and @NotNull only act when a validator runs
	// over this object.
	public void setSupervisorIdentity(final String supIdentity) {
		this.supervisorIdentity = supIdentity;
	}
}
