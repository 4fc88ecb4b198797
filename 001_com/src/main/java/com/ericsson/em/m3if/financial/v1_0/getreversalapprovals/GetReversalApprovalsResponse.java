/*
 * Carries the reversal approval details returned for a reversal-approvals query. JAXB writes them
 * as a reversalapprovaldetails wrapper element holding one reversalapprovaldetailsentry per entry.
 * The no-argument constructor starts the list empty and the getter replaces a null list with a new
 * empty one, so callers can add to the returned list directly.
 */
package com.ericsson.em.m3if.financial.v1_0.getreversalapprovals;

import com.ericsson.em.m3if.financial.v1_0.common.ReversalApprovalDetailsEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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
 * GetReversalApprovalsResponse class that carries the list of ReversalApprovalDetailsEntry.
 */
@Deprecated
@XmlRootElement(name = "getreversalapprovalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "approvalDetails" })
public class GetReversalApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // May be empty; the NoNullElements constraint applies to its entries and each entry is
    // validated through @Valid, and with an empty list JAXB still writes an empty
    // reversalapprovaldetails wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "reversalapprovaldetails", required = true)
    @XmlElements({ @XmlElement(name = "reversalapprovaldetailsentry", type = ReversalApprovalDetailsEntry.class) })
    private List<ReversalApprovalDetailsEntry> approvalDetails;

    public GetReversalApprovalsResponse() {
        approvalDetails = new ArrayList<ReversalApprovalDetailsEntry>();
    }

    // Keeps the caller's list itself rather than a copy, so later changes to it show through here;
    // a null argument is later replaced by getApprovalDetails on first access.
    public GetReversalApprovalsResponse(final List<ReversalApprovalDetailsEntry> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    public void setApprovalDetails(final List<ReversalApprovalDetailsEntry> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    /**
     * @return reference to the list of approval details; an empty list is created if none is set.
     */
    public List<ReversalApprovalDetailsEntry> getApprovalDetails() {
        // Covers the null that the one-argument constructor or the setter may leave, so the caller
        // always gets a list it can add to.
        if (approvalDetails == null) {
            approvalDetails = new ArrayList<ReversalApprovalDetailsEntry>();
        }
        return approvalDetails;
    }

}
