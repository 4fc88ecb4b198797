/*
 * Response to the list-notification-groups call, holding the returned group entries for JAXB.
 * Validation requires the list to be present, allows no null entries, and checks each entry's own
 * constraints.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroups;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupListInfo;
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

@XmlRootElement(name = "listnotificationgroupsresponse", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "notificationGroupListInfo" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class ListNotificationGroupsResponse implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	// The wrapper and each item share the element name notificationgrouplistinfo, so two entries
	// marshal as one outer notificationgrouplistinfo holding two inner ones. Starting with an
	// empty ArrayList lets a new response pass @NotNull and marshal an empty wrapper.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "notificationgrouplistinfo", required = true)
	@XmlElements({ @XmlElement(name = "notificationgrouplistinfo", required = true, type = NotificationGroupListInfo.class) })
	private List<NotificationGroupListInfo> notificationGroupListInfo = new ArrayList<NotificationGroupListInfo>();

	public List<NotificationGroupListInfo> getNotificationGroupListInfo() {
		return notificationGroupListInfo;
	}

	// Keeps the given list by reference, and passing null breaks the @NotNull rule.
	public void setNotificationGroupListInfo(final List<NotificationGroupListInfo> notificationGroupList) {
		this.notificationGroupListInfo = notificationGroupList;
	}
}
