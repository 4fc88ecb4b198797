/*
 * Holds a request to remove one identity from a group. JAXB marshals it from its fields as the
 * removegroupmemberrequest element in the group v1_0 namespace, with groupid written before
 * identity. Only a Bean Validation run checks the constraint annotations; JAXB does not.
 */
package com.ericsson.em.m3if.group.v1_0.removegroupmember;

import com.ericsson.em.validators.IsIdentity;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "removegroupmemberrequest", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlType(name = "", propOrder = { "groupId", "identity" }, namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class RemoveGroupMemberRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // The identity must be non-blank, pass IsIdentity and be at most 256 characters, the same
    // limits ChangeGroupMemberProfileRequest puts on its identity.
    @NotBlank
    @XmlElement(name = "identity", required = true)
    @IsIdentity
    @Length(max = 256)
    private String identity;

    public RemoveGroupMemberRequest() {
    }

    // This leaves groupId null, so the object fails the NotNull check until setGroupId is called.
    public RemoveGroupMemberRequest(String identity) {
        this.identity = identity;
    }

    public RemoveGroupMemberRequest(Long groupId, String identity) {
        this.groupId = groupId;
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
