/*
 * Holds the result of a get-all-approvals query: a total count followed by the list of approval
 * details, bound to XML by field in that order and checked by Bean Validation. A response built
 * with the no-arg constructor starts as an empty, zero-count result. getApprovalDetails never
 * returns null, so callers can add entries to the list it returns.
 */
package com.ericsson.em.m3if.approvals.v1_1.getallapprovals;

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
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class <code>GetAllApprovalsResponse</code> for approvals v1.1.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "getallapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "", propOrder = { "totalCount", "approvalDetails" })
public class GetAllApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both the two-argument constructor and setTotalCount take a primitive long, so this class
    // never makes the count null. A document unmarshalled without totalcount keeps the 0 set by
    // the no-arg constructor.
    @Valid
    @NotNull
    @XmlElement(name = "totalcount", type = Long.class, required = true)
    private Long totalCount;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvaldetails", required = true)
    @XmlElements(value = {
        @XmlElement(name = "approvaldetail", type = ApprovalDetails.class) })
    private List<ApprovalDetails> approvalDetails;

    /**
     *
     * Constructs <code>GetAllApprovalsResponse</code>.
     */
    public GetAllApprovalsResponse() {
        super();
        // Starting with an empty list and a zero count means a fresh response marshals with an
        // empty approvaldetails wrapper, not with missing required elements.
        approvalDetails = new ArrayList<>();
        totalCount = 0L;
    }

    /**
     * Constructs <code>GetAllApprovalsResponse</code>.
     * 
     * @param approvalDetails
     *            type List<ApprovalDetails>
     * @param totalCount
     *            type long
     */
    public GetAllApprovalsResponse(final List<ApprovalDetails> approvalDetails,
                                   final long totalCount) {
        super();
        // The list is stored as given; a null here is replaced lazily by getApprovalDetails.
        this.approvalDetails = approvalDetails;
        this.totalCount = totalCount;
    }

    /**
     * Method getTotalCount.
     * 
     * @return Long
     */
    public Long getTotalCount() {
        return totalCount;
    }

    /**
     * Method setTotalCount.
     * 
     * @param totalCount
     *            long
     */
    public void setTotalCount(final long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Method setApprovalDetails.
     * 
     * @param approvalDetails
     *            List<ApprovalDetails>
     */
    public void setApprovalDetails(final List<ApprovalDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    /**
     * Method getApprovalDetails.
     * 
     * @return List<ApprovalDetails>
     */
    public List<ApprovalDetails> getApprovalDetails() {
        // For example, after new GetAllApprovalsResponse(null, 5) the first call stores and
        // returns a new empty list, and later calls return that same instance.
        if (this.approvalDetails == null) {
            this.approvalDetails = new ArrayList<>();
        }
        return this.approvalDetails;
    }
}
