/*
 * Returns the pre-approval details for a deprecated pre-approvals query as an XML root element.
 * The list is the only state, and the constructors and the setter store the caller's reference
 * without copying it.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpreapprovals;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.PreApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getpreapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name="", propOrder={"preApprovalDetails"})
public class GetPreApprovalsResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;

	// @Valid checks each PreApprovalDetails, and each entry is written as a preapprovaldetail
	// element inside a preapprovaldetails wrapper; because the wrapper is not nillable, a null
	// list leaves the wrapper out on output.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name="preapprovaldetails",required=true)
	@XmlElements({
		@XmlElement(name="preapprovaldetail", type=PreApprovalDetails.class)
	})
	private List<PreApprovalDetails> preApprovalDetails;
	
	// Needed by JAXB to create the object before it fills the list; until then the list is null.
	public GetPreApprovalsResponse() {
		
	}
	
	// Routes through the setter, so the given list is kept by reference.
	public GetPreApprovalsResponse(List<PreApprovalDetails> preApprovalDetails) {
		setPreApprovalDetails(preApprovalDetails);
	}

	public List<PreApprovalDetails> getPreApprovalDetails() {
		return preApprovalDetails;
	}

	public void setPreApprovalDetails(List<PreApprovalDetails> preApprovalDetails) {
		this.preApprovalDetails = preApprovalDetails;
	}

}
