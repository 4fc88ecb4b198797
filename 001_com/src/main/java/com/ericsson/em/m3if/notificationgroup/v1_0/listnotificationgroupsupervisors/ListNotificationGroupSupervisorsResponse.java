/*
 * Response to the list-supervisors call, holding the group's supervisors as
 * NotificationGroupMember entries for JAXB marshalling. Validation requires the list to exist,
 * allows no null entries, and checks each entry's own constraints.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupsupervisors;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupMember;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "listnotificationgroupsupervisorsresponse", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "supervisorInfo" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class ListNotificationGroupSupervisorsResponse implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	// Marshals as a notificationgroupsupervisors wrapper with one supervisorinfo child per entry,
	// so two supervisors give two supervisorinfo elements. The initial empty list yields an empty
	// wrapper instead of a @NotNull failure.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "notificationgroupsupervisors", required = true)
	@XmlElements({ @XmlElement(name = "supervisorinfo", required = true, type = NotificationGroupMember.class) })
	private List<NotificationGroupMember> supervisorInfo = new ArrayList<NotificationGroupMember>();

	public List<NotificationGroupMember> getSupervisorInfo() {
		return supervisorInfo;
	}

	// Stores the caller's list itself, so later changes to that list show in the response.
	public void setSupervisorInfo(final List<NotificationGroupMember> supervisorInfo) {
		this.supervisorInfo = supervisorInfo;
	}
}
