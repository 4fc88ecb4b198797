/*
 * Holds the approval details returned for a get-own-approvals request as a JAXB root element whose
 * only content is the approvaldetails wrapper, with one approvaldetail element per entry. The list
 * starts empty with the no-arg constructor. The other constructor and the setter store whatever
 * list reference they get, and getApprovalDetails turns a null back into an empty list, so readers
 * of the getter never see null.
 */
package com.ericsson.em.m3if.approvals.v1_1.getownapprovals;

import com.ericsson.em.m3if.approvals.v1_1.common.ApprovalDetails;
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
 * Class <code>GetOwnApprovalsResponse</code> for approvals v1.1.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "getownapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "", propOrder = { "approvalDetails" })
public class GetOwnApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Entries use the ApprovalDetails type from the v1_1 common package. Each one is validated
    // through @Valid and written inside the wrapper, which is marked required.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvaldetails", required = true)
    @XmlElements(value = {
        @XmlElement(name = "approvaldetail", type = ApprovalDetails.class) })
    private List<ApprovalDetails> approvalDetails;

    /**
     *
     * Constructs <code>GetOwnApprovalsResponse</code>.
     */
    public GetOwnApprovalsResponse() {
        super();
        approvalDetails = new ArrayList<>();
    }

    /**
     * Constructs <code>GetOwnApprovalsResponse</code>.
     * 
     * @param approvalDetails
     *            type List<ApprovalDetails>
     */
    public GetOwnApprovalsResponse(final List<ApprovalDetails> approvalDetails) {
        super();
        this.approvalDetails = approvalDetails;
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
        // Storing the new list, rather than only returning one, means entries a caller adds to the
        // result stay in this response and are marshalled with it.
        if (this.approvalDetails == null) {
            this.approvalDetails = new ArrayList<>();
        }
        return this.approvalDetails;
    }

}
