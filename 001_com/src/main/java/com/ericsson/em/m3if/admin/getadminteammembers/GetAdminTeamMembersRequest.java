/*
 * Identifies the admin team whose members are to be fetched, as a serializable JAXB root element
 * carrying one required team id.
 */
package com.ericsson.em.m3if.admin.getadminteammembers;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminteammembersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminteamid" })
public class GetAdminTeamMembersRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// The propOrder entry "adminteamid" has to match this field's Java name, because field access
	// binds by field. Renaming the field therefore means updating propOrder as well. @NotNull and
	// @Valid reject a missing id and check the id value's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "adminteamid", required = true)
	private AdminTeamIdValue adminteamid;

	public AdminTeamIdValue getAdminteamid() {
		return this.adminteamid;
	}

	public void setAdminteamid(AdminTeamIdValue adminteamid) {
		this.adminteamid = adminteamid;
	}

}
