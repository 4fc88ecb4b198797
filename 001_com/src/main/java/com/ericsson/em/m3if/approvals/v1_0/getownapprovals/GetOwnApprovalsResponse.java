/*
 * A deprecated response listing ApprovalDetails as the getownapprovalsresponse element. Each entry
 * is written as a repeated approvaldetails element, with no wrapper around them. The no-argument
 * constructor and the getter hand out a non-null list, while the list constructor and the setter
 * keep the caller's list by reference.
 */
package com.ericsson.em.m3if.approvals.v1_0.getownapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Own Approvals Response (Warning: Deprecated)
 * Interface Data Type which contains all the approvals made by the System User.
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getownapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalDetails"
})
public class GetOwnApprovalsResponse implements Serializable
{
// Starts with an empty ArrayList, so a fresh response already has a non-null list and serializes
// no entries.
public GetOwnApprovalsResponse()
    {
        approvalDetails = new ArrayList<>();
    }

    public GetOwnApprovalsResponse(final List<ApprovalDetails> approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }
    private static final long serialVersionUID = 1L;

    // NotNull is checked on the field itself. A null passed to the setter or the constructor is
    // therefore what validation sees until getApprovalDetails replaces it with an empty list.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElement(required = true, name = "approvaldetails", type = ApprovalDetails.class)
    private List<ApprovalDetails> approvalDetails;

    public void setApprovalDetails(final List<ApprovalDetails> approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }

    public List<ApprovalDetails> getApprovalDetails()
    {
        // Repairs a null list on read and stores the replacement, so repeated calls return the
        // same list object.
        if (approvalDetails == null)
        {
            approvalDetails = new ArrayList<ApprovalDetails>();
        }
        return approvalDetails;
    }
}
