/*
 * Returns the identifier of a newly created admin team as a serializable JAXB root element holding
 * one required id element. Either constructor fills the field, and the setter can replace it
 * afterwards.
 */
package com.ericsson.em.m3if.admin.createadminteam;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "createadminteamresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminTeamId" })
public class CreateAdminTeamResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(name = "adminteamid", required = true)
	private AdminTeamIdValue adminTeamId;

	// JAXB needs a no-argument constructor for unmarshalling. This one seeds the id with
	// AdminTeamIdValue.fromLong(0L), so the field is already set before unmarshalling or a caller
	// overwrites it.
	public CreateAdminTeamResponse() {
		this.adminTeamId = AdminTeamIdValue.fromLong(0L);
	}

	// Stores the given id as is. Passing null leaves the field null, and only @NotNull validation
	// would catch that.
	public CreateAdminTeamResponse(AdminTeamIdValue adminTeamId) {
		this.adminTeamId = adminTeamId;
	}

	public AdminTeamIdValue getAdminTeamId() {
		return this.adminTeamId;
	}

	public void setAdminTeamId(AdminTeamIdValue adminTeamId) {
		this.adminTeamId = adminTeamId;
	}

}
