/*
 * Wraps a single account-holder identity as the root element of a rating-counter request, bound to
 * XML through its field by the jakarta JAXB annotations alone.
 */
package com.ericsson.em.m3if.ratingcounters.v1_0.getaccountholderratingcounters;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request for the rating counters of an account holder, identified by identity value and identity type.
 */


@XmlRootElement(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0", name = "getaccountholderratingcountersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0", name = "", propOrder =
 { "identity" })
public class GetAccountHolderRatingCountersRequest  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// Required both by the XML mapping and by @NotNull, and @Valid carries validation into the
	// IdentityValue's own constraints.
	@XmlElement(name = "identity", required = true)
	@Valid
	@NotNull
	private IdentityValue identity;


	public IdentityValue getIdentity() {
		return identity;
	}


	// Sets the identity without checks, so a null is accepted here and only fails once a validator
	// runs.
	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}

}
