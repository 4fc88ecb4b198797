/*
 * Models a JAXB-bound response holding a list of pre-approval details. On the wire the list is
 * wrapped in a preapprovaldetails element, with one preapprovaldetail element per entry.
 * Validation requires the list to be non-null and free of null entries, and it also validates each
 * entry.
 */
package com.ericsson.em.m3if.serviceprovider.v1_4.frontend.getpreapprovals;

import com.ericsson.em.m3if.serviceprovider.v1_4.common.PreApprovalDetails;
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
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/frontend", name = "getpreapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/frontend", name = "", propOrder = {"preApprovalDetails"})
public class GetPreApprovalsResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "preapprovaldetails", required = true)
	@XmlElements({
			@XmlElement(name = "preapprovaldetail", type = PreApprovalDetails.class)
	})	
	private List<PreApprovalDetails> preApprovalDetails;
	
	// Starts with an empty list, so a new response passes @NotNull and callers can add entries
	// through the getter.
	public GetPreApprovalsResponse() {
		this.preApprovalDetails = new ArrayList<>();
	}

	// Returns the held list itself, so entries added to it become part of the response.
	public List<PreApprovalDetails> getPreApprovalDetails() {
		return preApprovalDetails;
	}

	// Replaces the held list; a null argument would fail @NotNull validation.
	public void setPreApprovalDetails(List<PreApprovalDetails> preApprovalDetails) {
		this.preApprovalDetails = preApprovalDetails;
	}


}
