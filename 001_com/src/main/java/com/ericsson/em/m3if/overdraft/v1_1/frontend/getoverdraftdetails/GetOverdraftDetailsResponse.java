/*
 * Wraps the overdraft details returned by a lookup in a single JAXB root element, bound through
 * its field.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftdetails;

import com.ericsson.em.m3if.v1_1.common.OverdraftDetails;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {
		"overdraftDetails"
})
public class GetOverdraftDetailsResponse {

	// May be null, in which case JAXB omits the element. When it is set, @Valid cascades
	// validation into the details object.
	@Valid
	@XmlElement(name = "overdraftdetails", type = OverdraftDetails.class)
	private OverdraftDetails overdraftDetails;

	public OverdraftDetails getOverdraftDetails() {
		return overdraftDetails;
	}
	public void setOverdraftDetails(OverdraftDetails overdraftDetails) {
		this.overdraftDetails = overdraftDetails;
	}

}
