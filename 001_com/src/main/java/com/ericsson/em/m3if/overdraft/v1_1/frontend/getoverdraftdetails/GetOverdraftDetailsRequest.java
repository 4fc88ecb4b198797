/*
 * Carries the identifiers for an overdraft details lookup: an internal id and an external id. Each
 * is optional on its own, and JAXB binds them field by field in propOrder order.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftdetails;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class-level NotAllNull constraint names both fields as strings. Renaming either field
 * without updating that list leaves the constraint pointing at a property that no longer exists.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {
		"overdraftId", "externalOverdraftId"
})
@NotAllNull(properties = {"overdraftId", "externalOverdraftId"})
public class GetOverdraftDetailsRequest {

	// When set, @Valid applies the EntityId's own constraints to this id as well.
	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class)
	private EntityId overdraftId;

	@Valid
	@XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
	private ExternalIdValue externalOverdraftId;

	public EntityId getOverdraftId() {
		return overdraftId;
	}
	public void setOverdraftId(EntityId overdraftId) {
		this.overdraftId = overdraftId;
	}

	public ExternalIdValue getExternalOverdraftId() {
		return externalOverdraftId;
	}
	public void setExternalOverdraftId(ExternalIdValue externalOverdraftId) {
		this.externalOverdraftId = externalOverdraftId;
	}

}
