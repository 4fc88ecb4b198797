/*
 * Response message for listing offline commission details, mapped to XML by JAXB through field
 * access. Its one list is written inside a wrapper element, with each item written as its own
 * element. Validation checks the list and each item in it. Getter and setter share the list
 * reference directly rather than copying it.
 */
package com.ericsson.em.m3if.financial.v1_0.listofflinecommissiondetails;

import com.ericsson.em.m3if.financial.v1_0.common.OfflineCommissionDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the jaxb response document for the ListOfflineCommissionDetails operation
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",name="listofflinecommissiondetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="",namespace="http://www.ericsson.com/em/emm/financial/v1_0",propOrder = {
		"offlineCommissionDetailsList"
})
public class ListOfflineCommissionDetailsResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// The list starts empty, so a response built without the setter still writes the required
	// wrapper element. @Valid runs the constraints of every element in the list.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name="offlinecommissiondetailslist",required=true)
	@XmlElements(
			@XmlElement(name="offlinecommissiondetails", type=OfflineCommissionDetails.class)
	)
	private List<OfflineCommissionDetails> offlineCommissionDetailsList = new ArrayList<OfflineCommissionDetails>();

	/**
	 * 
	 * @return the OfflineCommissionDetailsList
	 */
	public List<OfflineCommissionDetails> getOfflineCommissionDetailsList() {
		// Returns the live list, so callers can add items through it and those items appear in the
		// marshalled response.
		return offlineCommissionDetailsList;
	}

	/**
	 * 
	 * @param offlineCommissionDetailsList the OfflineCommissionDetailsList to set
	 */
	public void setOfflineCommissionDetailsList(List<OfflineCommissionDetails> offlineCommissionDetailsList) {
		// The given list replaces the default one as is, including null, which drops the wrapper
		// element from the output.
		this.offlineCommissionDetailsList = offlineCommissionDetailsList;
	}

}
