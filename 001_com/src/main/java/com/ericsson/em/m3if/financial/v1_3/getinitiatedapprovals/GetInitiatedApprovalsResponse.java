/*
 * Defines the XML-bound response that lists initiated approvals as approvaldetails elements inside
 * a required approvals wrapper. The list starts empty, and callers either fill it through the
 * getter or replace it with the setter.
 */
package com.ericsson.em.m3if.financial.v1_3.getinitiatedapprovals;

import com.ericsson.em.m3if.v1_1.common.TransferInitiateDetails;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getinitiatedapprovalsresponse", namespace="http://www.provider.example/em/emm/financial/v1_3")
@XmlType(name = "", namespace="http://www.provider.example/em/emm/financial/v1_3")
public class GetInitiatedApprovalsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@NoNullElements
	@NotNull
	@Valid
	@XmlElementWrapper(name = "approvals", required = true)
	@XmlElements({
	        @XmlElement(name = "approvaldetails", type = TransferInitiateDetails.class)})
	private List<TransferInitiateDetails> approvalDetails = new ArrayList<TransferInitiateDetails>();

	/**
	 * Returns the list itself, so adding to it changes what the response carries.
	 */
	public List<TransferInitiateDetails> getApprovalDetails() {
		return approvalDetails;
	}

	public void setApprovalDetails(List<TransferInitiateDetails> approvalDetails) {
		this.approvalDetails = approvalDetails;
	}
}
