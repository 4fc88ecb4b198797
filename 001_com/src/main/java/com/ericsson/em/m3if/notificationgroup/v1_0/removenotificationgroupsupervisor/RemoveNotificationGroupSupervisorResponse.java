package com.ericsson.em.m3if.notificationgroup.v1_0.removenotificationgroupsupervisor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the RemoveNotificationGroupSupervisor response
 *
 */
@XmlRootElement(name = "removenotificationgroupsupervisorresponse", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class RemoveNotificationGroupSupervisorResponse implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 1L;
}
