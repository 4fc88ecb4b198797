/*
 * Response body for the deprecated get-approvals call: a list of transfer approval details inside
 * an approvals wrapper element, each written as approvaldetails. JAXB maps the field directly.
 * Validation requires the list to exist, rejects null entries and cascades into each entry.
 */
package com.ericsson.em.m3if.financial.v1_0.getapprovals;

import com.ericsson.em.m3if.financial.v1_0.common.TransferApprovalDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "approvalDetails" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetApprovalsResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	// @NotNull makes a null list fail validation, but an empty list passes.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "approvals")
	@XmlElements(value = {
			@XmlElement(name = "approvaldetails", type = TransferApprovalDetails.class)
	})
	private List<TransferApprovalDetails> approvalDetails;

	// Starts with an empty list so a response built with no data still passes @NotNull.
	public GetApprovalsResponse() {
		this.approvalDetails = new ArrayList<TransferApprovalDetails>();
	}

	// Goes through setApprovalDetails, so the list is stored by reference as the setter does, and
	// null is accepted until validation.
	public GetApprovalsResponse(List<TransferApprovalDetails> approvalDetails) {
		setApprovalDetails(approvalDetails);
	}

	public List<TransferApprovalDetails> getApprovalDetails() {
		return approvalDetails;
	}

	public void setApprovalDetails(List<TransferApprovalDetails> approvalDetails) {
		this.approvalDetails = approvalDetails;
	}
}
