/*
 * Response listing reversal approval details, bound to XML by JAXB as a required
 * reversalapprovaldetails wrapper holding one reversalapprovaldetailsentry element per item.
 * Validation cascades into each entry and rejects null elements. The no-arg constructor starts
 * with an empty list, while the list constructor and the setter store the given reference, which
 * may be null. getApprovalDetails replaces a null list with an empty one before returning it.
 */
package com.ericsson.em.m3if.financial.v1_1.getreversalapprovals;

import com.ericsson.em.m3if.financial.v1_1.common.ReversalApprovalDetailsEntry;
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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getreversalapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "approvalDetails" })
public class GetReversalApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
@XmlElementWrapper(name = "reversalapprovaldetails", required = true)
@XmlElements({@XmlElement(name = "reversalapprovaldetailsentry", type = ReversalApprovalDetailsEntry.class)})
    private List<ReversalApprovalDetailsEntry> approvalDetails;

    /**
     * Constructor
     */
    public GetReversalApprovalsResponse() {
        super();
        this.approvalDetails = new ArrayList<ReversalApprovalDetailsEntry>();
    }

    /**
     * Constructor
     */
    public GetReversalApprovalsResponse(List<ReversalApprovalDetailsEntry> approvalDetails) {
        // Stores the caller's list without copying, so changes made through either reference show
        // in the other.
        this.approvalDetails = approvalDetails;
    }

    /**
     * @param approvalDetails the approvalDetails to set
     */
    public void setApprovalDetails(List<ReversalApprovalDetailsEntry> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    /**
     * @return the approvalDetails
     */
    public List<ReversalApprovalDetailsEntry> getApprovalDetails() {
        // Creates the list on demand so callers can add entries without a null check, for example
        // after new GetReversalApprovalsResponse(null).
        if (this.approvalDetails == null) {
            this.approvalDetails = new ArrayList<ReversalApprovalDetailsEntry>();
        }
        return approvalDetails;
    }

}
