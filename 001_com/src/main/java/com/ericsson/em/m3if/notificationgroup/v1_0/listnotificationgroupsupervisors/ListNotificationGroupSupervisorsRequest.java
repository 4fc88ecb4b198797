/*
 * Request naming the one notification group whose supervisors should be listed, bound to XML by
 * JAXB through its single field.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupsupervisors;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the ListNotificationGroupSupervisors request
 *
 */
@XmlRootElement(name = "listnotificationgroupsupervisorsrequest", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "groupId" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class ListNotificationGroupSupervisorsRequest implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	// Declared as Long rather than long so a missing element unmarshals as null, which @NotNull
	// then rejects. The lowest accepted id is 0.
	@XmlElement(name = "notificationgroupid", required = true)
	@NotNull
	@Min(value = 0)
	private Long groupId;

	// JAXB creates instances through this no-argument constructor before filling the field.
	public ListNotificationGroupSupervisorsRequest() {
	}

	// Lets callers build a ready request, but the id is not checked until a validator runs.
	public ListNotificationGroupSupervisorsRequest(final Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(final Long groupId) {
		this.groupId = groupId;
	}
}
