/*
 * Request to remove one admin team, which it identifies by an admin team id value. That id is the
 * only field. It is bound by field access to the required adminteamid element and guarded by
 * @NotNull, and @Valid cascades into the id's own constraints.
 */
package com.ericsson.em.m3if.admin.removeadminteam;

import com.ericsson.em.m3if.admin.common.AdminTeamIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "removeadminteamrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminTeamId" })
public class RemoveAdminTeamRequest implements Serializable
{

    // Fixed serial version; keep it unchanged while the serialized form must stay readable.
    private static final long serialVersionUID = 5415889627036315471L;

    @Valid
    @NotNull
    @XmlElement(name = "adminteamid", required = true)
    private AdminTeamIdValue adminTeamId;

    /** @return adminTeamId */
    public AdminTeamIdValue getAdminTeamId()
    {
        return adminTeamId;
    }

    /**
     * Set the admin team id.
     * 
     * @param adminTeamId
     *            the adminTeamId to be removed
     * 
     */
    public void setAdminTeamId(final AdminTeamIdValue adminTeamId)
    {
        // No null check; a missing id is reported only when the request is validated.
        this.adminTeamId = adminTeamId;
    }
}
