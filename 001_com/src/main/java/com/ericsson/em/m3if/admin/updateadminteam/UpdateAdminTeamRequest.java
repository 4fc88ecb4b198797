package com.ericsson.em.m3if.admin.updateadminteam;

import com.ericsson.em.m3if.admin.common.AdminTeamIdValue;
import com.ericsson.em.m3if.admin.common.AdminTeamNameValue;
import com.ericsson.em.m3if.admin.common.DescriptionValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3 request for modifying an administrator team.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "updateadminteamrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin",
        name = "",
        propOrder = { "adminTeamId", "adminTeamName", "description" })
public class UpdateAdminTeamRequest implements Serializable {

    // The serialized form is tied to this value, so field changes that break compatibility need a
    // new one.
    private static final long serialVersionUID = 5415889627036315471L;

    // JAXB needs a public no-argument constructor to build the object while unmarshalling.
    public UpdateAdminTeamRequest() {
    }

    // With field access, JAXB writes the fields in propOrder regardless of declaration order; the
    // annotations on each field drive both XML and bean validation.
    @Valid
    @NotNull
    @XmlElement(name = "adminteamid", required = true)
    private AdminTeamIdValue adminTeamId;

    // The setter wraps a raw String, so the name is never null after a setter call even when the
    // String is null; only an unset field fails NotNull.
    @Valid
    @NotNull
    @XmlElement(name = "adminteamname", required = true)
    private AdminTeamNameValue adminTeamName;

    @Valid
    @NotNull
    @XmlElement(name = "description", required = true)
    private DescriptionValue description;

    /**
     * Return the value for the admin team ID.<br />
     * @return {@link AdminTeamIdValue} with the admin team ID or @null.
     */
    public AdminTeamIdValue getAdminTeamId() {
        return adminTeamId;
    }

    /**
     * Set the admin team ID value.<br />
     * @param adminTeamId {@link AdminTeamIdValue} with new admin team ID.
     */
    public void setAdminTeamId(AdminTeamIdValue adminTeamId) {
        // Unlike the name and description setters, this one takes the value object as is, so null
        // here fails NotNull at validation.
        this.adminTeamId = adminTeamId;
    }

    /**
     * Return the value for the admin team name.<br />
     * @return {@link AdminTeamNameValue} with the admin team name or @null.
     */
    public AdminTeamNameValue getAdminTeamName() {
        return adminTeamName;
    }

    /**
     * Set the admin team name value.<br />
     * @param adminTeamName {@link String} with new admin team name.
     */
    public void setAdminTeamName(String adminTeamName) {
        // A new wrapper is built on every call; any checks on the String are left to the Valid
        // cascade into AdminTeamNameValue.
        this.adminTeamName = new AdminTeamNameValue(adminTeamName);
    }

    /**
     * Return the value for the description.<br />
     * @return {@link DescriptionValue} with the short description or @null.
     */
    public DescriptionValue getDescription() {
        return description;
    }

    /**
     * Set the description value.<br />
     * @param description {@link String} with new description.
     */
    public void setDescription(String description) {
        // As with the name, a null String still yields a non-null DescriptionValue, leaving the
        // content check to the cascade.
        this.description = new DescriptionValue(description);
    }
}
