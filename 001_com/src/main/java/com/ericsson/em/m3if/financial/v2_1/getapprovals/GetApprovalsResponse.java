package com.ericsson.em.m3if.financial.v2_1.getapprovals;

import com.ericsson.em.m3if.financial.v2_0.common.UserApprovalDetails;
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
 * This class represents a response to a request to get approvals.
 */
@XmlRootElement (namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getapprovalsresponse")
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1" , name = "" , propOrder = { "approvalDetails" } )
@Deprecated
public class GetApprovalsResponse implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Approval details.
     */
    @Valid @NotNull @NoNullElements
    @XmlElementWrapper ( name = "approvals" )
    @XmlElements ( @XmlElement ( name = "approvaldetails", type = UserApprovalDetails.class ) )
    private List < UserApprovalDetails > approvalDetails = new ArrayList < UserApprovalDetails > (); // NOPMD

    /**
     * No-arg constructor.
     */
    public GetApprovalsResponse()
    {
        // no-arg
    }

    /**
     * Constructor.
     * @param approvalDetails List of approval details for a user
     */
    public GetApprovalsResponse( final List <UserApprovalDetails> approvalDetails )
    {
        // The list is stored as given, not copied; a null argument replaces the empty default and
        // then fails the NotNull check on validation.
        this.setApprovalDetails( approvalDetails );
    }

    /**
     * Returns approval details.
     * @return Approval details
     */
    public List < UserApprovalDetails > getApprovalDetails()
    {
        // Returns the live list, so callers that add to it change this response directly.
        return this.approvalDetails;
    }

    /**
     * Sets approval details.
     * @param approvalDetails Approval details 
     */
    public void setApprovalDetails( final List < UserApprovalDetails > approvalDetails )
    {
        // Stores the caller's list by reference, so later changes made through that list show up
        // in this response.
        this.approvalDetails = approvalDetails;
    }
}
