/*
 * Defines the reply to a member invitation as an empty XML root element with no fields, so it
 * marshals with no child content and its presence alone is the answer.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.invitecommunitysavingsgroupmember;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "invitecommunitysavingsgroupmemberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "")
public class InviteCommunitySavingsGroupMemberResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

}
