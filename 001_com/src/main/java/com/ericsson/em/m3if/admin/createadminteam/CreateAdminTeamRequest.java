/*
 * Carries the two inputs of a create-admin-team call as a serializable JAXB root element whose
 * fields are bound directly, with the name written before the description. The setters take plain
 * strings and wrap them in value objects, while the getters return those wrapped values, so
 * callers write text but read typed values.
 */
package com.ericsson.em.m3if.admin.createadminteam;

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

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "createadminteamrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminTeamName", "description" })
public class CreateAdminTeamRequest implements Serializable {

	private static final long serialVersionUID = 5415889627036315471L;

	// @NotNull rejects a request with no team name, and @Valid makes validation also check the
	// constraints declared inside AdminTeamNameValue itself.
	@Valid
	@NotNull
	@XmlElement(name = "adminteamname", required = true)
	private AdminTeamNameValue adminTeamName;

	@Valid
	@NotNull
	@XmlElement(name = "description", required = true)
	private DescriptionValue description;

	public AdminTeamNameValue getAdminTeamName() {
		return this.adminTeamName;
	}

	// Wraps the string in a new AdminTeamNameValue. Whether the text is acceptable is left to that
	// value type and to the cascaded validation on the field.
	public void setAdminTeamName(String adminTeamName) {
		this.adminTeamName = new AdminTeamNameValue(adminTeamName);
	}

	public DescriptionValue getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = new DescriptionValue(description);
	}

}
