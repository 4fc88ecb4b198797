/*
 * Returns a list of ApprovalDetails as the getapprovalhistoryresponse element. The entries sit
 * inside a required approvaldetails wrapper, each written as an approvaldetail child. The
 * no-argument constructor and the getter make sure the list is non-null when read. The list
 * constructor and the setter store the caller's list as is, so later changes to that list show
 * through here.
 */
package com.ericsson.em.m3if.approvals.v1_0.getapprovalhistory;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get approval History Response Interface Data Type used to get details of an approval
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getapprovalhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalDetails"
})
public class GetApprovalHistoryResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Validation cascades into each entry through @Valid, and NoNullElements is declared on the
    // list as a whole.
    @Valid
    @NoNullElements
    @XmlElementWrapper(required = true, name = "approvaldetails")
    @XmlElement(name = "approvaldetail", type = ApprovalDetails.class)
    private List<ApprovalDetails> approvalDetails;

    public GetApprovalHistoryResponse()
    {
        approvalDetails = new ArrayList<>();
    }

    public GetApprovalHistoryResponse(final List<ApprovalDetails> approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }

    public void setApprovalDetails(final List<ApprovalDetails> approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }

    public List<ApprovalDetails> getApprovalDetails()
    {
        // Replaces a null list, as left by setApprovalDetails(null), with an empty one and keeps
        // it, so callers can add to the returned list directly.
        if (approvalDetails == null)
        {
            approvalDetails = new ArrayList<ApprovalDetails>();
        }
        return approvalDetails;
    }
}
