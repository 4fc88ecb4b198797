/*
 * Holds the result of a get-all-approvals query: a filtered count and a pending count, followed by
 * the approval detail list, bound to XML by field in that order and checked by Bean Validation.
 * The no-arg constructor starts both counts at TotalCount.fromInteger(0) and the list empty.
 * getApprovalDetails replaces a null list with an empty one, so the list getter never returns
 * null.
 */
package com.ericsson.em.m3if.approvals.v1_2.getallapprovals;

import com.ericsson.em.m3if.approvals.v1_1.common.ApprovalDetails;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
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
 * Class <code>GetAllApprovalsResponse</code> for approvals v1.2.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_2", name = "getallapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_2", name = "", propOrder = { "totalFilteredCount",
        "totalPendingCount", "approvalDetails" })
public class GetAllApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both counts are @NotNull and required in the XML mapping. The setters and the three-argument
    // constructor still accept null, so a null given there only shows up when the object is
    // validated.
    @Valid
    @NotNull
    @XmlElement(name = "totalfilteredcount", type = TotalCount.class, required = true)
    private TotalCount totalFilteredCount;

    @Valid
    @NotNull
    @XmlElement(name = "totalpendingcount", type = TotalCount.class, required = true)
    private TotalCount totalPendingCount;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvaldetails", required = true)
    @XmlElements(value = {
        @XmlElement(name = "approvaldetail", type = ApprovalDetails.class) })
    private List<ApprovalDetails> approvalDetails;

    /**
     * Constructs <code>GetAllApprovalsResponse</code>.
     */
    public GetAllApprovalsResponse() {
        super();
        // Setting all three fields gives a fresh response non-null counts and an empty
        // approvaldetails wrapper instead of a missing required element.
        approvalDetails = new ArrayList<>();
        totalPendingCount = TotalCount.fromInteger(0);
        totalFilteredCount = TotalCount.fromInteger(0);
    }

    /**
     * Create class object.
     */
    public GetAllApprovalsResponse(final List<ApprovalDetails> approvalDetails,
                                   final TotalCount totalFilteredCount,
                                   final TotalCount totalPendingCount) {
        // Arguments arrive as details, filtered, pending, which differs from the element order.
        // Both counts share the TotalCount type, so swapping them still compiles. For example, new
        // GetAllApprovalsResponse(list, TotalCount.fromInteger(3), TotalCount.fromInteger(7))
        // stores fromInteger(3) as the filtered count and fromInteger(7) as the pending count.
        super();
        this.approvalDetails = approvalDetails;
        this.totalFilteredCount = totalFilteredCount;
        this.totalPendingCount = totalPendingCount;
    }

    /**
     * Method getTotalFilteredCount.
     *
     * @return TotalCount - totalFilteredCount
     */
    public TotalCount getTotalFilteredCount() {
        return totalFilteredCount;
    }

    /**
     * Method setTotalFilteredCount.
     *
     * @param totalFilteredCount
     *            the totalFilteredCount to set
     */
    public void setTotalFilteredCount(final TotalCount totalFilteredCount) {
        this.totalFilteredCount = totalFilteredCount;
    }

    /**
     * Method getTotalPendingCount.
     *
     * @return TotalCount - totalPendingCount
     */
    public TotalCount getTotalPendingCount() {
        return totalPendingCount;
    }

    /**
     * Method setTotalPendingCount.
     *
     * @param totalPendingCount
     *            the totalPendingCount to set
     */
    public void setTotalPendingCount(final TotalCount totalPendingCount) {
        this.totalPendingCount = totalPendingCount;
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
     * @return List<ApprovalDetails> - approvalDetails
     */
    public List<ApprovalDetails> getApprovalDetails() {
        // The new list is stored rather than only returned, so entries a caller adds to it stay in
        // the response.
        if (this.approvalDetails == null) {
            this.approvalDetails = new ArrayList<>();
        }
        return this.approvalDetails;
    }
}
