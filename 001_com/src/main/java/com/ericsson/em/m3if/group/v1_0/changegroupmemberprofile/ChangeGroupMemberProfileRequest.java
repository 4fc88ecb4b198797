/*
 * Holds a request to change one member's profile within a group. JAXB marshals it from its fields
 * as the changegroupmemberprofilerequest element in the group v1_0 namespace. The three elements
 * are always written in the order identity, groupid, groupmemberprofile. The constraint
 * annotations take effect only when a Bean Validation validator runs on the object, not during
 * JAXB unmarshalling.
 */
package com.ericsson.em.m3if.group.v1_0.changegroupmemberprofile;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * With field access, JAXB reads and writes the private fields directly, so the getters and setters
 * play no part in the XML. propOrder names the Java fields, not the lowercase element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "changegroupmemberprofilerequest", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlType(name = "", propOrder = { "identity", "groupId", "groupMemberProfile" }, namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class ChangeGroupMemberProfileRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // Because this is static final, every instance shares the value 1.0 and no setter can change
    // it.
    @XmlAttribute
    public static final String version = "1.0";

    @NotBlank
    @XmlElement(required = true, name = "identity")
    @IsIdentity
    @Length(max = 256)
    private String identity;

    // This is a boxed Long so that a missing groupid stays null and NotNull can reject it.
    @NotNull
    @XmlElement(required = true, name = "groupid")
    private Long groupId;

    // The profile name has a tighter limit of 64 characters, against 256 for identity.
    @NotBlank
    @XmlElement(required = true, name = "groupmemberprofile")
    @IsProfileName
    @Length(max = 64)
    private String groupMemberProfile;

    public ChangeGroupMemberProfileRequest() {
    }

    public ChangeGroupMemberProfileRequest(String identity, Long groupId, String groupMemberProfile) {
        this.identity = identity;
        this.groupId = groupId;
        this.groupMemberProfile = groupMemberProfile;
    }

    public String getGroupMemberProfile() {
        return groupMemberProfile;
    }

    public void setGroupMemberProfile(String groupMemberProfile) {
        this.groupMemberProfile = groupMemberProfile;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
