/*
 * Asks to add an identity to a group with a given member profile. It is a JAXB message in the
 * group v1_0 namespace with three required elements written in propOrder order, and a static
 * version constant is annotated as an attribute of the root element. The format checks on identity
 * and profile, their length limits and the non-null group id apply only when a Validator runs; the
 * constructors and setters assign without checking.
 */
package com.ericsson.em.m3if.group.v1_0.addgroupmember;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/group/v1_0", name = "addgroupmemberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/group/v1_0", name = "", propOrder = {
                                                                                           "identity",
                                                                                           "groupId",
                                                                                           "groupMemberProfile"
                                                                                           })
public class AddGroupMemberRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Static and final, so every request carries the same value. It is annotated as an attribute
	// so that it travels on the root element instead of being set per request.
	@SuppressWarnings("unused")
	@XmlAttribute
	public static final String version = "1.0";

	// Must be non-blank, at most 256 characters long and pass @IsIdentity.
	@XmlElement(name="identity", required=true)
    @IsIdentity
    @NotBlank
    @Length(max = 256)
	private String identity;

	// A boxed Long, so an absent id stays null and is caught by @NotNull. A primitive would
	// silently default to 0.
	@NotNull
	@XmlElement(name="groupid", required=true)
	private Long groupId;

	// A non-blank profile name of at most 64 characters, checked by @IsProfileName.
	@XmlElement(name="groupmemberprofile", required = true)
    @NotBlank
    @IsProfileName
    @Length(max = 64)
	private String groupMemberProfile;

	// The no-argument form that JAXB needs for unmarshalling. It leaves every field null, so the
	// @NotNull check on groupId fails until a value is set.
	public AddGroupMemberRequest()
	{
		super();
	}

	public AddGroupMemberRequest(String identity, Long groupId, String groupMemberProfile)
	{
		super();
		this.identity = identity;
		this.groupId = groupId;
		this.groupMemberProfile = groupMemberProfile;
	}

	public String getGroupMemberProfile()
	{
		return groupMemberProfile;
	}

	public void setGroupMemberProfile(String groupMemberProfile)
	{
		this.groupMemberProfile = groupMemberProfile;
	}

	public Long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(Long groupId)
	{
		this.groupId = groupId;
	}

	public String getIdentity()
	{
		return identity;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}
}
