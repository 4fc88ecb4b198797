/*
 * Defines the XML-bound request for listing initiated approvals, narrowed by an optional approval
 * id and approval type. JAXB binds the two fields directly, and validation cascades into each
 * value when it is present.
 */
package com.ericsson.em.m3if.financial.v1_3.getinitiatedapprovals;

import com.ericsson.em.m3if.financial.v1_2.common.FinancialTransferApprovalType;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getinitiatedapprovalsrequest", namespace="http://www.provider.example/em/emm/financial/v1_3")
@XmlType(name = "", namespace="http://www.provider.example/em/emm/financial/v1_3", propOrder = {
    "approvalId", "approvalType"
})
public class GetInitiatedApprovalsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// @Valid checks the nested value only when it is present; null is accepted.
	@Valid
	@XmlElement(name = "approvalid")
	private ApprovalIdValue approvalId;

	@Valid
	@XmlElement(name = "approvaltype")
	private FinancialTransferApprovalType approvalType;

	public ApprovalIdValue getApprovalId() {
		return approvalId;
	}

	public FinancialTransferApprovalType getApprovalType() {
		return approvalType;
	}

	public void setApprovalId(ApprovalIdValue approvalId) {
		this.approvalId = approvalId;
	}

	public void setApprovalType(FinancialTransferApprovalType approvalType) {
		this.approvalType = approvalType;
	}	
}
