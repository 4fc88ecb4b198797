/*
 * Carries the XML request naming the overdraft charges rule to delete. JAXB reads and writes its
 * single field directly. The rule id is required in the binding and checked by validation, both
 * for presence and, through the cascade, for its own nested constraints.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.deleteoverdraftchargesrule;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "deleteoverdraftchargesrulerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftChargesRuleId" })
public class DeleteOverdraftChargesRuleRequest {

	@Valid
	@NotNull
	@XmlElement(name = "overdraftchargesruleid", type = EntityId.class, required = true)
	private EntityId overdraftChargesRuleId;

	public EntityId getOverdraftChargesRuleId() {
		return overdraftChargesRuleId;
	}

	// Whatever EntityId is passed is stored as the rule id. Null is accepted here and is only
	// caught when the request is validated.
	public void setOverdraftChargesRuleId(final EntityId overdraftChargesRule) {
		this.overdraftChargesRuleId = overdraftChargesRule;
	}

}
