/*
 * Carries a group membership record of group id, group name and member profile name, serializable
 * and mapped to XML through matching jakarta and javax JAXB annotations on the fields. Setters
 * store values without checks, and equals and hashCode both use all three fields, so records that
 * compare equal also hash alike.
 */
package com.ericsson.em.m3if.group.v1_1.common;

import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsProfileName;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * propOrder fixes the XML element order as groupid, then groupname, then memberprofilename; a
 * renamed field must be renamed in both propOrder lists too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_1/common", name = "groupmembershipdetailstype", propOrder = { "groupId", "groupName",
        "memberProfileName" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_1/common", name = "groupmembershipdetailstype", propOrder = { "groupId", "groupName",
        "memberProfileName" })
public class GroupMembershipDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Only groupId carries NotNull, so a validator rejects a record without an id while groupName
    // and memberProfileName may stay null.
    @NotNull
    //SONAR-OFF
    @XmlElement(name = "groupid")
    @javax.xml.bind.annotation.XmlElement(name = "groupid")
    private Long groupId;

    @XmlElement(name = "groupname")
    @javax.xml.bind.annotation.XmlElement(name = "groupname")
    @IsMultiWordString
    private String groupName;

    @XmlElement(name = "memberprofilename")
    @javax.xml.bind.annotation.XmlElement(name = "memberprofilename")
    @IsProfileName
    //SONAR-ON
    private String memberProfileName;

    public String getGroupName() {
        return groupName;
    }

    /**
     * Set GroupName.
     *
     * @param groupName the groupName
     */
    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    /**
     * Set MemberProfileName.
     *
     * @param memberProfileName MemberProfileName.
     */
    public void setMemberProfileName(final String memberProfileName) {
        this.memberProfileName = memberProfileName;
    }

    /**
     * Get MemberProfileName.
     *
     * @return String.
     */
    public String getMemberProfileName() {
        return this.memberProfileName;
    }

    // Mixes the same three fields that equals compares, counting null as 0; with all three null
    // the result is ((1*31)*31)*31 = 29791.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (groupId == null ? 0 : groupId.hashCode());
        result = prime * result + (groupName == null ? 0 : groupName.hashCode());
        result = prime * result + (memberProfileName == null ? 0 : memberProfileName.hashCode());
        return result;
    }

    // Accepts any GroupMembershipDetails, subclasses included, and returns false for null or other
    // types because instanceof fails; Objects.equals treats two nulls as equal.
    @Override
    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj instanceof GroupMembershipDetails) {
            GroupMembershipDetails gd = (GroupMembershipDetails) obj;
            result = Objects.equals(groupId, gd.getGroupId()) && Objects.equals(memberProfileName, gd.getMemberProfileName())
                    && Objects.equals(groupName, gd.getGroupName());
        }
        return result;
    }

    /**
     * Set GroupId.
     *
     * @param groupId GroupId.
     */
    public void setGroupId(final Long groupId) {
        // No null check here; the NotNull rule on groupId only applies when validation runs.
        this.groupId = groupId;
    }

    /**
     * Get GroupId.
     *
     * @return GroupId.
     */
    public Long getGroupId() {
        return this.groupId;
    }
}
