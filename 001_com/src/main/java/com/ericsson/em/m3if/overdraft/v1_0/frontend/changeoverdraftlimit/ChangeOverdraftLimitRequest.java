/*
 * Carries the XML request that changes an overdraft's limit. JAXB reads and writes the two fields
 * directly, emitting the overdraft id before the limit. Both values are marked required in the XML
 * binding and NotNull for bean validation. Validation also cascades into each nested value, so a
 * request should be validated after unmarshalling and before its getters are trusted.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.changeoverdraftlimit;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "changeoverdraftlimitrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftId", "limit" })
public class ChangeOverdraftLimitRequest {

	// A null id fails validation. Otherwise the id's own constraints are checked through the
	// cascade.
	@NotNull
	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class, required = true)
	private EntityId overdraftId;

	@NotNull
	@Valid
	@XmlElement(name = "limit", type = MoneyDetails.class, required = true)
	private MoneyDetails limit;

	public void setOverdraftId(final EntityId overdraftId) {

		this.overdraftId = overdraftId;
	}

	public EntityId getOverdraftId() {
		return overdraftId;
	}

	public void setLimit(final MoneyDetails limit) {
		this.limit = limit;
	}

	public MoneyDetails getLimit() {
		return limit;
	}

}
