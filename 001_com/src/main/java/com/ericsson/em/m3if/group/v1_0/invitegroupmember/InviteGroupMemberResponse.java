/*
 * Empty reply to an invite group member request, written as a bare invitegroupmemberresponse
 * element. The public no-argument constructor lets JAXB create it when unmarshalling.
 */
package com.ericsson.em.m3if.group.v1_0.invitegroupmember;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "invitegroupmemberresponse", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class InviteGroupMemberResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public InviteGroupMemberResponse() {
    }
}
