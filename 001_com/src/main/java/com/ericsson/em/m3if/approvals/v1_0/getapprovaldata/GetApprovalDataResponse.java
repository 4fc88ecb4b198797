/*
 * Returns an approval's raw bytes together with its ApprovalDetails, written as
 * getapprovaldataresponse with approvaldata before approvaldetails. The constructor, setter and
 * getter each copy the byte array, so callers never share the stored array. The details object is
 * stored and returned by reference. A null array stays null through every path.
 */
package com.ericsson.em.m3if.approvals.v1_0.getapprovaldata;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Approval Data Response Interface Data Type used to get the approval data for a particular approval
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getapprovaldataresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalData",
    "approvalDetails"
})
public class GetApprovalDataResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(required = true, name = "approvaldata")
    private byte[] approvalData;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "approvaldetails")
    private ApprovalDetails approvalDetails;

    public GetApprovalDataResponse()
    {
        // Starts with no data but a fresh empty details object, so getApprovalDetails returns
        // non-null until setApprovalDetails stores something else.
        this.approvalData = null;
        this.approvalDetails = new ApprovalDetails();
    }

    public GetApprovalDataResponse(final byte[] approvalData, final ApprovalDetails approvalDetails)
    {
        // Copies the caller's array, so later writes to it do not reach this response; for
        // example, passing {1, 2} and then setting the caller's first byte to 9 leaves the stored
        // data as {1, 2}.
        this.approvalData = approvalData != null ? approvalData.clone() : null;
        this.approvalDetails = approvalDetails;
    }

    public void setApprovalData(final byte[] approvalData)
    {
        this.approvalData = approvalData != null ? approvalData.clone() : null;
    }

    public byte[] getApprovalData()
    {
        // Hands out a copy, so edits to the returned array leave the stored bytes unchanged.
        return approvalData != null ? approvalData.clone() : null;
    }

    public void setApprovalDetails(final ApprovalDetails approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }

    public ApprovalDetails getApprovalDetails()
    {
        return approvalDetails;
    }
}
