/*
 * Holds the input for inviting someone into a savings group: who is invited, which group, what
 * role and, optionally, which payout cycle. Fields bind directly to XML elements in propOrder
 * sequence. Bean Validation checks them and cascades into the nested invitee and role objects
 * through @Valid.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.invitecommunitysavingsgroupmember;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupRole;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "invitecommunitysavingsgroupmemberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "invitee", "groupId", "role", "payoutCycle"})
public class InviteCommunitySavingsGroupMemberRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Must be present, and @Valid also runs the constraints declared inside IdentityValue. An
    // invitee that is not null can still fail because of invalid inner content.
    @NotNull
    @Valid
    @XmlElement(name = "invitee", required = true)
    private IdentityValue invitee;

    // Null and negative ids are rejected, while 0 is allowed.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // Mandatory, and validated in depth like the invitee.
    @NotNull
    @Valid
    @XmlElement(name = "role", required = true)
    private GroupRole role;

    // May be omitted, but when supplied it must be 1 or more.
    @Min(1)
    @XmlElement(name = "payoutcycle", required = false)
    private Integer payoutCycle;
    
    public IdentityValue getInvitee()
    {
        return invitee;
    }

    public void setInvitee(final IdentityValue invitee)
    {
        this.invitee = invitee;
    }

    public Long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(final Long groupId)
    {
        this.groupId = groupId;
    }

    public GroupRole getRole()
    {
        return role;
    }

    public void setRole(final GroupRole role)
    {
        this.role = role;
    }

    public Integer getPayoutCycle()
    {
        return payoutCycle;
    }

    public void setPayoutCycle(final Integer payoutCycle)
    {
        this.payoutCycle = payoutCycle;
    }

}
