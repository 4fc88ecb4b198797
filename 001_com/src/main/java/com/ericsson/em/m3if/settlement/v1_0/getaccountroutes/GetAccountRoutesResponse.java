/*
 * Carries the account routes returned by a GetAccountRoutes call as a list that JAXB reads and
 * writes directly through the field. The list is wrapped in one accountroutelist element, with one
 * accountroute child per entry, and bean validation cascades into each entry.
 */
package com.ericsson.em.m3if.settlement.v1_0.getaccountroutes;

import com.ericsson.em.m3if.settlement.v1_0.common.AccountRouteDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the GetAccountRoutes response.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getaccountroutesresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "accountRouteDetails" })
public class GetAccountRoutesResponse implements Serializable {

	private static final long serialVersionUID = 1L;


	// Unlike the list fields in the other responses here, this one has no @NotNull, so a null list
	// set through the constructor or setter is not rejected by that standard constraint.
	@XmlElementWrapper(name = "accountroutelist")
	@XmlElements({ @XmlElement(name = "accountroute", type = AccountRouteDetails.class) })
	@Valid
	@NoNullElements
	private List<AccountRouteDetails> accountRouteDetails;

	//Default constructor needed for JAXB
	public GetAccountRoutesResponse() {
    	// Starts the list empty, so a response built by JAXB or by a caller has a non-null list to
    	// add to.
    	accountRouteDetails = new LinkedList<>();
    }

	// Stores the given list itself, not a copy, so later changes by the caller show up in this
	// response. A null list is accepted.
	public GetAccountRoutesResponse(final List<AccountRouteDetails> accountRouteDetails) {
		this.accountRouteDetails = accountRouteDetails;
	}

	// Returns the live list, so adding to it changes what is marshalled.
	public List<AccountRouteDetails> getAccountRouteDetails() {
		return accountRouteDetails;
	}

	public void setAccountRouteDetails(final List<AccountRouteDetails> accountRouteDetails) {
		this.accountRouteDetails = accountRouteDetails;
	}

}
