/*
 * Describes one admin team, with its id, name, description and member count bound as required XML
 * elements in propOrder order. The name and description setters take plain strings and wrap them
 * in value objects, while the getters return those wrappers, so reads and writes use different
 * types.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "adminteams",
        propOrder = { "adminTeamId", "adminTeamName", "description", "numberOfMembers" })
public class AdminTeamDetails implements Serializable {


    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "adminteamid", required = true)
    private AdminTeamIdValue adminTeamId;

    @NotNull
    @Valid
    @XmlElement(name = "adminteamname", required = true)
    private AdminTeamNameValue adminTeamName;

    @NotNull
    @Valid
    @XmlElement(name = "description", required = true)
    private DescriptionValue description;

    // A primitive long defaults to 0, so a missing numberofmembers element unmarshals as 0 rather
    // than null.
    @NotNull
    @Valid
    @XmlElement(name = "numberofmembers", required = true)
    long numberOfMembers;

    public AdminTeamNameValue getAdminTeamName() {
        return adminTeamName;
    }

    // Wraps the string in a new AdminTeamNameValue. Unlike AdminTeamNameValue.fromString, a null
    // argument still gives a wrapper, whose value is null and fails its NotNull check.
    public void setAdminTeamName(String adminTeamName) {
        this.adminTeamName = new AdminTeamNameValue(adminTeamName);
    }

    public DescriptionValue getDescription() {
        return description;
    }

    // Wraps the string in a new DescriptionValue, so getDescription returns the wrapper and not
    // the string.
    public void setDescription(String description) {
        this.description = new DescriptionValue(description);
    }

    public AdminTeamIdValue getAdminTeamId() {
        return adminTeamId;
    }

    // Unlike name and description, the id is passed in already wrapped.
    public void setAdminTeamId(AdminTeamIdValue adminTeamId) {
        this.adminTeamId = adminTeamId;
    }

    public long getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(long numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }
}
