/*
 * JAXB response for getapprovalsresponse that holds a list of UserApprovalDetails, marshalled as
 * approvaldetails elements inside an approvals wrapper. Bean validation requires the list to be
 * present and free of null entries, and it validates each entry in turn.
 */
package com.ericsson.em.m3if.financial.v2_2.getapprovals;

import com.ericsson.em.m3if.financial.v2_1.common.UserApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get approval details response
 */
@XmlRootElement(name = "getapprovalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_2", propOrder = { "approvalDetails" })
@Deprecated
public class GetApprovalsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "approvals")
	@XmlElements({ @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class) })
	private List<UserApprovalDetails> approvalDetails;

	// Starts with an empty list so a freshly built response already passes @NotNull. Callers can
	// then add to it through getApprovalDetails.
	public GetApprovalsResponse() {
		approvalDetails = new ArrayList<UserApprovalDetails>();
	}

	// Stores the caller's list itself through the setter, not a copy. A null argument is accepted
	// here and is only caught later by validation.
	public GetApprovalsResponse(List<UserApprovalDetails> approvalDetails) {
		this.setApprovalDetails(approvalDetails);
	}

	// Returns the live list, so changes made through it change this response.
	public List<UserApprovalDetails> getApprovalDetails() {
		return approvalDetails;
	}

	public void setApprovalDetails(List<UserApprovalDetails> approvalDetails) {
		this.approvalDetails = approvalDetails;
	}
}
