/*
 * Reports the change log of one admin-user approval: the identity of the admin concerned, then the
 * single-value property changes, then the list-valued ones, marshalled in that order. Both change
 * lists start as empty ArrayLists, so a new response marshals with empty wrappers and callers can
 * add to the lists returned by the getters. The setters replace the lists outright and accept
 * null.
 */
package com.ericsson.em.m3if.admin.getadminuserapprovalchangelog;

import com.ericsson.em.m3if.admin.common.ListPropertyChange;
import com.ericsson.em.m3if.admin.common.StringPropertyChange;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminuserapprovalchangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "adminIdentity", "stringPropertyChanges",
		"listPropertyChanges" })
public class GetAdminUserApprovalChangelogResponse {

	// Starts out null, so @NotNull fails until setAdminIdentity is called. After that, @IsUsername
	// applies its own username rule to the text.
	@Valid
	@NotNull
	@IsUsername
	@XmlElement(name = "adminidentity", required = true)
	private String adminIdentity;

	// The getter returns this live list, not a copy, so adding StringPropertyChange items to it
	// changes the response. Each item is written as a stringproperty element inside the
	// stringpropertychanges wrapper.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "stringpropertychanges", required = true)
	@XmlElements(value = { @XmlElement(name = "stringproperty", type = StringPropertyChange.class) })
	private List<StringPropertyChange> stringPropertyChanges = new ArrayList<StringPropertyChange>();

	// Follows the same pattern as the string changes. Setting null makes @NotNull fail,
	// @NoNullElements rejects null entries, and each item is written as a listproperty element.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "listpropertychanges", required = true)
	@XmlElements(value = { @XmlElement(name = "listproperty", type = ListPropertyChange.class) })
	private List<ListPropertyChange> listPropertyChanges = new ArrayList<ListPropertyChange>();

	public String getAdminIdentity() {
		return this.adminIdentity;
	}

	public void setAdminIdentity(String adminIdentity) {
		this.adminIdentity = adminIdentity;
	}

	public List<StringPropertyChange> getStringPropertyChanges() {
		return this.stringPropertyChanges;
	}

	// Keeps the caller's list reference without copying it, so later changes to that list show up
	// in this response.
	public void setStringPropertyChanges(List<StringPropertyChange> stringPropertyChanges) {
		this.stringPropertyChanges = stringPropertyChanges;
	}

	public List<ListPropertyChange> getListPropertyChanges() {
		return this.listPropertyChanges;
	}

	public void setListPropertyChanges(List<ListPropertyChange> listPropertyChanges) {
		this.listPropertyChanges = listPropertyChanges;
	}

}
