/*
 * An empty acknowledgement for adding a group member. It marshals to a bare addgroupmemberresponse
 * element in the group v1_0 namespace and carries no fields, so its arrival alone signals the
 * reply.
 */
package com.ericsson.em.m3if.group.v1_0.addgroupmember;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/group/v1_0", name = "addgroupmemberresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_0", name = "")
public class AddGroupMemberResponse implements Serializable
{
	private static final long serialVersionUID = 1L;
}
