/*
 * Returns the members of one admin team as a JAXB root element holding a list of member details.
 * Unlike the create and delete messages, it does not implement Serializable.
 */
package com.ericsson.em.m3if.admin.getadminteammembers;

import com.ericsson.em.m3if.admin.common.AdminTeamMemberDetails;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminteammembersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminTeamMembers" })
public class GetAdminTeamMembersResponse {

	// The wrapper is required, and each entry inside it is written as its own element, also named
	// adminteammembers, so the XML nests elements of the same name. There is no @NotNull, so
	// validation checks only the entries: @NoNullElements rejects null items and @Valid checks
	// each item's own constraints.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "adminteammembers", required = true)
	@XmlElement(name = "adminteammembers", required = false, type = AdminTeamMemberDetails.class)
	private List<AdminTeamMemberDetails> adminTeamMembers;

	public List<AdminTeamMemberDetails> getAdminTeamMembers() {
		return this.adminTeamMembers;
	}

	public void setAdminTeamMembers(List<AdminTeamMemberDetails> adminTeamMembers) {
		this.adminTeamMembers = adminTeamMembers;
	}

}
