/*
 * Request that sets the members of one admin team. It carries the team id, a list of usernames,
 * and a value telling whether the team is the default admin team. propOrder fixes the XML child
 * order as team id, then username list, then default flag. The id and the flag are non-null and
 * cascade-validated; the username list is checked differently.
 */
package com.ericsson.em.m3if.admin.setadminteammembers;

import com.ericsson.em.m3if.admin.common.AdminTeamIdValue;
import com.ericsson.em.m3if.v1_0.common.IsDefaultAdminTeamValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "setadminteammembersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminTeamId", "usernameList", "defaultAdminTeam" })
public class SetAdminTeamMembersRequest implements Serializable
{

    // Serial version for Java serialization of this request.
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "adminteamid", required = true)
    private AdminTeamIdValue adminTeamId;

    // The usernamelist wrapper is required in the schema, but each usernames child is optional, so
    // an empty wrapper carries no usernames. Unlike the other two fields there is no @NotNull, so
    // bean validation lets a null list pass, while @Valid still checks each UsernameValue. The
    // field is package-private, yet field access binds it all the same.
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "usernamelist", required = true)
    @XmlElement(name = "usernames", required = false, type = UsernameValue.class)
    List<UsernameValue> usernameList;

    // Required element and non-null, cascade-validated like the team id.
    @NotNull
    @Valid
    @XmlElement(name = "defaultadminteam", required = true)
    private IsDefaultAdminTeamValue defaultAdminTeam;

    /**
     * @return the adminTeamId
     */
    public AdminTeamIdValue getAdminTeamId()
    {
        return adminTeamId;
    }

    /**
     * @param adminTeamId
     *            the adminTeamId to set
     */
    public void setAdminTeamId(final AdminTeamIdValue adminTeamId)
    {
        this.adminTeamId = adminTeamId;
    }

    /**
     * @return the usernameList
     */
    public List<UsernameValue> getUsernameList()
    {
        return usernameList;
    }

    /**
     * @param usernameList
     *            the usernameList to set
     */
    public void setUsernameList(final List<UsernameValue> usernameList)
    {
        // The list is stored as given; null is accepted here.
        this.usernameList = usernameList;
    }

    /**
     * @return the defaultAdminTeam
     */
    public IsDefaultAdminTeamValue isDefaultAdminTeam()
    {
        // Named like a boolean getter but returns the value object, which is null until set. JAXB
        // reads the field, not this method.
        return defaultAdminTeam;
    }

    /**
     * @param defaultAdminTeam
     *            the defaultAdminTeam to set
     */
    public void setDefaultAdminTeam(final IsDefaultAdminTeamValue defaultAdminTeam)
    {
        this.defaultAdminTeam = defaultAdminTeam;
    }

}
