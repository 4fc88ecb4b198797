package com.ericsson.em.m3if.approvals.v1_0.getownapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Own Approvals Request (Warning: Deprecated) 
 * Interface Data Type used for using the GetOwnApprovals service to get the approvals made by the System User and approvalType may be provided to fetch APPROVAL_AWAITING, APPROVAL_APPROVED or APPROVAL_REJECTED approvals.
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getownapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalType"
})
public class GetOwnApprovalsRequest implements Serializable
{
    // Fields bind by field access, with approvaltype as the only element.
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";

    // Optional: when null, no approval type is sent and the request does not narrow by type.
    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    public ApprovalTypeValue getApprovalType()
    {

        return approvalType;
    }

    public void setApprovalType(final ApprovalTypeValue approvalType)
    {
        this.approvalType = approvalType;
    }

}
