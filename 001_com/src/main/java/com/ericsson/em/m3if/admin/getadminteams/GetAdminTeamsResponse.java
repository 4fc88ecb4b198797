/*
 * Returns the list of admin teams as a serializable JAXB root element whose single list field is
 * written inside a required adminteams wrapper.
 */
package com.ericsson.em.m3if.admin.getadminteams;

import com.ericsson.em.m3if.admin.common.AdminTeamDetails;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminteamsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminteams" })
public class GetAdminTeamsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each AdminTeamDetails entry is written as an element named adminteams inside a wrapper of
	// the same name. The list itself has no @NotNull, so validation checks only its items:
	// @NoNullElements forbids null items and @Valid checks each one's own constraints. propOrder
	// refers to this exact field name.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "adminteams", required = true)
	@XmlElement(name = "adminteams", required = false, type = AdminTeamDetails.class)
	private List<AdminTeamDetails> adminteams;

	public List<AdminTeamDetails> getAdminteams() {
		return this.adminteams;
	}

	public void setAdminteams(List<AdminTeamDetails> adminteams) {
		this.adminteams = adminteams;
	}

}
