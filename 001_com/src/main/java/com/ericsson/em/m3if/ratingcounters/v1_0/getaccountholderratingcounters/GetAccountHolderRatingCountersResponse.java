/*
 * Returns an account holder's rating counters as a root XML element that wraps a repeated
 * ratingcounter element, each bound to one RatingCounterDetails.
 */
package com.ericsson.em.m3if.ratingcounters.v1_0.getaccountholderratingcounters;

import com.ericsson.em.m3if.ratingcounters.v1_0.common.RatingCounterDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The empty type name makes the mapped type anonymous, so it exists only as the content of this
 * root element.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0", name = "getaccountholderratingcountersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0", name = "", propOrder =
{"ratingCounterDetailsList"})
public class GetAccountHolderRatingCountersResponse  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// Starts as an empty list so that a new response is non-null. @NoNullElements rejects null
	// entries, and @Valid validates every contained counter.
	@XmlElementWrapper(name = "ratingcounters", nillable = false, required = true)
	@XmlElements(value = {
	        @XmlElement(name = "ratingcounter", type = RatingCounterDetails.class) })
	@Valid
	@NotNull
	@NoNullElements
	private List<RatingCounterDetails> ratingCounterDetailsList = new LinkedList<RatingCounterDetails>(); // required

	// Returns the live list, so callers add counters through it rather than through the setter.
	public List<RatingCounterDetails> getRatingCounterDetailsList() {
		return ratingCounterDetailsList;
	}

	public void setRatingCounterDetailsList(List<RatingCounterDetails> ratingCounterDetailsList) {
		this.ratingCounterDetailsList = ratingCounterDetailsList;
	}

}
